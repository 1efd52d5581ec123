/*
 * Defines the protocol buffers message classes for a hotkey configuration: a HotkeyBinding holds
 * two repeated lists, one of BindingEntry and one of HotkeyEntry. A BindingEntry carries one of
 * four integer ids, an optional item payload (food Stat or EquipmentAttributes) and several
 * optional scalars. Bytes come in through each class's PARSER, whose private stream constructor
 * reads tag by tag into a message it then freezes; builders collect values and buildPartial copies
 * them into a fresh message; writeTo emits present fields plus any unrecognised data. Every
 * message and builder reads the static descriptors and accessor tables of the outer class, so its
 * static initializer must finish before any nested class is used reflectively. Presence of
 * optional fields is tracked with per-class bit masks; the oneof groups are tracked with a case
 * number.
 */
package app.game2;

import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.SingleFieldBuilderV3;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder class. Its only members are static: the file descriptor, one descriptor and one
 * field accessor table per message type, and the nested message, builder and enum classes that
 * read them.
 */
public final class AttackSettings {
    /**
     * Builds the file descriptor from its serialized schema, with an empty dependency array, so
     * the schema refers to no other file. Static initializers run in text order, so this must come
     * before slotDescriptor and the static block, which index into the message types of this
     * descriptor.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n\037app/game2/attack_settings.proto\022\tapp.g" +
      "ame2\"\323\004\n\014BindingEntry\022\021\n\007item_id\030\001 \001(\005H\000" +
      "\022\022\n\010spell_id\030\002 \001(\005H\000\022\020\n\006pet_id\030\013 \001(\005H\000\022\022" +
      "\n\010mount_id\030\016 \001(\005H\000\022;\n\014item_payload\030\003 \001(\013" +
      "2#.app.game2.BindingEntry.ItemPayloadH\001\022" +
      "\016\n\006health\030\004 \001(\005\022\014\n\004mana\030\005 \001(\005\022\024\n\014keyboar" +
      "d_key\030\006 \001(\t\022)\n\004size\030\007 \001(\0162\033.app.game2.At" +
      "tackSizeOption\022\032\n\022hide_if_cannot_use\030\010 \001" +
      "(\010\022\022\n\ngroup_name\030\014 \001(\t\022\r\n\005fresh\030\r \001(\010\032\217\001" +
      "\n\013ItemPayload\0225\n\017food_attributes\030\001 \001(\0132\034" +
      ".app.game2.BindingEntry.Stat\022I\n\024equipmen" +
      "t_attributes\030\002 \001(\0132+.app.game2.BindingEn" +
      "try.EquipmentAttributes\032$\n\004Stat\022\016\n\006healt" +
      "h\030\001 \001(\005\022\014\n\004mana\030\002 \001(\005\032R\n\023EquipmentAttrib" +
      "utes\022\016\n\006attack\030\001 \001(\005\022\r\n\005armor\030\002 \001(\005\022\r\n\005m" +
      "agic\030\003 \001(\005\022\r\n\005bless\030\004 \001(\005B\004\n\002idB\t\n\007paylo" +
      "ad\"\215\001\n\013HotkeyEntry\022\014\n\004name\030\001 \001(\t\022\r\n\005grou" +
      "p\030\002 \001(\005\022\013\n\003key\030\003 \001(\005\022)\n\004size\030\004 \001(\0162\033.app" +
      ".game2.AttackSizeOption\022\032\n\022hide_if_canno" +
      "t_use\030\005 \001(\010\022\r\n\005fresh\030\006 \001(\010\"_\n\rHotkeyBind" +
      "ing\022\'\n\006hotkey\030\001 \003(\0132\027.app.game2.BindingE" +
      "ntry\022%\n\005group\030\002 \003(\0132\026.app.game2.HotkeyEn" +
      "try*;\n\020AttackSizeOption\022\020\n\014DEFAULT_SIZE\020" +
      "\000\022\n\n\006BIGGER\020\001\022\t\n\005LARGE\020\002B\033\n\tapp.game2B\016A" +
      "ttackSettings"
    },
            new Descriptors.FileDescriptor[0]);
    /**
     * Message type 0 of the file: the descriptor that BindingEntry and its builder report. Its
     * nested types 0, 1 and 2 are looked up in the static block below.
     */
    private static final Descriptors.Descriptor slotDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    /**
     * Each FieldAccessorTable pairs a descriptor with camel-case names for the reflective API.
     * Construction only records the names; the accessors are resolved later by
     * ensureFieldAccessorsInitialized, on the first reflective call from a message or builder.
     */
    private static final GeneratedMessageV3.FieldAccessorTable bindingEntryFieldTable;
    private static final Descriptors.Descriptor itemPayloadDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable itemPayloadFieldTable;
    private static final Descriptors.Descriptor statDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable statFieldTable;
    private static final Descriptors.Descriptor equipmentAttributesDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable equipmentAttributesFieldTable;
    private static final Descriptors.Descriptor hotkeyEntryDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable hotkeyEntryFieldTable;
    private static final Descriptors.Descriptor hotkeyBindingDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable hotkeyBindingFieldTable;

    static {
        // Names follow the descriptor's field order and end with the two oneof groups, Id and
        // Payload. The table matches them by position, so adding or reordering a field in the
        // schema needs the same change here, or reflection would bind a name to the wrong field.
        String[] bindingEntryFields = {"ItemId", "SpellId", "PetId", "MountId", "ItemPayload", "Health", "Mana", "KeyboardKey", "Size", "HideIfCannotUse", "GroupName", "Fresh", "Id", "Payload"};
        bindingEntryFieldTable = new GeneratedMessageV3.FieldAccessorTable(slotDescriptor, bindingEntryFields);
        // Nested type 0 of BindingEntry is used for ItemPayload, 1 for Stat and 2 for
        // EquipmentAttributes. These indices rely on the declaration order inside the schema; a
        // swapped index would give a class the wrong schema for reflection and equality.
        itemPayloadDescriptor = (Descriptors.Descriptor) slotDescriptor.getNestedTypes().get(0);
        String[] itemPayloadFields = {"FoodAttributes", "EquipmentAttributes"};
        itemPayloadFieldTable = new GeneratedMessageV3.FieldAccessorTable(itemPayloadDescriptor, itemPayloadFields);
        statDescriptor = (Descriptors.Descriptor) slotDescriptor.getNestedTypes().get(1);
        // Stat has only health and mana, in field-number order.
        String[] statFields = {"Health", "Mana"};
        statFieldTable = new GeneratedMessageV3.FieldAccessorTable(statDescriptor, statFields);
        equipmentAttributesDescriptor = (Descriptors.Descriptor) slotDescriptor.getNestedTypes().get(2);
        // EquipmentAttributes field order: attack, armor, magic, bless, matching field numbers 1
        // to 4 used by its parser and writer.
        String[] equipmentAttributesFields = {"Attack", "Armor", "Magic", "Bless"};
        equipmentAttributesFieldTable = new GeneratedMessageV3.FieldAccessorTable(equipmentAttributesDescriptor, equipmentAttributesFields);
        // Top-level message types are taken by position: 0 is BindingEntry, 1 is HotkeyEntry and 2
        // is HotkeyBinding.
        hotkeyEntryDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        // The reflective layer derives method names from these strings, for example GroupValue
        // gives getGroupValue and hasGroupValue. That is why HotkeyEntry also defines
        // hasGroupValue and hasKeyValue next to hasGroup and hasKey.
        String[] hotkeyEntryFields = {"Name", "GroupValue", "KeyValue", "Size", "HideIfCannotUse", "Fresh"};
        hotkeyEntryFieldTable = new GeneratedMessageV3.FieldAccessorTable(hotkeyEntryDescriptor, hotkeyEntryFields);
        hotkeyBindingDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        // Two repeated fields: Hotkey is field 1 (BindingEntry elements) and Group is field 2
        // (HotkeyEntry elements).
        String[] hotkeyBindingFields = {"Hotkey", "Group"};
        hotkeyBindingFieldTable = new GeneratedMessageV3.FieldAccessorTable(hotkeyBindingDescriptor, hotkeyBindingFields);
    }

    /**
     * Returns the file descriptor built above. AttackSizeOption.getDescriptor reads its enum list,
     * and each nested getDescriptor returns one of the statics derived from it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Immutable top-level message with two repeated fields: hotkey (field 1, BindingEntry) and
     * group (field 2, HotkeyEntry). Instances come from PARSER, from SlotBuilder.buildPartial, or
     * are the shared default instance.
     */
    public static final class HotkeyBinding extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty message. getDefaultInstance returns it, and toBuilder and
         * SlotBuilder.mergeFrom compare against it by identity to skip needless copying.
         */
        private static final HotkeyBinding DEFAULT_INSTANCE = new HotkeyBinding();
        @Deprecated
        public static final Parser<HotkeyBinding> PARSER = new com.google.protobuf.AbstractParser<HotkeyBinding>() {
            @Override
            public HotkeyBinding parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new HotkeyBinding(input, extensionRegistry);
            }
        };
        /**
         * Caches the result of isInitialized: -1 means not yet computed, 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Field 1 elements. After construction this is either the shared emptyList or an
         * unmodifiable wrapper, so the message never changes it once built.
         */
        private List<BindingEntry> hotkey;
        /**
         * Field 2 elements; kept under the same rules as hotkey.
         */
        private List<HotkeyEntry> group;

        public static HotkeyBinding getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AttackSettings.hotkeyBindingDescriptor;
        }

        /**
         * Starts a builder from the default instance. toBuilder sees the default by identity and
         * returns an empty SlotBuilder without merging anything.
         */
        public static SlotBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Parses a whole message from a ByteString. Malformed input raises
         * InvalidProtocolBufferException; since no field is required, a well-formed message is
         * never rejected as incomplete.
         */
        public static HotkeyBinding parseFrom(final com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Same as the ByteString overload, for a raw byte array.
         */
        public static HotkeyBinding parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Resolves the accessor table on first use, binding it to this message class and
            // SlotBuilder so reflective getters and setters can find their methods.
            return AttackSettings.hotkeyBindingFieldTable.ensureFieldAccessorsInitialized(HotkeyBinding.class, SlotBuilder.class);
        }

        @Override
        protected Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Used by the runtime to create a blank instance reflectively; it starts with two
            // empty lists.
            return new HotkeyBinding();
        }

        /**
         * Two HotkeyBinding objects are equal when both lists are equal element by element, in
         * order, and their unknown fields match. Any other object type is passed to the
         * superclass's reflective comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof HotkeyBinding)) {
                return super.equals(obj);
            }
            final HotkeyBinding other = (HotkeyBinding) obj;
            // List equality depends on order: entries [A, B] and [B, A] make the messages unequal.
            if (!this.getHotkeyList().equals(other.getHotkeyList())) {
                return false;
            }
            if (!this.getGroupList().equals(other.getGroupList())) {
                return false;
            }
            // Unknown fields count too, so two messages that differ only in unrecognised data read
            // from the wire are not equal.
            return this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public Parser<HotkeyBinding> getParserForType() {
            return PARSER;
        }

        /**
         * Computes the encoded length once and caches it in memoizedSize, where -1 means not yet
         * computed. Caching is sound because the message does not change after construction.
         */
        @Override
        public int getSerializedSize() {
            int result = this.memoizedSize;
            if (result != -1) {
                return result;
            }
            result = 0;
            for (int i = 0; i < this.hotkey.size(); i++) {
                // computeMessageSize counts the tag, the length prefix and the body. For example,
                // an entry whose body is 4 bytes costs 1 tag byte, 1 length byte and 4 body bytes,
                // 6 in total.
                result += CodedOutputStream.computeMessageSize(1, this.hotkey.get(i));
            }
            for (int i = 0; i < this.group.size(); i++) {
                result += CodedOutputStream.computeMessageSize(2, this.group.get(i));
            }
            // Unknown fields add their own encoded size, so the total equals the number of bytes
            // writeTo produces.
            return this.memoizedSize = result + this.unknownFields.getSerializedSize();
        }

        /**
         * A memoized value of 0 means not computed, so a hash that really comes out as 0 is
         * recomputed on every call.
         */
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // Starts from 779 plus the descriptor hash. Each non-empty list mixes in its field
            // number (hash*37 + n) and then its contents (hash*53 + list hash), and unknown fields
            // are folded in last with a factor of 29.
            int hash = 779 + getDescriptor().hashCode();
            // Lists are only mixed in when non-empty, matching equals, where an empty list equals
            // the emptyList default.
            if (this.getHotkeyCount() > 0) {
                hash = hash * 37 + 1;
                hash = hash * 53 + this.getHotkeyList().hashCode();
            }
            if (this.getGroupCount() > 0) {
                hash = hash * 37 + 2;
                hash = hash * 53 + this.getGroupList().hashCode();
            }
            hash = hash * 29 + this.unknownFields.hashCode();
            return this.memoizedHashCode = hash;
        }

        /**
         * This message has no required fields, so the first call stores 1 and every call returns
         * true. build() therefore never fails its initialization check.
         */
        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public HotkeyBinding getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Counts elements in field 2; this is 0 for the default instance.
         */
        public int getGroupCount() {
            return this.group.size();
        }

        /**
         * Returns the stored list itself. It is either emptyList or an unmodifiable wrapper, so
         * callers cannot change the message through it.
         */
        public List<HotkeyEntry> getGroupList() {
            return this.group;
        }

        public int getHotkeyCount() {
            return this.hotkey.size();
        }

        /**
         * Returns the field 1 list under the same read-only rule as getGroupList.
         */
        public List<BindingEntry> getHotkeyList() {
            return this.hotkey;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * A new builder with no parent, obtained through newBuilder.
         */
        @Override
        public SlotBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Used when this message is nested inside another builder. The parent is told of changes,
         * so its cached state is invalidated when this builder changes.
         */
        @Override
        protected SlotBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new SlotBuilder(parent);
        }

        /**
         * Writes every field 1 entry, then every field 2 entry, then the unknown fields. This is
         * the same order and content that getSerializedSize counts, so the memoized size matches
         * the bytes written.
         */
        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.hotkey.size(); i++) {
                output.writeMessage(1, this.hotkey.get(i));
            }
            for (int i = 0; i < this.group.size(); i++) {
                output.writeMessage(2, this.group.get(i));
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public SlotBuilder toBuilder() {
            // The default instance has nothing to copy, so it gets a fresh builder. Any other
            // instance is merged into a new builder, and that builder shares the message's lists
            // until its first write (copy-on-write, see SlotBuilder).
            return (this == DEFAULT_INSTANCE) ? new SlotBuilder() : new SlotBuilder().mergeFrom(this);
        }

        /**
         * Only copies the builder's unknown fields through the superclass; buildPartial assigns
         * the two lists right after.
         */
        private HotkeyBinding(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts both lists as the immutable empty list, so the getters never return null even
         * before any parsing.
         */
        private HotkeyBinding() {
            this.hotkey = Collections.emptyList();
            this.group = Collections.emptyList();
        }

        /**
         * Reads the wire format until the end of input. Each field is handled by its tag, and the
         * partially built message is kept usable even when reading fails.
         */
        private HotkeyBinding(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Calling getClass throws NullPointerException for a null registry before any byte is
            // read.
            extensionRegistry.getClass();
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            // Local flags: bit 0x1 says hotkey has been replaced by a fresh ArrayList owned by
            // this parse, and bit 0x2 says the same for group. They decide which lists must be
            // wrapped as unmodifiable at the end.
            int mutableBitField0 = 0;
            while (!done) {
                try {
                    try {
                        // readTag returns 0 at the end of the input, or at the end of the
                        // enclosing length limit when this message is nested.
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10. Each
                            // occurrence appends one BindingEntry, so repeated elements pile up in
                            // wire order.
                            case 10:
                                // The list is created on the first element only, so a message
                                // without hotkeys keeps the shared empty list.
                                if ((mutableBitField0 & 0x1) == 0) {
                                    this.hotkey = new ArrayList<>();
                                    mutableBitField0 |= 0x1;
                                }
                                this.hotkey.add(input.readMessage(BindingEntry.PARSER, extensionRegistry));
                                break;
                            // Tag 18 is field 2 with wire type 2, since (2 << 3) | 2 = 18; each
                            // occurrence adds one HotkeyEntry.
                            case 18:
                                if ((mutableBitField0 & 0x2) == 0) {
                                    this.group = new ArrayList<>();
                                    mutableBitField0 |= 0x2;
                                }
                                this.group.add(input.readMessage(HotkeyEntry.PARSER, extensionRegistry));
                                break;
                            // Unrecognised tags are kept in unknownFields so they survive a later
                            // writeTo. parseUnknownField returns false on an end-group tag, which
                            // ends the loop.
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message to the exception, so a builder's
                        // mergeFrom can keep the fields read before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Any other I/O error is wrapped the same way, so callers only ever see
                        // InvalidProtocolBufferException from here.
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    if ((mutableBitField0 & 0x1) != 0) {
                        this.hotkey = Collections.unmodifiableList(this.hotkey);
                    }
                    if ((mutableBitField0 & 0x2) != 0) {
                        this.group = Collections.unmodifiableList(this.group);
                    }
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                    throw e;
                }
            }
            // After a normal end, lists this parse created are wrapped as unmodifiable; lists that
            // stayed emptyList need no wrapping.
            if ((mutableBitField0 & 0x1) != 0) {
                this.hotkey = Collections.unmodifiableList(this.hotkey);
            }
            if ((mutableBitField0 & 0x2) != 0) {
                this.group = Collections.unmodifiableList(this.group);
            }
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }

        /**
         * Mutable builder for HotkeyBinding. Each list lives either in its plain field or, once
         * nested element builders are requested, in a RepeatedFieldBuilderV3. It is never in both:
         * getting the field builder nulls the plain field, and every accessor checks the field
         * builder first.
         */
        public static final class SlotBuilder extends GeneratedMessageV3.Builder<SlotBuilder> implements MessageOrBuilder {
            /**
             * Bit 0x1 means hotkey is a private ArrayList this builder may change in place, and
             * 0x2 means the same for group. A cleared bit means the list may be shared with a
             * message or be emptyList, so it must be copied before any write.
             */
            private int bitField0;
            private RepeatedFieldBuilderV3<BindingEntry, BindingEntry.BindingEntryBuilder, MessageOrBuilder> hotkeyBuilder_;
            private RepeatedFieldBuilderV3<HotkeyEntry, HotkeyEntry.HotkeyEntryBuilder, MessageOrBuilder> groupBuilder_;
            private List<BindingEntry> hotkey = Collections.emptyList();
            private List<HotkeyEntry> group = Collections.emptyList();

            /**
             * Copy-on-write. For example, after mergeFrom adopts a parsed message's unmodifiable
             * list, the first addHotkey copies it into a new ArrayList and sets 0x1, leaving the
             * message's list untouched.
             */
            private void ensureHotkeyIsMutable() {
                if ((this.bitField0 & 0x1) == 0) {
                    this.hotkey = new ArrayList<>(this.hotkey);
                    this.bitField0 |= 0x1;
                }
            }

            /**
             * Hands the current list and its ownership flag to a new RepeatedFieldBuilderV3, then
             * nulls the plain field. From then on all group reads and writes go through
             * groupBuilder_.
             */
            private RepeatedFieldBuilderV3<HotkeyEntry, HotkeyEntry.HotkeyEntryBuilder, MessageOrBuilder> getGroupFieldBuilder() {
                if (this.groupBuilder_ == null) {
                    this.groupBuilder_ = new RepeatedFieldBuilderV3<>(this.group, (this.bitField0 & 0x2) != 0, this.getParentForChildren(), this.isClean());
                    this.group = null;
                }
                return this.groupBuilder_;
            }

            /**
             * Same hand-over for hotkey. Once it has run, the hotkey field stays null and the
             * builder path is used for the rest of this builder's life.
             */
            private RepeatedFieldBuilderV3<BindingEntry, BindingEntry.BindingEntryBuilder, MessageOrBuilder> getHotkeyFieldBuilder() {
                if (this.hotkeyBuilder_ == null) {
                    this.hotkeyBuilder_ = new RepeatedFieldBuilderV3<>(this.hotkey, (this.bitField0 & 0x1) != 0, this.getParentForChildren(), this.isClean());
                    this.hotkey = null;
                }
                return this.hotkeyBuilder_;
            }

            /**
             * When the runtime flag alwaysUseFieldBuilders is set, both field builders are created
             * right away, so only the field-builder code paths are used.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getHotkeyFieldBuilder();
                    this.getGroupFieldBuilder();
                }
            }

            /**
             * Copy-on-write for group, keyed on bit 0x2, with the same rules as
             * ensureHotkeyIsMutable.
             */
            private void ensureGroupIsMutable() {
                if ((this.bitField0 & 0x2) == 0) {
                    this.group = new ArrayList<>(this.group);
                    this.bitField0 |= 0x2;
                }
            }

            @Override
            public HotkeyBinding getDefaultInstanceForType() {
                return HotkeyBinding.getDefaultInstance();
            }

            /**
             * Parses a full message from the stream and merges it. On a parse error, the partial
             * message is taken from the exception and still merged in the finally block before the
             * underlying IOException is rethrown, so fields read before the error are kept.
             */
            @Override
            public SlotBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                HotkeyBinding parsedMessage = null;
                try {
                    parsedMessage = HotkeyBinding.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (HotkeyBinding) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * A HotkeyBinding goes to the typed merge. Any other message type falls back to the
             * superclass's descriptor-driven merge.
             */
            @Override
            public SlotBuilder mergeFrom(final Message other) {
                if (other instanceof HotkeyBinding) {
                    return this.mergeFrom((HotkeyBinding) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Appends rather than replaces. For example, a builder holding 2 hotkeys merged with a
             * message holding 3 ends up with 5, in that order; unknown fields are merged too.
             */
            public SlotBuilder mergeFrom(final HotkeyBinding other) {
                // The default instance has empty lists and no unknown fields, so there is nothing
                // to merge.
                if (other == HotkeyBinding.getDefaultInstance()) {
                    return this;
                }
                if (this.hotkeyBuilder_ == null) {
                    if (!other.hotkey.isEmpty()) {
                        // An empty builder list simply adopts the other message's list without
                        // copying. Clearing bit 0x1 marks it as shared, so the next write copies
                        // it first.
                        if (this.hotkey.isEmpty()) {
                            this.hotkey = other.hotkey;
                            this.bitField0 &= ~0x1;
                        }
                        else {
                            // A non-empty builder list is made private first, then the other list
                            // is appended.
                            this.ensureHotkeyIsMutable();
                            this.hotkey.addAll(other.hotkey);
                        }
                        this.onChanged();
                    }
                }
                else if (!other.hotkey.isEmpty()) {
                    // An empty field builder is discarded and replaced by adopting the other list
                    // as in the plain case. A field builder is recreated only when the global flag
                    // forces one.
                    if (this.hotkeyBuilder_.isEmpty()) {
                        this.hotkeyBuilder_.dispose();
                        this.hotkeyBuilder_ = null;
                        this.hotkey = other.hotkey;
                        this.bitField0 &= ~0x1;
                        this.hotkeyBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getHotkeyFieldBuilder() : null;
                    }
                    else {
                        // A non-empty field builder appends the other message's elements through
                        // its own API.
                        this.hotkeyBuilder_.addAllMessages(other.hotkey);
                    }
                }
                // Same merge rules for group, keyed on bit 0x2 and groupBuilder_.
                if (this.groupBuilder_ == null) {
                    if (!other.group.isEmpty()) {
                        if (this.group.isEmpty()) {
                            this.group = other.group;
                            this.bitField0 &= ~0x2;
                        }
                        else {
                            this.ensureGroupIsMutable();
                            this.group.addAll(other.group);
                        }
                        this.onChanged();
                    }
                }
                else if (!other.group.isEmpty()) {
                    if (this.groupBuilder_.isEmpty()) {
                        this.groupBuilder_.dispose();
                        this.groupBuilder_ = null;
                        this.group = other.group;
                        this.bitField0 &= ~0x2;
                        this.groupBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getGroupFieldBuilder() : null;
                    }
                    else {
                        this.groupBuilder_.addAllMessages(other.group);
                    }
                }
                // Unknown fields are merged, and onChanged tells any parent builder that this one
                // changed.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final SlotBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public SlotBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final SlotBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AttackSettings.hotkeyBindingDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AttackSettings.hotkeyBindingFieldTable.ensureFieldAccessorsInitialized(HotkeyBinding.class, SlotBuilder.class);
            }

            /**
             * Appends every value in order; it uses the group field builder if one exists,
             * otherwise the private list.
             */
            public SlotBuilder addAllGroup(final Iterable<? extends HotkeyEntry> values) {
                if (this.groupBuilder_ == null) {
                    this.ensureGroupIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.group);
                    this.onChanged();
                }
                else {
                    this.groupBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Appends every value to hotkey; a shared list is copied first so the source message
             * is not changed.
             */
            public SlotBuilder addAllHotkey(final Iterable<? extends BindingEntry> values) {
                if (this.hotkeyBuilder_ == null) {
                    this.ensureHotkeyIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.hotkey);
                    this.onChanged();
                }
                else {
                    this.hotkeyBuilder_.addAllMessages(values);
                }
                return this;
            }

            @Override
            public SlotBuilder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }

            /**
             * Builds, then checks initialization. With no required fields the check always passes,
             * so this returns the same result as buildPartial.
             */
            @Override
            public HotkeyBinding build() {
                final HotkeyBinding result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Creates the message and hands it the builder's lists.
             */
            @Override
            public HotkeyBinding buildPartial() {
                final HotkeyBinding result = new HotkeyBinding(this);
                final int fromBitField0 = this.bitField0;
                if (this.hotkeyBuilder_ == null) {
                    // A private list is wrapped as unmodifiable and given to the message, and bit
                    // 0x1 is cleared. The builder stops owning it, so a later addHotkey copies
                    // first and the built message never sees changes made after build.
                    if ((fromBitField0 & 0x1) != 0) {
                        this.hotkey = Collections.unmodifiableList(this.hotkey);
                        this.bitField0 &= ~0x1;
                    }
                    result.hotkey = this.hotkey;
                }
                else {
                    // In field-builder mode the field builder produces the immutable list of built
                    // elements.
                    result.hotkey = this.hotkeyBuilder_.build();
                }
                // Same hand-over for group: freeze, share, and drop ownership.
                if (this.groupBuilder_ == null) {
                    if ((this.bitField0 & 0x2) != 0) {
                        this.group = Collections.unmodifiableList(this.group);
                        this.bitField0 &= ~0x2;
                    }
                    result.group = this.group;
                }
                else {
                    result.group = this.groupBuilder_.build();
                }
                // Tells the superclass a build happened, so later changes notify the parent again.
                this.onBuilt();
                return result;
            }

            @Override
            public SlotBuilder clone() {
                return super.clone();
            }

            /**
             * Builder without a parent; used by newBuilder and toBuilder.
             */
            private SlotBuilder() {
                this.maybeForceBuilderInitialization();
            }

            /**
             * Builder nested under a parent builder, which receives change notifications.
             */
            private SlotBuilder(final GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            /**
             * Gives a read-only view, from the plain list or from the field builder's message
             * list, depending on mode.
             */
            public java.util.List<app.game2.AttackSettings.BindingEntry> getHotkeyList() {
                if (hotkeyBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(hotkey);
                } else {
                    return hotkeyBuilder_.getMessageList();
                }
            }

            /**
             * Counts from whichever storage is active.
             */
            public int getHotkeyCount() {
                if (hotkeyBuilder_ == null) {
                    return hotkey.size();
                } else {
                    return hotkeyBuilder_.getCount();
                }
            }

            /**
             * Reads one element; an index outside 0 to count-1 throws IndexOutOfBoundsException
             * from the list.
             */
            public app.game2.AttackSettings.BindingEntry getHotkey(int index) {
                if (hotkeyBuilder_ == null) {
                    return hotkey.get(index);
                } else {
                    return hotkeyBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces the element at the index. Null is rejected on the plain path, and a shared
             * list is copied before the write.
             */
            public SlotBuilder setHotkey(
                    int index, app.game2.AttackSettings.BindingEntry value) {
                if (hotkeyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureHotkeyIsMutable();
                    hotkey.set(index, value);
                    onChanged();
                } else {
                    hotkeyBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Appends one entry. Null is rejected on the plain path, and the list is made private
             * first.
             */
            public SlotBuilder addHotkey(app.game2.AttackSettings.BindingEntry value) {
                if (hotkeyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureHotkeyIsMutable();
                    hotkey.add(value);
                    onChanged();
                } else {
                    hotkeyBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Resets to the shared empty list and clears the ownership bit, so the next add
             * creates a fresh ArrayList. In field-builder mode the field builder is cleared
             * instead.
             */
            public SlotBuilder clearHotkey() {
                if (hotkeyBuilder_ == null) {
                    hotkey = java.util.Collections.emptyList();
                    bitField0 = (bitField0 & ~0x1);
                    onChanged();
                } else {
                    hotkeyBuilder_.clear();
                }
                return this;
            }

            /**
             * Switches hotkey permanently to field-builder mode and returns an element builder.
             * Changes made to it appear in the next build.
             */
            public app.game2.AttackSettings.BindingEntry.BindingEntryBuilder getHotkeyBuilder(
                    int index) {
                return getHotkeyFieldBuilder().getBuilder(index);
            }

            /**
             * Group counterpart of getHotkeyList: a read-only view from whichever storage is
             * active.
             */
            public java.util.List<app.game2.AttackSettings.HotkeyEntry> getGroupList() {
                if (groupBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(group);
                } else {
                    return groupBuilder_.getMessageList();
                }
            }

            public int getGroupCount() {
                if (groupBuilder_ == null) {
                    return group.size();
                } else {
                    return groupBuilder_.getCount();
                }
            }

            public app.game2.AttackSettings.HotkeyEntry getGroup(int index) {
                if (groupBuilder_ == null) {
                    return group.get(index);
                } else {
                    return groupBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces a group element. Null is rejected and a shared list is copied first.
             */
            public SlotBuilder setGroup(
                    int index, app.game2.AttackSettings.HotkeyEntry value) {
                if (groupBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureGroupIsMutable();
                    group.set(index, value);
                    onChanged();
                } else {
                    groupBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Appends one group entry with the same null and copy-on-write rules as addHotkey.
             */
            public SlotBuilder addGroup(app.game2.AttackSettings.HotkeyEntry value) {
                if (groupBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureGroupIsMutable();
                    group.add(value);
                    onChanged();
                } else {
                    groupBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Empties group the same way clearHotkey empties hotkey.
             */
            public SlotBuilder clearGroup() {
                if (groupBuilder_ == null) {
                    group = java.util.Collections.emptyList();
                    bitField0 = (bitField0 & ~0x2);
                    onChanged();
                } else {
                    groupBuilder_.clear();
                }
                return this;
            }

            /**
             * Switches group permanently to field-builder mode and returns the element builder at
             * the index.
             */
            public app.game2.AttackSettings.HotkeyEntry.HotkeyEntryBuilder getGroupBuilder(
                    int index) {
                return getGroupFieldBuilder().getBuilder(index);
            }
        }
        /**
         * Indexed read on the message; a bad index throws from the underlying list.
         */
        public app.game2.AttackSettings.BindingEntry getHotkey(int index) {
        return getHotkeyList().get(index);
        }
        public app.game2.AttackSettings.HotkeyEntry getGroup(int index) {
        return getGroupList().get(index);
        }
    }

    /**
     * Immutable message with six optional fields, each with explicit presence: name (1), group
     * (2), key (3), size (4), hideIfCannotUse (5) and fresh (6).
     */
    public static final class HotkeyEntry extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared default with an empty name and size 0; every presence bit is clear.
         */
        private static final HotkeyEntry DEFAULT_INSTANCE = new HotkeyEntry();
        @Deprecated
        public static final Parser<HotkeyEntry> PARSER = new com.google.protobuf.AbstractParser<HotkeyEntry>() {
            @Override
            public HotkeyEntry parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new HotkeyEntry(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        /**
         * Holds either a String or the raw ByteString read from the wire. getName decodes lazily,
         * and the field is volatile so a cached decoded String is safely seen by other threads.
         */
        private volatile Object name;
        private int size;
        /**
         * Presence bits: 0x1 name, 0x2 group, 0x4 key, 0x8 size, 0x10 hideIfCannotUse, 0x20 fresh.
         */
        private int bitField0;
        private boolean fresh;
        private boolean hideIfCannotUse;
        private int keyValue;
        private int groupValue;

        public static HotkeyEntryBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static HotkeyEntry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AttackSettings.hotkeyEntryDescriptor;
        }

        /**
         * Checks bit 0x4; getKeyValue returns 0 both when unset and when explicitly set to 0.
         */
        public boolean hasKey() {
            return (this.bitField0 & 0x4) != 0;
        }

        @Override
        public HotkeyEntryBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected HotkeyEntryBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new HotkeyEntryBuilder(parent);
        }

        @Override
        public HotkeyEntryBuilder toBuilder() {
            // The default instance gets an empty builder; any other instance is copied field by
            // field through mergeFrom.
            return (this == DEFAULT_INSTANCE) ? new HotkeyEntryBuilder() : new HotkeyEntryBuilder().mergeFrom(this);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AttackSettings.hotkeyEntryFieldTable.ensureFieldAccessorsInitialized(HotkeyEntry.class, HotkeyEntryBuilder.class);
        }

        @Override
        protected Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new HotkeyEntry();
        }

        /**
         * Each field is compared only when present, and a presence mismatch alone makes the
         * messages unequal. For example, a key explicitly set to 0 does not equal an unset key,
         * even though getKeyValue returns 0 for both.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof HotkeyEntry)) {
                return super.equals(obj);
            }
            final HotkeyEntry other = (HotkeyEntry) obj;
            if (this.hasName() != other.hasName()) {
                return false;
            }
            if (this.hasName() && !this.getName().equals(other.getName())) {
                return false;
            }
            if (this.hasGroup() != other.hasGroup()) {
                return false;
            }
            if (this.hasGroup() && this.getGroupValue() != other.getGroupValue()) {
                return false;
            }
            if (this.hasKey() != other.hasKey()) {
                return false;
            }
            if (this.hasKey() && this.getKeyValue() != other.getKeyValue()) {
                return false;
            }
            if (this.hasSize() != other.hasSize()) {
                return false;
            }
            // Size is compared as its stored number, not through getSize.
            if (this.hasSize() && this.size != other.size) {
                return false;
            }
            if (this.hasHideIfCannotUse() != other.hasHideIfCannotUse()) {
                return false;
            }
            if (this.hasHideIfCannotUse() && this.getHideIfCannotUse() != other.getHideIfCannotUse()) {
                return false;
            }
            if (this.hasFresh() != other.hasFresh()) {
                return false;
            }
            if (this.hasFresh() && this.getFresh() != other.getFresh()) {
                return false;
            }
            // Unknown fields must match too, including any size values the parser could not map to
            // a known enum constant.
            return this.unknownFields.equals(other.unknownFields);
        }

        /**
         * Returns the cached String, or decodes the raw bytes. The decoded String replaces the
         * bytes only if they are valid UTF-8; otherwise the bytes stay in place and are decoded
         * again on each call, so writeTo still emits the original bytes.
         */
        public String getName() {
            final Object ref = this.name;
            if (ref instanceof String) {
                return (String) ref;
            }
            final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.name = s;
            }
            return s;
        }

        @Override
        public Parser<HotkeyEntry> getParserForType() {
            return PARSER;
        }

        /**
         * Counts only present fields and caches the total in memoizedSize. computeStringSize
         * accepts either a String or a ByteString in the name field.
         */
        @Override
        public int getSerializedSize() {
            int result = this.memoizedSize;
            if (result != -1) {
                return result;
            }
            result = 0;
            if ((this.bitField0 & 0x1) != 0) {
                // For example, name "ab" costs 1 tag byte, 1 length byte and 2 data bytes, 4 in
                // total.
                result += GeneratedMessageV3.computeStringSize(1, this.name);
            }
            if ((this.bitField0 & 0x2) != 0) {
                // An int32 takes a varint: a group of 300 costs 1 tag byte plus 2 value bytes, and
                // a negative value takes 10 value bytes.
                result += CodedOutputStream.computeInt32Size(2, this.groupValue);
            }
            if ((this.bitField0 & 0x4) != 0) {
                result += CodedOutputStream.computeInt32Size(3, this.keyValue);
            }
            if ((this.bitField0 & 0x8) != 0) {
                // Size is written as its enum number; only known numbers reach this field.
                result += CodedOutputStream.computeEnumSize(4, this.size);
            }
            if ((this.bitField0 & 0x10) != 0) {
                result += CodedOutputStream.computeBoolSize(5, this.hideIfCannotUse);
            }
            if ((this.bitField0 & 0x20) != 0) {
                result += CodedOutputStream.computeBoolSize(6, this.fresh);
            }
            return this.memoizedSize = result + this.unknownFields.getSerializedSize();
        }

        public boolean hasName() {
            return (this.bitField0 & 0x1) != 0;
        }

        /**
         * Mixes each present field's number and value into the hash in field-number order, with
         * the same 779/37/53/29 scheme as the other messages. The memoized value is reused unless
         * it is 0.
         */
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // The descriptor hash is included, so different message types with the same values
            // usually hash differently.
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasName()) {
                hash = hash * 37 + 1;
                hash = hash * 53 + this.getName().hashCode();
            }
            if (this.hasGroup()) {
                hash = hash * 37 + 2;
                hash = hash * 53 + this.getGroupValue();
            }
            if (this.hasKey()) {
                hash = hash * 37 + 3;
                hash = hash * 53 + this.getKeyValue();
            }
            if (this.hasSize()) {
                hash = hash * 37 + 4;
                hash = hash * 53 + this.size;
            }
            if (this.hasHideIfCannotUse()) {
                hash = hash * 37 + 5;
                hash = hash * 53 + Internal.hashBoolean(this.getHideIfCannotUse());
            }
            if (this.hasFresh()) {
                hash = hash * 37 + 6;
                hash = hash * 53 + Internal.hashBoolean(this.getFresh());
            }
            hash = hash * 29 + this.unknownFields.hashCode();
            return this.memoizedHashCode = hash;
        }

        /**
         * No required fields: the first call stores 1 and every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public HotkeyEntry getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public boolean getHideIfCannotUse() {
            return this.hideIfCannotUse;
        }

        public boolean getFresh() {
            return this.fresh;
        }

        /**
         * Maps the stored number to a constant and falls back to DEFAULT_SIZE when the number is
         * not known. The parser only stores known numbers, so for parsed data the fallback covers
         * the unset value 0, which already maps to DEFAULT_SIZE.
         */
        public AttackSizeOption getSize() {
            final AttackSizeOption result = AttackSizeOption.valueOf(this.size);
            return (result == null) ? AttackSizeOption.DEFAULT_SIZE : result;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Raw int32 of field 2; 0 when unset. Use hasGroup to tell an unset value from an explicit
         * 0.
         */
        public int getGroupValue() {
            return this.groupValue;
        }

        /**
         * Raw int32 of field 3; 0 when unset. Use hasKey to tell an unset value from an explicit
         * 0.
         */
        public int getKeyValue() {
            return this.keyValue;
        }

        public boolean hasHideIfCannotUse() {
            return (this.bitField0 & 0x10) != 0;
        }

        /**
         * Writes present fields in ascending field number, then unknown fields. The order and
         * content match getSerializedSize, so the memoized size is exact.
         */
        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 0x1) != 0) {
                // writeString accepts either form of name: a cached String is encoded, raw bytes
                // are copied as read.
                GeneratedMessageV3.writeString(output, 1, this.name);
            }
            if ((this.bitField0 & 0x2) != 0) {
                output.writeInt32(2, this.groupValue);
            }
            if ((this.bitField0 & 0x4) != 0) {
                output.writeInt32(3, this.keyValue);
            }
            if ((this.bitField0 & 0x8) != 0) {
                output.writeEnum(4, this.size);
            }
            if ((this.bitField0 & 0x10) != 0) {
                output.writeBool(5, this.hideIfCannotUse);
            }
            if ((this.bitField0 & 0x20) != 0) {
                output.writeBool(6, this.fresh);
            }
            this.unknownFields.writeTo(output);
        }

        public boolean hasFresh() {
            return (this.bitField0 & 0x20) != 0;
        }

        public boolean hasSize() {
            return (this.bitField0 & 0x8) != 0;
        }

        public boolean hasGroup() {
            return (this.bitField0 & 0x2) != 0;
        }

        private HotkeyEntry(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Defaults make unset getters return an empty string and DEFAULT_SIZE instead of null.
         */
        private HotkeyEntry() {
            this.name = "";
            this.size = 0;
        }

        /**
         * Reads tags until the end of the input. For a field that appears more than once, the last
         * value wins. Name bytes are kept undecoded until getName asks for them.
         */
        private HotkeyEntry(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Calling getClass throws NullPointerException for a null registry before any read.
            extensionRegistry.getClass();
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10, that is (1 << 3) | 2: the name is stored as raw bytes
                            // without checking UTF-8.
                            case 10: {
                                final com.google.protobuf.ByteString bs = input.readBytes();
                                this.bitField0 |= 0x1;
                                this.name = bs;
                                break;
                            }
                            // Tag 16, that is (2 << 3) | 0: a varint for the group value.
                            case 16:
                                this.bitField0 |= 0x2;
                                this.groupValue = input.readInt32();
                                break;
                            // Tag 24, that is (3 << 3) | 0: a varint for the key value.
                            case 24:
                                this.bitField0 |= 0x4;
                                this.keyValue = input.readInt32();
                                break;
                            // Tag 32, that is (4 << 3) | 0. A number that is not 0, 1 or 2 (for
                            // example 5) is stored as varint field 4 in unknownFields: hasSize
                            // stays false, but writeTo still emits the value.
                            case 32: {
                                final int rawValue = input.readEnum();
                                if (AttackSizeOption.valueOf(rawValue) == null) {
                                    unknownFields.mergeVarintField(4, rawValue);
                                    break;
                                }
                                this.bitField0 |= 0x8;
                                this.size = rawValue;
                                break;
                            }
                            // Tag 40, that is (5 << 3) | 0: the hideIfCannotUse boolean.
                            case 40:
                                this.bitField0 |= 0x10;
                                this.hideIfCannotUse = input.readBool();
                                break;
                            // Tag 48, that is (6 << 3) | 0: the fresh boolean.
                            case 48:
                                this.bitField0 |= 0x20;
                                this.fresh = input.readBool();
                                break;
                            // Unrecognised tags are kept; an end-group tag stops the loop.
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partial message so the builder's stream merge can keep
                        // fields already read.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                    throw e;
                }
            }
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }

        /**
         * Mutable counterpart of HotkeyEntry. It keeps its own copy of each value plus a presence
         * mask with the same bit layout as the message.
         */
        public static final class HotkeyEntryBuilder extends GeneratedMessageV3.Builder<HotkeyEntryBuilder> implements MessageOrBuilder {
            private int bitField0;
            private int groupValue;
            private int keyValue;
            private boolean hideIfCannotUse;
            private boolean fresh;
            /**
             * Holds a String or a ByteString; setNameBytes and mergeFrom can store undecoded
             * bytes.
             */
            private Object name = "";
            private int size = 0;

            /**
             * This message has no message-typed fields, so even with the global flag set there are
             * no field builders to create.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {}
            }

            @Override
            public HotkeyEntryBuilder mergeFrom(final Message other) {
                if (other instanceof HotkeyEntry) {
                    return this.mergeFrom((HotkeyEntry) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Only fields present in other overwrite this builder; absent fields keep their
             * values. For example, a builder with key 3 merged with a message holding only a name
             * keeps key 3 and takes the name.
             */
            public HotkeyEntryBuilder mergeFrom(final HotkeyEntry other) {
                if (other == HotkeyEntry.getDefaultInstance()) {
                    return this;
                }
                if (other.hasName()) {
                    this.bitField0 |= 0x1;
                    // The raw name object is copied as it is, String or undecoded ByteString, and
                    // its presence bit is set.
                    this.name = other.name;
                    this.onChanged();
                }
                if (other.hasGroup()) {
                    this.setGroupValue(other.getGroupValue());
                }
                if (other.hasKey()) {
                    this.setKeyValue(other.getKeyValue());
                }
                if (other.hasSize()) {
                    // getSize never returns null, so setSize cannot throw here.
                    this.setSize(other.getSize());
                }
                if (other.hasHideIfCannotUse()) {
                    this.setHideIfCannotUse(other.getHideIfCannotUse());
                }
                if (other.hasFresh()) {
                    this.setFresh(other.getFresh());
                }
                // Unknown fields are merged, keeping unrecognised size numbers or fields from the
                // source.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final HotkeyEntryBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public HotkeyEntryBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }

            public HotkeyEntryBuilder setHideIfCannotUse(final boolean value) {
                this.bitField0 |= 0x10;
                this.hideIfCannotUse = value;
                this.onChanged();
                return this;
            }

            public HotkeyEntryBuilder setFresh(final boolean value) {
                this.bitField0 |= 0x20;
                this.fresh = value;
                this.onChanged();
                return this;
            }

            /**
             * Rejects null and stores the String as it is; no UTF-8 conversion happens until
             * serialization.
             */
            public HotkeyEntryBuilder setName(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x1;
                this.name = value;
                this.onChanged();
                return this;
            }

            /**
             * Rejects null and stores the constant's number. Only known constants can be passed,
             * so getSize maps it back exactly.
             */
            public HotkeyEntryBuilder setSize(final AttackSizeOption value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x8;
                this.size = value.getNumber();
                this.onChanged();
                return this;
            }

            @Override
            public final HotkeyEntryBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            /**
             * Any int32 is accepted, including negative numbers, which cost 10 bytes when written.
             */
            public HotkeyEntryBuilder setGroupValue(final int value) {
                this.bitField0 |= 0x2;
                this.groupValue = value;
                this.onChanged();
                return this;
            }

            public HotkeyEntryBuilder setKeyValue(final int value) {
                this.bitField0 |= 0x4;
                this.keyValue = value;
                this.onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AttackSettings.hotkeyEntryDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AttackSettings.hotkeyEntryFieldTable.ensureFieldAccessorsInitialized(HotkeyEntry.class, HotkeyEntryBuilder.class);
            }

            @Override
            public HotkeyEntryBuilder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }

            @Override
            public HotkeyEntry build() {
                // With no required fields the check never fails, so this returns the buildPartial
                // result.
                final HotkeyEntry result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies values into a fresh message and rebuilds its presence mask from the builder's
             * mask.
             */
            @Override
            public HotkeyEntry buildPartial() {
                final HotkeyEntry result = new HotkeyEntry(this);
                final int fromBitField0 = this.bitField0;
                int toBitField0 = 0;
                if ((fromBitField0 & 0x1) != 0) {
                    toBitField0 |= 0x1;
                }
                // Name and size are copied even when unset, because the builder holds their
                // defaults ("" and 0) in that case. The other scalars are copied only when their
                // bit is set, so unset ones keep the message's zero or false defaults.
                result.name = this.name;
                if ((fromBitField0 & 0x2) != 0) {
                    result.groupValue = this.groupValue;
                    toBitField0 |= 0x2;
                }
                if ((fromBitField0 & 0x4) != 0) {
                    result.keyValue = this.keyValue;
                    toBitField0 |= 0x4;
                }
                if ((fromBitField0 & 0x8) != 0) {
                    toBitField0 |= 0x8;
                }
                result.size = this.size;
                if ((fromBitField0 & 0x10) != 0) {
                    result.hideIfCannotUse = this.hideIfCannotUse;
                    toBitField0 |= 0x10;
                }
                if ((fromBitField0 & 0x20) != 0) {
                    result.fresh = this.fresh;
                    toBitField0 |= 0x20;
                }
                // The rebuilt mask makes the new message report exactly the fields that were set
                // on the builder.
                result.bitField0 = toBitField0;
                this.onBuilt();
                return result;
            }

            @Override
            public HotkeyEntryBuilder clone() {
                return super.clone();
            }

            @Override
            public HotkeyEntry getDefaultInstanceForType() {
                return HotkeyEntry.getDefaultInstance();
            }

            /**
             * Parses a whole HotkeyEntry and merges it. On failure the partial message from the
             * exception is merged in the finally block before the IOException is rethrown.
             */
            @Override
            public HotkeyEntryBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                HotkeyEntry parsedMessage = null;
                try {
                    parsedMessage = HotkeyEntry.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (HotkeyEntry) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private HotkeyEntryBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private HotkeyEntryBuilder(final GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public boolean hasName() {
                return ((bitField0 & 0x1) != 0);
            }

            /**
             * Decodes a ByteString name on demand and caches the String only when the bytes are
             * valid UTF-8, like the message getter.
             */
            public java.lang.String getName() {
                java.lang.Object ref = name;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        name = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * Resets the name to empty and clears its presence bit, so it is omitted on the wire.
             */
            public HotkeyEntryBuilder clearName() {
                name = "";
                bitField0 = (bitField0 & ~0x1);
                onChanged();
                return this;
            }

            /**
             * Stores bytes undecoded after a null check; no UTF-8 check is made here, and getName
             * decodes them on demand.
             */
            public HotkeyEntryBuilder setNameBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                name = value;
                bitField0 |= 0x1;
                onChanged();
                return this;
            }

            public boolean hasGroupValue() {
                return ((bitField0 & 0x2) != 0);
            }

            public int getGroupValue() {
                return groupValue;
            }

            /**
             * Clearing resets the value to 0 and removes presence, so the field is not written.
             */
            public HotkeyEntryBuilder clearGroupValue() {
                bitField0 = (bitField0 & ~0x2);
                groupValue = 0;
                onChanged();
                return this;
            }

            public boolean hasKeyValue() {
                return ((bitField0 & 0x4) != 0);
            }

            public int getKeyValue() {
                return keyValue;
            }

            public HotkeyEntryBuilder clearKeyValue() {
                bitField0 = (bitField0 & ~0x4);
                keyValue = 0;
                onChanged();
                return this;
            }

            public boolean hasSize() {
                return ((bitField0 & 0x8) != 0);
            }

            /**
             * Maps the stored number to a constant; any unknown number reads as DEFAULT_SIZE.
             */
            public app.game2.AttackSettings.AttackSizeOption getSize() {
                app.game2.AttackSettings.AttackSizeOption result = app.game2.AttackSettings.AttackSizeOption.forNumber(size);
                return result == null ? app.game2.AttackSettings.AttackSizeOption.DEFAULT_SIZE : result;
            }

            /**
             * Resets to 0 (DEFAULT_SIZE) and drops presence.
             */
            public HotkeyEntryBuilder clearSize() {
                bitField0 = (bitField0 & ~0x8);
                size = 0;
                onChanged();
                return this;
            }

            public boolean hasHideIfCannotUse() {
                return ((bitField0 & 0x10) != 0);
            }

            public boolean getHideIfCannotUse() {
                return hideIfCannotUse;
            }

            /**
             * Drops presence and resets to false.
             */
            public HotkeyEntryBuilder clearHideIfCannotUse() {
                bitField0 = (bitField0 & ~0x10);
                hideIfCannotUse = false;
                onChanged();
                return this;
            }

            public boolean hasFresh() {
                return ((bitField0 & 0x20) != 0);
            }

            public boolean getFresh() {
                return fresh;
            }

            /**
             * Drops presence and resets to false.
             */
            public HotkeyEntryBuilder clearFresh() {
                bitField0 = (bitField0 & ~0x20);
                fresh = false;
                onChanged();
                return this;
            }
        }
        /**
         * Encodes the decoded name again as UTF-8 on every call instead of returning the stored
         * bytes.
         */
        public com.google.protobuf.ByteString getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getName());
        }
        /**
         * Alias for hasGroup, so the reflective accessor name GroupValue finds a has-method.
         */
        public boolean hasGroupValue() {
        return hasGroup();
        }
        /**
         * Alias for hasKey, for the accessor name KeyValue.
         */
        public boolean hasKeyValue() {
        return hasKey();
        }
    }

    /**
     * Immutable message with two oneof groups and seven optional scalars. The id group holds one
     * of itemId (1), spellId (2), petId (11) or mountId (14); the payload group holds only
     * itemPayload (3).
     */
    public static final class BindingEntry extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final BindingEntry DEFAULT_INSTANCE = new BindingEntry();
        @Deprecated
        public static final Parser<BindingEntry> PARSER = new com.google.protobuf.AbstractParser<BindingEntry>() {
            @Override
            public BindingEntry parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new BindingEntry(input, extensionRegistry);
            }
        };
        /**
         * 0 means no id is set; otherwise it equals the field number of the active member (1, 2,
         * 11 or 14), and idValue holds that member's boxed Integer.
         */
        private int idCase = 0;
        /**
         * 0 means no payload; 3 means itemPayload holds an ItemPayload.
         */
        private int payloadCase = 0;
        private byte memoizedIsInitialized = -1;
        /**
         * keyboardKey and groupName each hold a String or the raw ByteString from the wire,
         * decoded lazily by their getters; volatile publishes the cached String.
         */
        private volatile Object keyboardKey;
        private int size;
        private volatile Object groupName;
        /**
         * Boxed Integer for the active id member; it is ignored whenever idCase is 0.
         */
        private Object idValue;
        /**
         * Presence bits: 0x20 health (4), 0x40 mana (5), 0x80 keyboardKey (6), 0x100 size (7),
         * 0x200 hideIfCannotUse (8), 0x400 groupName (12), 0x800 fresh (13).
         */
        private int bitField0;
        private boolean fresh;
        private boolean hideIfCannotUse;
        private int mana;
        private int health;
        private Object itemPayload;

        public static BindingEntryBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static BindingEntry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AttackSettings.slotDescriptor;
        }

        /**
         * Maps idCase to its enum constant. idCase only ever takes 0, 1, 2, 11 or 14, so the
         * result is never null.
         */
        public IdCase getIdCase() {
            return IdCase.forNumber(this.idCase);
        }

        /**
         * Returns the id only while itemId is the active member, and 0 otherwise. For example,
         * after setSpellId(9) this returns 0, and hasItemId is the only way to tell that from an
         * explicit itemId of 0.
         */
        public int getItemId() {
            if (this.idCase == 1) {
                return (Integer) this.idValue;
            }
            return 0;
        }

        /**
         * Never returns null: the empty default ItemPayload stands in when the payload is not set.
         */
        public ItemPayload getItemPayload() {
            if (this.payloadCase == 3) {
                return (ItemPayload) this.itemPayload;
            }
            return ItemPayload.getDefaultInstance();
        }

        /**
         * Lazy UTF-8 decoding with caching only for valid bytes, the same as HotkeyEntry.getName.
         */
        public String getKeyboardKey() {
            final Object ref = this.keyboardKey;
            if (ref instanceof String) {
                return (String) ref;
            }
            final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.keyboardKey = s;
            }
            return s;
        }

        /**
         * Returns the id only while mountId (field 14) is the active member, 0 otherwise.
         */
        public int getMountId() {
            if (this.idCase == 14) {
                return (Integer) this.idValue;
            }
            return 0;
        }

        public PayloadCase getPayloadCase() {
            return PayloadCase.forNumber(this.payloadCase);
        }

        /**
         * Returns the id only while petId (field 11) is the active member, 0 otherwise.
         */
        public int getPetId() {
            if (this.idCase == 11) {
                return (Integer) this.idValue;
            }
            return 0;
        }

        /**
         * Unknown or unset numbers read as DEFAULT_SIZE.
         */
        public AttackSizeOption getSize() {
            final AttackSizeOption result = AttackSizeOption.valueOf(this.size);
            return (result == null) ? AttackSizeOption.DEFAULT_SIZE : result;
        }

        public int getSpellId() {
            if (this.idCase == 2) {
                return (Integer) this.idValue;
            }
            return 0;
        }

        public int getHealth() {
            return this.health;
        }

        public int getMana() {
            return this.mana;
        }

        public boolean hasFresh() {
            return (this.bitField0 & 0x800) != 0;
        }

        public boolean hasGroupName() {
            return (this.bitField0 & 0x400) != 0;
        }

        public boolean hasHideIfCannotUse() {
            return (this.bitField0 & 0x200) != 0;
        }

        /**
         * Oneof presence comes from the case number, not from bitField0.
         */
        public boolean hasItemId() {
            return this.idCase == 1;
        }

        public boolean hasItemPayload() {
            return this.payloadCase == 3;
        }

        public boolean hasKeyboardKey() {
            return (this.bitField0 & 0x80) != 0;
        }

        public boolean hasMountId() {
            return this.idCase == 14;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AttackSettings.bindingEntryFieldTable.ensureFieldAccessorsInitialized(BindingEntry.class, BindingEntryBuilder.class);
        }

        public boolean hasPetId() {
            return this.idCase == 11;
        }

        public boolean hasSize() {
            return (this.bitField0 & 0x100) != 0;
        }

        public boolean hasSpellId() {
            return this.idCase == 2;
        }

        public boolean hasHealth() {
            return (this.bitField0 & 0x20) != 0;
        }

        public boolean hasMana() {
            return (this.bitField0 & 0x40) != 0;
        }

        @Override
        protected Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new BindingEntry();
        }

        @Override
        public BindingEntryBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected BindingEntryBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new BindingEntryBuilder(parent);
        }

        @Override
        public BindingEntryBuilder toBuilder() {
            // The default instance gets an empty builder; any other instance is merged, which also
            // copies its active oneof members.
            return (this == DEFAULT_INSTANCE) ? new BindingEntryBuilder() : new BindingEntryBuilder().mergeFrom(this);
        }

        /**
         * Optional scalars are compared by presence and then value. Oneofs are compared by case
         * first and then only the active member, so two entries holding different id kinds are
         * unequal even if the numbers match.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof BindingEntry)) {
                return super.equals(obj);
            }
            final BindingEntry other = (BindingEntry) obj;
            if (this.hasHealth() != other.hasHealth()) {
                return false;
            }
            if (this.hasHealth() && this.getHealth() != other.getHealth()) {
                return false;
            }
            if (this.hasMana() != other.hasMana()) {
                return false;
            }
            if (this.hasMana() && this.getMana() != other.getMana()) {
                return false;
            }
            if (this.hasKeyboardKey() != other.hasKeyboardKey()) {
                return false;
            }
            if (this.hasKeyboardKey() && !this.getKeyboardKey().equals(other.getKeyboardKey())) {
                return false;
            }
            if (this.hasSize() != other.hasSize()) {
                return false;
            }
            if (this.hasSize() && this.size != other.size) {
                return false;
            }
            if (this.hasHideIfCannotUse() != other.hasHideIfCannotUse()) {
                return false;
            }
            if (this.hasHideIfCannotUse() && this.getHideIfCannotUse() != other.getHideIfCannotUse()) {
                return false;
            }
            if (this.hasGroupName() != other.hasGroupName()) {
                return false;
            }
            if (this.hasGroupName() && !this.getGroupName().equals(other.getGroupName())) {
                return false;
            }
            if (this.hasFresh() != other.hasFresh()) {
                return false;
            }
            if (this.hasFresh() && this.getFresh() != other.getFresh()) {
                return false;
            }
            // The case enums are compared first, so an itemId of 5 and a petId of 5 do not compare
            // equal.
            if (!this.getIdCase().equals(other.getIdCase())) {
                return false;
            }
            switch (this.idCase) {
                case 1:
                    if (this.getItemId() != other.getItemId()) {
                        return false;
                    }
                    break;
                case 2:
                    if (this.getSpellId() != other.getSpellId()) {
                        return false;
                    }
                    break;
                case 11:
                    if (this.getPetId() != other.getPetId()) {
                        return false;
                    }
                    break;
                case 14:
                    if (this.getMountId() != other.getMountId()) {
                        return false;
                    }
                    break;
                default:
                    break;
            }
            if (!this.getPayloadCase().equals(other.getPayloadCase())) {
                return false;
            }
            // The payload is compared only when both have it, since the cases already match at
            // this point.
            if (this.payloadCase == 3 && !this.getItemPayload().equals(other.getItemPayload())) {
                return false;
            }
            return this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public Parser<BindingEntry> getParserForType() {
            return PARSER;
        }

        /**
         * Adds the sizes of present fields in ascending field number; oneof members are counted
         * only when their case is active. The total is cached in memoizedSize.
         */
        @Override
        public int getSerializedSize() {
            int result = this.memoizedSize;
            if (result != -1) {
                return result;
            }
            result = 0;
            if (this.idCase == 1) {
                // For example, itemId 7 costs 1 tag byte and 1 varint byte, 2 in total.
                result += CodedOutputStream.computeInt32Size(1, (Integer) this.idValue);
            }
            if (this.idCase == 2) {
                result += CodedOutputStream.computeInt32Size(2, (Integer) this.idValue);
            }
            if (this.payloadCase == 3) {
                // A nested payload costs tag plus length prefix plus its own serialized size.
                result += CodedOutputStream.computeMessageSize(3, (ItemPayload) this.itemPayload);
            }
            if ((this.bitField0 & 0x20) != 0) {
                result += CodedOutputStream.computeInt32Size(4, this.health);
            }
            if ((this.bitField0 & 0x40) != 0) {
                result += CodedOutputStream.computeInt32Size(5, this.mana);
            }
            if ((this.bitField0 & 0x80) != 0) {
                result += GeneratedMessageV3.computeStringSize(6, this.keyboardKey);
            }
            if ((this.bitField0 & 0x100) != 0) {
                result += CodedOutputStream.computeEnumSize(7, this.size);
            }
            if ((this.bitField0 & 0x200) != 0) {
                result += CodedOutputStream.computeBoolSize(8, this.hideIfCannotUse);
            }
            if (this.idCase == 11) {
                result += CodedOutputStream.computeInt32Size(11, (Integer) this.idValue);
            }
            if ((this.bitField0 & 0x400) != 0) {
                result += GeneratedMessageV3.computeStringSize(12, this.groupName);
            }
            if ((this.bitField0 & 0x800) != 0) {
                result += CodedOutputStream.computeBoolSize(13, this.fresh);
            }
            if (this.idCase == 14) {
                result += CodedOutputStream.computeInt32Size(14, (Integer) this.idValue);
            }
            return this.memoizedSize = result + this.unknownFields.getSerializedSize();
        }

        /**
         * Hashes the present scalars first, then the active id member, then the payload, each with
         * its field number as the mixing key. The memoized value is reused unless it is 0.
         */
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasHealth()) {
                hash = hash * 37 + 4;
                hash = hash * 53 + this.getHealth();
            }
            if (this.hasMana()) {
                hash = hash * 37 + 5;
                hash = hash * 53 + this.getMana();
            }
            if (this.hasKeyboardKey()) {
                hash = hash * 37 + 6;
                hash = hash * 53 + this.getKeyboardKey().hashCode();
            }
            if (this.hasSize()) {
                hash = hash * 37 + 7;
                hash = hash * 53 + this.size;
            }
            if (this.hasHideIfCannotUse()) {
                hash = hash * 37 + 8;
                hash = hash * 53 + Internal.hashBoolean(this.getHideIfCannotUse());
            }
            if (this.hasGroupName()) {
                hash = hash * 37 + 12;
                hash = hash * 53 + this.getGroupName().hashCode();
            }
            if (this.hasFresh()) {
                hash = hash * 37 + 13;
                hash = hash * 53 + Internal.hashBoolean(this.getFresh());
            }
            // Only the active id member is hashed, under its own field number, so equal entries
            // hash the same whichever id kind they use.
            switch (this.idCase) {
                case 1: {
                    hash = hash * 37 + 1;
                    hash = hash * 53 + this.getItemId();
                    break;
                }
                case 2: {
                    hash = hash * 37 + 2;
                    hash = hash * 53 + this.getSpellId();
                    break;
                }
                case 11: {
                    hash = hash * 37 + 11;
                    hash = hash * 53 + this.getPetId();
                    break;
                }
                case 14: {
                    hash = hash * 37 + 14;
                    hash = hash * 53 + this.getMountId();
                    break;
                }
            }
            if (this.payloadCase == 3) {
                hash = hash * 37 + 3;
                hash = hash * 53 + this.getItemPayload().hashCode();
            }
            hash = hash * 29 + this.unknownFields.hashCode();
            return this.memoizedHashCode = hash;
        }

        /**
         * No required fields, including in the nested messages, so this always reports true after
         * caching 1.
         */
        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public BindingEntry getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Writes in ascending field number order. Only one of fields 1, 2, 11 and 14 can be
         * emitted, because idCase holds a single value.
         */
        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            if (this.idCase == 1) {
                output.writeInt32(1, (Integer) this.idValue);
            }
            if (this.idCase == 2) {
                output.writeInt32(2, (Integer) this.idValue);
            }
            if (this.payloadCase == 3) {
                output.writeMessage(3, (ItemPayload) this.itemPayload);
            }
            if ((this.bitField0 & 0x20) != 0) {
                output.writeInt32(4, this.health);
            }
            if ((this.bitField0 & 0x40) != 0) {
                output.writeInt32(5, this.mana);
            }
            if ((this.bitField0 & 0x80) != 0) {
                // keyboardKey is written from its String or its raw bytes, whichever is stored.
                GeneratedMessageV3.writeString(output, 6, this.keyboardKey);
            }
            if ((this.bitField0 & 0x100) != 0) {
                output.writeEnum(7, this.size);
            }
            if ((this.bitField0 & 0x200) != 0) {
                output.writeBool(8, this.hideIfCannotUse);
            }
            if (this.idCase == 11) {
                output.writeInt32(11, (Integer) this.idValue);
            }
            if ((this.bitField0 & 0x400) != 0) {
                GeneratedMessageV3.writeString(output, 12, this.groupName);
            }
            if ((this.bitField0 & 0x800) != 0) {
                output.writeBool(13, this.fresh);
            }
            if (this.idCase == 14) {
                output.writeInt32(14, (Integer) this.idValue);
            }
            // Unknown fields go last, including size numbers the parser could not map to a
            // constant.
            this.unknownFields.writeTo(output);
        }

        public boolean getFresh() {
            return this.fresh;
        }

        /**
         * Lazy UTF-8 decoding of groupName, cached only when the bytes are valid.
         */
        public String getGroupName() {
            final Object ref = this.groupName;
            if (ref instanceof String) {
                return (String) ref;
            }
            final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.groupName = s;
            }
            return s;
        }

        public boolean getHideIfCannotUse() {
            return this.hideIfCannotUse;
        }

        private BindingEntry(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Strings default to empty and size to 0, so unset getters return "" and DEFAULT_SIZE.
         * Oneof cases start at 0.
         */
        private BindingEntry() {
            this.keyboardKey = "";
            this.size = 0;
            this.groupName = "";
        }

        /**
         * Reads tags until the end of the input. For scalars the last value wins; for the id oneof
         * the last member read wins; a repeated payload is merged into the earlier one.
         */
        private BindingEntry(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry throws NullPointerException here, before any read.
            extensionRegistry.getClass();
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8, that is (1 << 3) | 0: itemId replaces whatever id member was
                            // read before. For example, field 1 followed by field 11 leaves PET_ID
                            // active.
                            case 8:
                                this.idValue = input.readInt32();
                                this.idCase = 1;
                                break;
                            // Tag 16, that is (2 << 3) | 0: spellId becomes the active id member.
                            case 16:
                                this.idValue = input.readInt32();
                                this.idCase = 2;
                                break;
                            // Tag 26, that is (3 << 3) | 2. A second payload occurrence is merged
                            // into the first: fields present in the new bytes overwrite, absent
                            // ones are kept. buildPartial is enough because nothing is required.
                            case 26: {
                                ItemPayload.ItemPayloadBuilder subBuilder = null;
                                if (this.payloadCase == 3) {
                                    subBuilder = ((ItemPayload) this.itemPayload).toBuilder();
                                }
                                this.itemPayload = input.readMessage(ItemPayload.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((ItemPayload) this.itemPayload);
                                    this.itemPayload = subBuilder.buildPartial();
                                }
                                this.payloadCase = 3;
                                break;
                            }
                            // Tag 32, that is (4 << 3) | 0: health, with presence bit 0x20.
                            case 32:
                                this.bitField0 |= 0x20;
                                this.health = input.readInt32();
                                break;
                            // Tag 40, that is (5 << 3) | 0: mana, with presence bit 0x40.
                            case 40:
                                this.bitField0 |= 0x40;
                                this.mana = input.readInt32();
                                break;
                            // Tag 50, that is (6 << 3) | 2: the keyboardKey bytes, kept undecoded.
                            case 50: {
                                final com.google.protobuf.ByteString bs = input.readBytes();
                                this.bitField0 |= 0x80;
                                this.keyboardKey = bs;
                                break;
                            }
                            // Tag 56, that is (7 << 3) | 0. An unknown size number is kept as
                            // varint field 7 in unknownFields, and hasSize stays false.
                            case 56: {
                                final int rawValue = input.readEnum();
                                if (AttackSizeOption.valueOf(rawValue) == null) {
                                    unknownFields.mergeVarintField(7, rawValue);
                                    break;
                                }
                                this.bitField0 |= 0x100;
                                this.size = rawValue;
                                break;
                            }
                            // Tag 64, that is (8 << 3) | 0: hideIfCannotUse.
                            case 64:
                                this.bitField0 |= 0x200;
                                this.hideIfCannotUse = input.readBool();
                                break;
                            // Tag 88, that is (11 << 3) | 0: petId becomes the active id member.
                            case 88:
                                this.idValue = input.readInt32();
                                this.idCase = 11;
                                break;
                            // Tag 98, that is (12 << 3) | 2: the groupName bytes, kept undecoded.
                            case 98: {
                                final com.google.protobuf.ByteString bs = input.readBytes();
                                this.bitField0 |= 0x400;
                                this.groupName = bs;
                                break;
                            }
                            // Tag 104, that is (13 << 3) | 0: fresh.
                            case 104:
                                this.bitField0 |= 0x800;
                                this.fresh = input.readBool();
                                break;
                            // Tag 112, that is (14 << 3) | 0: mountId becomes the active id
                            // member.
                            case 112:
                                this.idValue = input.readInt32();
                                this.idCase = 14;
                                break;
                            // Unrecognised tags are kept in unknownFields; an end-group tag stops
                            // the loop.
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable e) {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                    throw e;
                }
            }
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }

        /**
         * Payload message with two optional sub-messages: foodAttributes (field 1, Stat, bit 0x1)
         * and equipmentAttributes (field 2, EquipmentAttributes, bit 0x2).
         */
        public static final class ItemPayload extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final ItemPayload DEFAULT_INSTANCE = new ItemPayload();
            @Deprecated
            public static final Parser<ItemPayload> PARSER = new com.google.protobuf.AbstractParser<ItemPayload>() {
                @Override
                public ItemPayload parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new ItemPayload(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            /**
             * Null while unset; the getter substitutes the default instance so callers never see
             * null.
             */
            private EquipmentAttributes equipmentAttributes;
            private int bitField0;
            private Stat foodAttributes;

            public static ItemPayload getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AttackSettings.itemPayloadDescriptor;
            }

            public static ItemPayloadBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Returns a builder pre-filled by merging prototype into an empty one; merging the
             * default prototype leaves it empty.
             */
            public static ItemPayloadBuilder newBuilder(final ItemPayload prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AttackSettings.itemPayloadFieldTable.ensureFieldAccessorsInitialized(ItemPayload.class, ItemPayloadBuilder.class);
            }

            @Override
            protected Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new ItemPayload();
            }

            /**
             * Each sub-message is compared only when present, and presence must match, plus
             * unknown fields.
             */
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof ItemPayload)) {
                    return super.equals(obj);
                }
                final ItemPayload other = (ItemPayload) obj;
                if (this.hasFoodAttributes() != other.hasFoodAttributes()) {
                    return false;
                }
                if (this.hasFoodAttributes() && !this.getFoodAttributes().equals(other.getFoodAttributes())) {
                    return false;
                }
                if (this.hasEquipmentAttributes() != other.hasEquipmentAttributes()) {
                    return false;
                }
                if (this.hasEquipmentAttributes() && !this.getEquipmentAttributes().equals(other.getEquipmentAttributes())) {
                    return false;
                }
                return this.unknownFields.equals(other.unknownFields);
            }

            @Override
            public Parser<ItemPayload> getParserForType() {
                return PARSER;
            }

            /**
             * Counts each present sub-message as tag plus length plus body, and caches the total
             * in memoizedSize.
             */
            @Override
            public int getSerializedSize() {
                int result = this.memoizedSize;
                if (result != -1) {
                    return result;
                }
                result = 0;
                if ((this.bitField0 & 0x1) != 0) {
                    result += CodedOutputStream.computeMessageSize(1, this.getFoodAttributes());
                }
                if ((this.bitField0 & 0x2) != 0) {
                    result += CodedOutputStream.computeMessageSize(2, this.getEquipmentAttributes());
                }
                return this.memoizedSize = result + this.unknownFields.getSerializedSize();
            }

            /**
             * Mixes field numbers 1 and 2 with the sub-message hashes when present, then the
             * unknown fields.
             */
            @Override
            public int hashCode() {
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                }
                int hash = 779 + getDescriptor().hashCode();
                if (this.hasFoodAttributes()) {
                    hash = hash * 37 + 1;
                    hash = hash * 53 + this.getFoodAttributes().hashCode();
                }
                if (this.hasEquipmentAttributes()) {
                    hash = hash * 37 + 2;
                    hash = hash * 53 + this.getEquipmentAttributes().hashCode();
                }
                hash = hash * 29 + this.unknownFields.hashCode();
                return this.memoizedHashCode = hash;
            }

            @Override
            public final boolean isInitialized() {
                final byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public ItemPayload getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Never null: the default EquipmentAttributes stands in when unset.
             */
            public EquipmentAttributes getEquipmentAttributes() {
                return (this.equipmentAttributes == null) ? EquipmentAttributes.getDefaultInstance() : this.equipmentAttributes;
            }

            /**
             * Never null: the default Stat stands in when unset.
             */
            public Stat getFoodAttributes() {
                return (this.foodAttributes == null) ? Stat.getDefaultInstance() : this.foodAttributes;
            }

            public boolean hasEquipmentAttributes() {
                return (this.bitField0 & 0x2) != 0;
            }

            public boolean hasFoodAttributes() {
                return (this.bitField0 & 0x1) != 0;
            }

            @Override
            public ItemPayloadBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected ItemPayloadBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
                return new ItemPayloadBuilder(parent);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            @Override
            public ItemPayloadBuilder toBuilder() {
                // The default gets an empty builder; any other instance is merged in.
                return (this == DEFAULT_INSTANCE) ? new ItemPayloadBuilder() : new ItemPayloadBuilder().mergeFrom(this);
            }

            @Override
            public void writeTo(final CodedOutputStream output) throws IOException {
                if ((this.bitField0 & 0x1) != 0) {
                    output.writeMessage(1, this.getFoodAttributes());
                }
                if ((this.bitField0 & 0x2) != 0) {
                    output.writeMessage(2, this.getEquipmentAttributes());
                }
                this.unknownFields.writeTo(output);
            }

            private ItemPayload(final GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private ItemPayload() {
            }

            /**
             * Reads tags until the end of the input; a repeated sub-message is merged into the one
             * read before.
             */
            private ItemPayload(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            final int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10, that is (1 << 3) | 2. When food attributes were already
                                // read, the new one is merged over the old: for example, health 5
                                // then mana 3 in a second occurrence gives health 5 and mana 3.
                                case 10: {
                                    Stat.StatBuilder subBuilder = null;
                                    if ((this.bitField0 & 0x1) != 0) {
                                        subBuilder = this.foodAttributes.toBuilder();
                                    }
                                    this.foodAttributes = input.readMessage(Stat.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.foodAttributes);
                                        this.foodAttributes = subBuilder.buildPartial();
                                    }
                                    this.bitField0 |= 0x1;
                                    break;
                                }
                                // Tag 18, that is (2 << 3) | 2: equipment attributes, merged the
                                // same way if they repeat.
                                case 18: {
                                    EquipmentAttributes.EquipmentAttributesBuilder subBuilder = null;
                                    if ((this.bitField0 & 0x2) != 0) {
                                        subBuilder = this.equipmentAttributes.toBuilder();
                                    }
                                    this.equipmentAttributes = input.readMessage(EquipmentAttributes.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.equipmentAttributes);
                                        this.equipmentAttributes = subBuilder.buildPartial();
                                    }
                                    this.bitField0 |= 0x2;
                                    break;
                                }
                                // Unrecognised tags are kept; an end-group tag ends the loop.
                                default:
                                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable e) {
                        this.unknownFields = unknownFields.build();
                        this.makeExtensionsImmutable();
                        throw e;
                    }
                }
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

            /**
             * Builder for ItemPayload. Each sub-message lives either in its plain field or, once a
             * nested builder is requested, in a SingleFieldBuilderV3; the plain field is then null
             * and every accessor checks the field builder first.
             */
            public static final class ItemPayloadBuilder extends GeneratedMessageV3.Builder<ItemPayloadBuilder> implements MessageOrBuilder {
                private int bitField0;
                private Stat foodAttributes;
                private SingleFieldBuilderV3<Stat, Stat.StatBuilder, MessageOrBuilder> foodAttributesBuilder_;
                private EquipmentAttributes equipmentAttributes;
                private SingleFieldBuilderV3<EquipmentAttributes, EquipmentAttributes.EquipmentAttributesBuilder, MessageOrBuilder> equipmentAttributesBuilder_;

                /**
                 * Seeds the field builder with the current value (the default Stat when unset),
                 * then nulls the plain field so only the builder holds the value.
                 */
                private SingleFieldBuilderV3<Stat, Stat.StatBuilder, MessageOrBuilder> getFoodAttributesFieldBuilder() {
                    if (this.foodAttributesBuilder_ == null) {
                        this.foodAttributesBuilder_ = new SingleFieldBuilderV3<>(this.getFoodAttributes(), this.getParentForChildren(), this.isClean());
                        this.foodAttributes = null;
                    }
                    return this.foodAttributesBuilder_;
                }

                /**
                 * When the global flag is set, both field builders are created up front, so only
                 * the builder path is used.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        this.getFoodAttributesFieldBuilder();
                        this.getEquipmentAttributesFieldBuilder();
                    }
                }

                /**
                 * Same hand-over for equipmentAttributes, seeded with the current value or the
                 * default.
                 */
                private SingleFieldBuilderV3<EquipmentAttributes, EquipmentAttributes.EquipmentAttributesBuilder, MessageOrBuilder> getEquipmentAttributesFieldBuilder() {
                    if (this.equipmentAttributesBuilder_ == null) {
                        this.equipmentAttributesBuilder_ = new SingleFieldBuilderV3<>(this.getEquipmentAttributes(), this.getParentForChildren(), this.isClean());
                        this.equipmentAttributes = null;
                    }
                    return this.equipmentAttributesBuilder_;
                }

                /**
                 * Reads from whichever storage is active; never null.
                 */
                public Stat getFoodAttributes() {
                    if (this.foodAttributesBuilder_ == null) {
                        return (this.foodAttributes == null) ? Stat.getDefaultInstance() : this.foodAttributes;
                    }
                    return this.foodAttributesBuilder_.getMessage();
                }

                /**
                 * Merges rather than replaces when a non-default value is already present: for
                 * example, attack 5 and armor 2 merged with armor 9 gives attack 5 and armor 9.
                 * Otherwise the value is stored directly. The presence bit is set in both cases.
                 */
                public ItemPayloadBuilder mergeEquipmentAttributes(final EquipmentAttributes value) {
                    if (this.equipmentAttributesBuilder_ == null) {
                        if ((this.bitField0 & 0x2) != 0 && this.equipmentAttributes != null && this.equipmentAttributes != EquipmentAttributes.getDefaultInstance()) {
                            this.equipmentAttributes = EquipmentAttributes.newBuilder(this.equipmentAttributes).mergeFrom(value).buildPartial();
                        }
                        else {
                            this.equipmentAttributes = value;
                        }
                        this.onChanged();
                    }
                    else {
                        this.equipmentAttributesBuilder_.mergeFrom(value);
                    }
                    this.bitField0 |= 0x2;
                    return this;
                }

                /**
                 * Food counterpart: field-by-field merge into an existing non-default Stat,
                 * otherwise direct storage, and presence is set.
                 */
                public ItemPayloadBuilder mergeFoodAttributes(final Stat value) {
                    if (this.foodAttributesBuilder_ == null) {
                        if ((this.bitField0 & 0x1) != 0 && this.foodAttributes != null && this.foodAttributes != Stat.getDefaultInstance()) {
                            this.foodAttributes = Stat.newBuilder(this.foodAttributes).mergeFrom(value).buildPartial();
                        }
                        else {
                            this.foodAttributes = value;
                        }
                        this.onChanged();
                    }
                    else {
                        this.foodAttributesBuilder_.mergeFrom(value);
                    }
                    this.bitField0 |= 0x1;
                    return this;
                }

                /**
                 * Parses an ItemPayload and merges it; a partial message from a failed parse is
                 * merged before the IOException is rethrown.
                 */
                @Override
                public ItemPayloadBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                    ItemPayload parsedMessage = null;
                    try {
                        parsedMessage = ItemPayload.PARSER.parsePartialFrom(input, extensionRegistry);
                    }
                    catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ItemPayload) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                    finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public ItemPayloadBuilder mergeFrom(final Message other) {
                    if (other instanceof ItemPayload) {
                        return this.mergeFrom((ItemPayload) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Only sub-messages present in other are merged, each through its merge method, so
                 * present nested fields combine instead of being replaced.
                 */
                public ItemPayloadBuilder mergeFrom(final ItemPayload other) {
                    if (other == ItemPayload.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasFoodAttributes()) {
                        this.mergeFoodAttributes(other.getFoodAttributes());
                    }
                    if (other.hasEquipmentAttributes()) {
                        this.mergeEquipmentAttributes(other.getEquipmentAttributes());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }

                @Override
                public final ItemPayloadBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                /**
                 * Replaces the whole sub-message. Null is rejected on the plain path, and the
                 * presence bit is set.
                 */
                public ItemPayloadBuilder setEquipmentAttributes(final EquipmentAttributes value) {
                    if (this.equipmentAttributesBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.equipmentAttributes = value;
                        this.onChanged();
                    }
                    else {
                        this.equipmentAttributesBuilder_.setMessage(value);
                    }
                    this.bitField0 |= 0x2;
                    return this;
                }

                @Override
                public ItemPayloadBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                    return super.addRepeatedField(field, value);
                }

                /**
                 * Calls build() on the given builder now, so later changes to that builder are not
                 * reflected here.
                 */
                public ItemPayloadBuilder setFoodAttributes(final Stat.StatBuilder builderForValue) {
                    if (this.foodAttributesBuilder_ == null) {
                        this.foodAttributes = builderForValue.build();
                        this.onChanged();
                    }
                    else {
                        this.foodAttributesBuilder_.setMessage(builderForValue.build());
                    }
                    this.bitField0 |= 0x1;
                    return this;
                }

                @Override
                public final ItemPayloadBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return AttackSettings.itemPayloadDescriptor;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return AttackSettings.itemPayloadFieldTable.ensureFieldAccessorsInitialized(ItemPayload.class, ItemPayloadBuilder.class);
                }

                @Override
                public ItemPayloadBuilder setField(final Descriptors.FieldDescriptor field, final Object value) {
                    return super.setField(field, value);
                }

                @Override
                public ItemPayload build() {
                    final ItemPayload result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies each present sub-message, from the plain field or by building the field
                 * builder, and rebuilds the presence mask.
                 */
                @Override
                public ItemPayload buildPartial() {
                    final ItemPayload result = new ItemPayload(this);
                    final int fromBitField0 = this.bitField0;
                    int toBitField0 = 0;
                    if ((fromBitField0 & 0x1) != 0) {
                        if (this.foodAttributesBuilder_ == null) {
                            result.foodAttributes = this.foodAttributes;
                        }
                        else {
                            result.foodAttributes = this.foodAttributesBuilder_.build();
                        }
                        toBitField0 |= 0x1;
                    }
                    if ((fromBitField0 & 0x2) != 0) {
                        if (this.equipmentAttributesBuilder_ == null) {
                            result.equipmentAttributes = this.equipmentAttributes;
                        }
                        else {
                            result.equipmentAttributes = this.equipmentAttributesBuilder_.build();
                        }
                        toBitField0 |= 0x2;
                    }
                    // Only bits for present sub-messages are carried over, so unset fields stay
                    // null in the message.
                    result.bitField0 = toBitField0;
                    this.onBuilt();
                    return result;
                }

                @Override
                public ItemPayloadBuilder clone() {
                    return super.clone();
                }

                @Override
                public ItemPayload getDefaultInstanceForType() {
                    return ItemPayload.getDefaultInstance();
                }

                /**
                 * Reads from whichever storage is active; never null.
                 */
                public EquipmentAttributes getEquipmentAttributes() {
                    if (this.equipmentAttributesBuilder_ == null) {
                        return (this.equipmentAttributes == null) ? EquipmentAttributes.getDefaultInstance() : this.equipmentAttributes;
                    }
                    return this.equipmentAttributesBuilder_.getMessage();
                }

                private ItemPayloadBuilder() {
                    this.maybeForceBuilderInitialization();
                }

                private ItemPayloadBuilder(final GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }

                public boolean hasFoodAttributes() {
                    return ((bitField0 & 0x1) != 0);
                }

                /**
                 * Replaces the food attributes with the given Stat; null is rejected on the plain
                 * path.
                 */
                public ItemPayloadBuilder setFoodAttributes(app.game2.AttackSettings.BindingEntry.Stat value) {
                    if (foodAttributesBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        foodAttributes = value;
                    } else {
                        foodAttributesBuilder_.setMessage(value);
                    }
                    bitField0 |= 0x1;
                    onChanged();
                    return this;
                }

                /**
                 * Drops presence and the value, and disposes of any field builder, so a
                 * StatBuilder handed out earlier no longer affects this payload.
                 */
                public ItemPayloadBuilder clearFoodAttributes() {
                    bitField0 = (bitField0 & ~0x1);
                    foodAttributes = null;
                    if (foodAttributesBuilder_ != null) {
                        foodAttributesBuilder_.dispose();
                        foodAttributesBuilder_ = null;
                    }
                    onChanged();
                    return this;
                }

                /**
                 * Marks food attributes present before handing out the nested builder, so even an
                 * untouched builder yields hasFoodAttributes true with an empty Stat.
                 */
                public app.game2.AttackSettings.BindingEntry.Stat.StatBuilder getFoodAttributesBuilder() {
                    bitField0 |= 0x1;
                    onChanged();
                    return getFoodAttributesFieldBuilder().getBuilder();
                }

                public boolean hasEquipmentAttributes() {
                    return ((bitField0 & 0x2) != 0);
                }

                /**
                 * Same reset as clearFoodAttributes, for equipment attributes.
                 */
                public ItemPayloadBuilder clearEquipmentAttributes() {
                    bitField0 = (bitField0 & ~0x2);
                    equipmentAttributes = null;
                    if (equipmentAttributesBuilder_ != null) {
                        equipmentAttributesBuilder_.dispose();
                        equipmentAttributesBuilder_ = null;
                    }
                    onChanged();
                    return this;
                }

                /**
                 * Marks equipment attributes present and switches to the field-builder path for
                 * them.
                 */
                public app.game2.AttackSettings.BindingEntry.EquipmentAttributes.EquipmentAttributesBuilder getEquipmentAttributesBuilder() {
                    bitField0 |= 0x2;
                    onChanged();
                    return getEquipmentAttributesFieldBuilder().getBuilder();
                }
            }
        }

        /**
         * Builder for BindingEntry. It keeps its own oneof cases, a presence mask with the same
         * bit layout as the message, and an optional SingleFieldBuilderV3 for the payload.
         */
        public static final class BindingEntryBuilder extends GeneratedMessageV3.Builder<BindingEntryBuilder> implements MessageOrBuilder {
            private boolean fresh;
            /**
             * Boxed Integer of the active id member; null after any id clear.
             */
            private Object idValue;
            /**
             * Holds the ItemPayload while payloadCase is 3 and no payload field builder exists.
             */
            private Object itemPayload;
            private int bitField0;
            private SingleFieldBuilderV3<ItemPayload, ItemPayload.ItemPayloadBuilder, MessageOrBuilder> itemPayloadBuilder_;
            private int health;
            private int mana;
            private boolean hideIfCannotUse;
            private int idCase = 0;
            private int payloadCase = 0;
            private Object keyboardKey = "";
            private int size = 0;
            private Object groupName = "";

            /**
             * Creates the payload field builder, seeded with the current payload or the default
             * when none is set, and nulls the plain field. It also sets payloadCase to 3, so
             * asking for a payload builder makes the payload present.
             */
            private SingleFieldBuilderV3<ItemPayload, ItemPayload.ItemPayloadBuilder, MessageOrBuilder> getItemPayloadFieldBuilder() {
                if (this.itemPayloadBuilder_ == null) {
                    if (this.payloadCase != 3) {
                        this.itemPayload = ItemPayload.getDefaultInstance();
                    }
                    this.itemPayloadBuilder_ = new SingleFieldBuilderV3<>((ItemPayload) this.itemPayload, this.getParentForChildren(), this.isClean());
                    this.itemPayload = null;
                }
                this.payloadCase = 3;
                this.onChanged();
                return this.itemPayloadBuilder_;
            }

            /**
             * BindingEntry's builder creates its payload field builder only on demand, so the flag
             * has no effect here.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {}
            }

            /**
             * Parses a BindingEntry and merges it; a partial message from a failed parse is merged
             * before the IOException is rethrown.
             */
            @Override
            public BindingEntryBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                BindingEntry parsedMessage = null;
                try {
                    parsedMessage = BindingEntry.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BindingEntry) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public BindingEntryBuilder mergeFrom(final Message other) {
                if (other instanceof BindingEntry) {
                    return this.mergeFrom((BindingEntry) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Present scalars in other overwrite this builder's values. The other's active id
             * member replaces whatever id member the builder had. A present payload is merged into
             * the builder's payload.
             */
            public BindingEntryBuilder mergeFrom(final BindingEntry other) {
                if (other == BindingEntry.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHealth()) {
                    this.setHealth(other.getHealth());
                }
                if (other.hasMana()) {
                    this.setMana(other.getMana());
                }
                // The raw keyboardKey object is copied as it is (String or undecoded bytes) and
                // its presence bit set.
                if (other.hasKeyboardKey()) {
                    this.bitField0 |= 0x80;
                    this.keyboardKey = other.keyboardKey;
                    this.onChanged();
                }
                if (other.hasSize()) {
                    this.setSize(other.getSize());
                }
                if (other.hasHideIfCannotUse()) {
                    this.setHideIfCannotUse(other.getHideIfCannotUse());
                }
                // The raw groupName object is copied as it is, with presence bit 0x400.
                if (other.hasGroupName()) {
                    this.bitField0 |= 0x400;
                    this.groupName = other.groupName;
                    this.onChanged();
                }
                if (other.hasFresh()) {
                    this.setFresh(other.getFresh());
                }
                // ID_NOT_SET in other leaves the builder's current id member alone.
                switch (other.getIdCase()) {
                    case ITEM_ID: {
                        this.setItemId(other.getItemId());
                        break;
                    }
                    case SPELL_ID: {
                        this.setSpellId(other.getSpellId());
                        break;
                    }
                    case PET_ID: {
                        this.setPetId(other.getPetId());
                        break;
                    }
                    case MOUNT_ID: {
                        this.setMountId(other.getMountId());
                        break;
                    }
                    default:
                        break;
                }
                // Only an active payload is merged; PAYLOAD_NOT_SET leaves the builder's payload
                // alone.
                switch (other.getPayloadCase()) {
                    case ITEM_PAYLOAD: {
                        this.mergeItemPayload(other.getItemPayload());
                        break;
                    }
                    default:
                        break;
                }
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }

            /**
             * Plain path: an existing non-default payload is merged field by field, anything else
             * is replaced. Field-builder path: the value is merged when a payload is active, or
             * set when none is. Either way the payload becomes active.
             */
            public BindingEntryBuilder mergeItemPayload(final ItemPayload value) {
                if (this.itemPayloadBuilder_ == null) {
                    if (this.payloadCase == 3 && this.itemPayload != ItemPayload.getDefaultInstance()) {
                        this.itemPayload = ItemPayload.newBuilder((ItemPayload) this.itemPayload).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.itemPayload = value;
                    }
                    this.onChanged();
                }
                else {
                    if (this.payloadCase == 3) {
                        this.itemPayloadBuilder_.mergeFrom(value);
                    } else {
                    this.itemPayloadBuilder_.setMessage(value);
                    }
                }
                this.payloadCase = 3;
                return this;
            }

            @Override
            public final BindingEntryBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public BindingEntryBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Sets fresh and its presence bit 0x800.
             */
            public BindingEntryBuilder setFresh(final boolean value) {
                this.bitField0 |= 0x800;
                this.fresh = value;
                this.onChanged();
                return this;
            }

            /**
             * Rejects null and stores the String with presence bit 0x400.
             */
            public BindingEntryBuilder setGroupName(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x400;
                this.groupName = value;
                this.onChanged();
                return this;
            }

            public BindingEntryBuilder setHideIfCannotUse(final boolean value) {
                this.bitField0 |= 0x200;
                this.hideIfCannotUse = value;
                this.onChanged();
                return this;
            }

            /**
             * Makes itemId the active id member and drops any other. For example, setPetId(7) then
             * setItemId(5) leaves getPetId returning 0.
             */
            public BindingEntryBuilder setItemId(final int value) {
                this.idCase = 1;
                this.idValue = value;
                this.onChanged();
                return this;
            }

            /**
             * Rejects null and stores the String with presence bit 0x80.
             */
            public BindingEntryBuilder setKeyboardKey(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x80;
                this.keyboardKey = value;
                this.onChanged();
                return this;
            }

            /**
             * Makes mountId (field 14) the active id member, replacing any other.
             */
            public BindingEntryBuilder setMountId(final int value) {
                this.idCase = 14;
                this.idValue = value;
                this.onChanged();
                return this;
            }

            /**
             * Makes petId (field 11) the active id member, replacing any other.
             */
            public BindingEntryBuilder setPetId(final int value) {
                this.idCase = 11;
                this.idValue = value;
                this.onChanged();
                return this;
            }

            /**
             * Rejects null and stores the constant's number with presence bit 0x100.
             */
            public BindingEntryBuilder setSize(final AttackSizeOption value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x100;
                this.size = value.getNumber();
                this.onChanged();
                return this;
            }

            /**
             * Makes spellId (field 2) the active id member, replacing any other.
             */
            public BindingEntryBuilder setSpellId(final int value) {
                this.idCase = 2;
                this.idValue = value;
                this.onChanged();
                return this;
            }

            @Override
            public final BindingEntryBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public BindingEntryBuilder setHealth(final int value) {
                this.bitField0 |= 0x20;
                this.health = value;
                this.onChanged();
                return this;
            }

            public BindingEntryBuilder setMana(final int value) {
                this.bitField0 |= 0x40;
                this.mana = value;
                this.onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AttackSettings.slotDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AttackSettings.bindingEntryFieldTable.ensureFieldAccessorsInitialized(BindingEntry.class, BindingEntryBuilder.class);
            }

            @Override
            public BindingEntryBuilder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }

            /**
             * Nothing is required, so the check passes and the buildPartial result is returned.
             */
            @Override
            public BindingEntry build() {
                final BindingEntry result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the active oneof values, the present scalars and the case numbers into a
             * fresh message.
             */
            @Override
            public BindingEntry buildPartial() {
                final BindingEntry result = new BindingEntry(this);
                final int fromBitField0 = this.bitField0;
                // idValue is copied only for one of the four id members; with no id set the
                // message keeps a null idValue and case 0.
                if (this.idCase == 1) {
                    result.idValue = this.idValue;
                }
                if (this.idCase == 2) {
                    result.idValue = this.idValue;
                }
                if (this.idCase == 11) {
                    result.idValue = this.idValue;
                }
                if (this.idCase == 14) {
                    result.idValue = this.idValue;
                }
                // The payload comes from the plain field or is built from the field builder.
                if (this.payloadCase == 3) {
                    if (this.itemPayloadBuilder_ == null) {
                        result.itemPayload = this.itemPayload;
                    }
                    else {
                        result.itemPayload = this.itemPayloadBuilder_.build();
                    }
                }
                int toBitField0 = 0;
                if ((fromBitField0 & 0x20) != 0) {
                    result.health = this.health;
                    toBitField0 |= 0x20;
                }
                if ((fromBitField0 & 0x40) != 0) {
                    result.mana = this.mana;
                    toBitField0 |= 0x40;
                }
                if ((fromBitField0 & 0x80) != 0) {
                    toBitField0 |= 0x80;
                }
                // keyboardKey, size and groupName are copied unconditionally, since they hold
                // their defaults when unset; only their presence bits depend on the mask.
                result.keyboardKey = this.keyboardKey;
                if ((fromBitField0 & 0x100) != 0) {
                    toBitField0 |= 0x100;
                }
                result.size = this.size;
                if ((fromBitField0 & 0x200) != 0) {
                    result.hideIfCannotUse = this.hideIfCannotUse;
                    toBitField0 |= 0x200;
                }
                if ((fromBitField0 & 0x400) != 0) {
                    toBitField0 |= 0x400;
                }
                result.groupName = this.groupName;
                if ((fromBitField0 & 0x800) != 0) {
                    result.fresh = this.fresh;
                    toBitField0 |= 0x800;
                }
                // The rebuilt mask makes the message report exactly the scalars set on the
                // builder.
                result.bitField0 = toBitField0;
                result.idCase = this.idCase;
                result.payloadCase = this.payloadCase;
                this.onBuilt();
                return result;
            }

            /**
             * Drops presence and restores the default instance's group name, the empty string.
             */
            public BindingEntryBuilder clearGroupName() {
                this.bitField0 &= ~0x400;
                this.groupName = BindingEntry.getDefaultInstance().getGroupName();
                this.onChanged();
                return this;
            }

            @Override
            public BindingEntryBuilder clone() {
                return super.clone();
            }

            @Override
            public BindingEntry getDefaultInstanceForType() {
                return BindingEntry.getDefaultInstance();
            }

            /**
             * Returns the nested payload builder; this makes the payload present even if nothing
             * is set on it.
             */
            public ItemPayload.ItemPayloadBuilder getItemPayloadBuilder() {
                return this.getItemPayloadFieldBuilder().getBuilder();
            }

            private BindingEntryBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private BindingEntryBuilder(final GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public boolean hasItemId() {
                return idCase == 1;
            }

            /**
             * Returns 0 unless itemId is the active id member.
             */
            public int getItemId() {
                if (idCase == 1) {
                    return (java.lang.Integer) idValue;
                }
                return 0;
            }

            /**
             * Acts only when itemId is the active member. Clearing an inactive member does
             * nothing, so after setSpellId(9), clearItemId keeps spellId 9.
             */
            public BindingEntryBuilder clearItemId() {
                if (idCase == 1) {
                    idCase = 0;
                    idValue = null;
                    onChanged();
                }
                return this;
            }

            public boolean hasSpellId() {
                return idCase == 2;
            }

            public int getSpellId() {
                if (idCase == 2) {
                    return (java.lang.Integer) idValue;
                }
                return 0;
            }

            /**
             * Clears the oneof only while spellId is active.
             */
            public BindingEntryBuilder clearSpellId() {
                if (idCase == 2) {
                    idCase = 0;
                    idValue = null;
                    onChanged();
                }
                return this;
            }

            public boolean hasPetId() {
                return idCase == 11;
            }

            public int getPetId() {
                if (idCase == 11) {
                    return (java.lang.Integer) idValue;
                }
                return 0;
            }

            /**
             * Clears the oneof only while petId is active.
             */
            public BindingEntryBuilder clearPetId() {
                if (idCase == 11) {
                    idCase = 0;
                    idValue = null;
                    onChanged();
                }
                return this;
            }

            public boolean hasMountId() {
                return idCase == 14;
            }

            public int getMountId() {
                if (idCase == 14) {
                    return (java.lang.Integer) idValue;
                }
                return 0;
            }

            /**
             * Clears the oneof only while mountId is active.
             */
            public BindingEntryBuilder clearMountId() {
                if (idCase == 14) {
                    idCase = 0;
                    idValue = null;
                    onChanged();
                }
                return this;
            }

            public boolean hasItemPayload() {
                return payloadCase == 3;
            }

            /**
             * Returns the active payload from either storage, or the default ItemPayload when none
             * is set.
             */
            public app.game2.AttackSettings.BindingEntry.ItemPayload getItemPayload() {
                if (itemPayloadBuilder_ == null) {
                    if (payloadCase == 3) {
                        return (app.game2.AttackSettings.BindingEntry.ItemPayload) itemPayload;
                    }
                    return app.game2.AttackSettings.BindingEntry.ItemPayload.getDefaultInstance();
                } else {
                    if (payloadCase == 3) {
                        return itemPayloadBuilder_.getMessage();
                    }
                    return app.game2.AttackSettings.BindingEntry.ItemPayload.getDefaultInstance();
                }
            }

            /**
             * Replaces the payload and makes it active; null is rejected on the plain path.
             */
            public BindingEntryBuilder setItemPayload(app.game2.AttackSettings.BindingEntry.ItemPayload value) {
                if (itemPayloadBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    itemPayload = value;
                    onChanged();
                } else {
                    itemPayloadBuilder_.setMessage(value);
                }
                payloadCase = 3;
                return this;
            }

            /**
             * Plain path: acts only when a payload is active. Field-builder path: the builder is
             * cleared in any case, while the case is reset only if it was 3.
             */
            public BindingEntryBuilder clearItemPayload() {
                if (itemPayloadBuilder_ == null) {
                    if (payloadCase == 3) {
                        payloadCase = 0;
                        itemPayload = null;
                        onChanged();
                    }
                } else {
                    if (payloadCase == 3) {
                        payloadCase = 0;
                        itemPayload = null;
                    }
                    itemPayloadBuilder_.clear();
                }
                return this;
            }

            public boolean hasHealth() {
                return ((bitField0 & 0x20) != 0);
            }

            public int getHealth() {
                return health;
            }

            public BindingEntryBuilder clearHealth() {
                bitField0 = (bitField0 & ~0x20);
                health = 0;
                onChanged();
                return this;
            }

            public boolean hasMana() {
                return ((bitField0 & 0x40) != 0);
            }

            public int getMana() {
                return mana;
            }

            public BindingEntryBuilder clearMana() {
                bitField0 = (bitField0 & ~0x40);
                mana = 0;
                onChanged();
                return this;
            }

            public boolean hasKeyboardKey() {
                return ((bitField0 & 0x80) != 0);
            }

            /**
             * Lazy UTF-8 decoding with caching only for valid bytes, like the message getter.
             */
            public java.lang.String getKeyboardKey() {
                java.lang.Object ref = keyboardKey;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        keyboardKey = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * Resets to empty and drops presence bit 0x80.
             */
            public BindingEntryBuilder clearKeyboardKey() {
                keyboardKey = "";
                bitField0 = (bitField0 & ~0x80);
                onChanged();
                return this;
            }

            /**
             * Stores raw bytes undecoded after a null check and sets presence.
             */
            public BindingEntryBuilder setKeyboardKeyBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                keyboardKey = value;
                bitField0 |= 0x80;
                onChanged();
                return this;
            }

            public boolean hasSize() {
                return ((bitField0 & 0x100) != 0);
            }

            /**
             * Unknown numbers read as DEFAULT_SIZE.
             */
            public app.game2.AttackSettings.AttackSizeOption getSize() {
                app.game2.AttackSettings.AttackSizeOption result = app.game2.AttackSettings.AttackSizeOption.forNumber(size);
                return result == null ? app.game2.AttackSettings.AttackSizeOption.DEFAULT_SIZE : result;
            }

            public BindingEntryBuilder clearSize() {
                bitField0 = (bitField0 & ~0x100);
                size = 0;
                onChanged();
                return this;
            }

            public boolean hasHideIfCannotUse() {
                return ((bitField0 & 0x200) != 0);
            }

            public boolean getHideIfCannotUse() {
                return hideIfCannotUse;
            }

            public BindingEntryBuilder clearHideIfCannotUse() {
                bitField0 = (bitField0 & ~0x200);
                hideIfCannotUse = false;
                onChanged();
                return this;
            }

            public boolean hasGroupName() {
                return ((bitField0 & 0x400) != 0);
            }

            /**
             * Decodes groupName bytes on demand, caching only valid UTF-8.
             */
            public java.lang.String getGroupName() {
                java.lang.Object ref = groupName;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        groupName = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * Stores raw group-name bytes undecoded after a null check and sets presence.
             */
            public BindingEntryBuilder setGroupNameBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                groupName = value;
                bitField0 |= 0x400;
                onChanged();
                return this;
            }

            public boolean hasFresh() {
                return ((bitField0 & 0x800) != 0);
            }

            public boolean getFresh() {
                return fresh;
            }

            public BindingEntryBuilder clearFresh() {
                bitField0 = (bitField0 & ~0x800);
                fresh = false;
                onChanged();
                return this;
            }

            /**
             * Maps the builder's idCase to its enum constant.
             */
            public app.game2.AttackSettings.BindingEntry.IdCase
                    getIdCase() {
                return app.game2.AttackSettings.BindingEntry.IdCase.forNumber(
                        idCase);
            }

            /**
             * Clears whichever id member is active, unlike the per-member clears.
             */
            public BindingEntryBuilder clearId() {
                idCase = 0;
                idValue = null;
                onChanged();
                return this;
            }

            public app.game2.AttackSettings.BindingEntry.PayloadCase
                    getPayloadCase() {
                return app.game2.AttackSettings.BindingEntry.PayloadCase.forNumber(
                        payloadCase);
            }

            /**
             * Drops the plain payload and resets the case to 0.
             */
            public BindingEntryBuilder clearPayload() {
                payloadCase = 0;
                itemPayload = null;
                onChanged();
                return this;
            }
        }

        /**
         * Cases of the id oneof. Each number equals the field number of its member, and 0 means
         * none is set.
         */
        public enum IdCase implements Internal.EnumLite {
            ITEM_ID(1),
            SPELL_ID(2),
            PET_ID(11),
            MOUNT_ID(14),
            ID_NOT_SET(0);

            private final int value;

            IdCase(final int value) {
                this.value = value;
            }

            /**
             * Returns null for any other number, for example 3; callers pass only stored cases,
             * which are always valid.
             */
            public static IdCase forNumber(final int value) {
                switch (value) {
                    case 0:
                        return ID_NOT_SET;
                    case 1:
                        return ITEM_ID;
                    case 2:
                        return SPELL_ID;
                    case 11:
                        return PET_ID;
                    case 14:
                        return MOUNT_ID;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        /**
         * Cases of the payload oneof: 3 for itemPayload, 0 for none.
         */
        public enum PayloadCase implements Internal.EnumLite {
            ITEM_PAYLOAD(3),
            PAYLOAD_NOT_SET(0);

            private final int value;

            PayloadCase(final int value) {
                this.value = value;
            }

            public static PayloadCase forNumber(final int value) {
                switch (value) {
                    case 0:
                        return PAYLOAD_NOT_SET;
                    case 3:
                        return ITEM_PAYLOAD;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        /**
         * Immutable message with four optional int32 fields: attack (1, bit 0x1), armor (2, bit
         * 0x2), magic (3, bit 0x4) and bless (4, bit 0x8).
         */
        public static final class EquipmentAttributes extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final EquipmentAttributes DEFAULT_INSTANCE = new EquipmentAttributes();
            @Deprecated
            public static final Parser<EquipmentAttributes> PARSER = new com.google.protobuf.AbstractParser<EquipmentAttributes>() {
                @Override
                public EquipmentAttributes parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new EquipmentAttributes(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            private int bitField0;
            private int bless;
            private int magic;
            private int armor;
            private int attack;

            public static EquipmentAttributes getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AttackSettings.equipmentAttributesDescriptor;
            }

            public static EquipmentAttributesBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Returns a builder pre-filled with the prototype's present fields.
             */
            public static EquipmentAttributesBuilder newBuilder(final EquipmentAttributes prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public EquipmentAttributesBuilder toBuilder() {
                return (this == DEFAULT_INSTANCE) ? new EquipmentAttributesBuilder() : new EquipmentAttributesBuilder().mergeFrom(this);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AttackSettings.equipmentAttributesFieldTable.ensureFieldAccessorsInitialized(EquipmentAttributes.class, EquipmentAttributesBuilder.class);
            }

            @Override
            protected Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new EquipmentAttributes();
            }

            /**
             * Each field is compared only when present, and presence must match, so an explicit 0
             * differs from unset.
             */
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof EquipmentAttributes)) {
                    return super.equals(obj);
                }
                final EquipmentAttributes other = (EquipmentAttributes) obj;
                if (this.hasAttack() != other.hasAttack()) {
                    return false;
                }
                if (this.hasAttack() && this.getAttack() != other.getAttack()) {
                    return false;
                }
                if (this.hasArmor() != other.hasArmor()) {
                    return false;
                }
                if (this.hasArmor() && this.getArmor() != other.getArmor()) {
                    return false;
                }
                if (this.hasMagic() != other.hasMagic()) {
                    return false;
                }
                if (this.hasMagic() && this.getMagic() != other.getMagic()) {
                    return false;
                }
                if (this.hasBless() != other.hasBless()) {
                    return false;
                }
                if (this.hasBless() && this.getBless() != other.getBless()) {
                    return false;
                }
                return this.unknownFields.equals(other.unknownFields);
            }

            @Override
            public Parser<EquipmentAttributes> getParserForType() {
                return PARSER;
            }

            /**
             * Counts present fields only: for example, attack 5 costs 1 tag byte and 1 varint
             * byte, 2 in total. The result is cached in memoizedSize.
             */
            @Override
            public int getSerializedSize() {
                int result = this.memoizedSize;
                if (result != -1) {
                    return result;
                }
                result = 0;
                if ((this.bitField0 & 0x1) != 0) {
                    result += CodedOutputStream.computeInt32Size(1, this.attack);
                }
                if ((this.bitField0 & 0x2) != 0) {
                    result += CodedOutputStream.computeInt32Size(2, this.armor);
                }
                if ((this.bitField0 & 0x4) != 0) {
                    result += CodedOutputStream.computeInt32Size(3, this.magic);
                }
                if ((this.bitField0 & 0x8) != 0) {
                    result += CodedOutputStream.computeInt32Size(4, this.bless);
                }
                return this.memoizedSize = result + this.unknownFields.getSerializedSize();
            }

            /**
             * Mixes the present fields with their field numbers 1 to 4, then the unknown fields.
             */
            @Override
            public int hashCode() {
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                }
                int hash = 779 + getDescriptor().hashCode();
                if (this.hasAttack()) {
                    hash = hash * 37 + 1;
                    hash = hash * 53 + this.getAttack();
                }
                if (this.hasArmor()) {
                    hash = hash * 37 + 2;
                    hash = hash * 53 + this.getArmor();
                }
                if (this.hasMagic()) {
                    hash = hash * 37 + 3;
                    hash = hash * 53 + this.getMagic();
                }
                if (this.hasBless()) {
                    hash = hash * 37 + 4;
                    hash = hash * 53 + this.getBless();
                }
                hash = hash * 29 + this.unknownFields.hashCode();
                return this.memoizedHashCode = hash;
            }

            @Override
            public final boolean isInitialized() {
                final byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            public int getArmor() {
                return this.armor;
            }

            public int getAttack() {
                return this.attack;
            }

            public int getBless() {
                return this.bless;
            }

            @Override
            public EquipmentAttributes getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public int getMagic() {
                return this.magic;
            }

            public boolean hasArmor() {
                return (this.bitField0 & 0x2) != 0;
            }

            public boolean hasAttack() {
                return (this.bitField0 & 0x1) != 0;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public boolean hasBless() {
                return (this.bitField0 & 0x8) != 0;
            }

            public boolean hasMagic() {
                return (this.bitField0 & 0x4) != 0;
            }

            /**
             * Writes present fields in ascending field number, then unknown fields.
             */
            @Override
            public void writeTo(final CodedOutputStream output) throws IOException {
                if ((this.bitField0 & 0x1) != 0) {
                    output.writeInt32(1, this.attack);
                }
                if ((this.bitField0 & 0x2) != 0) {
                    output.writeInt32(2, this.armor);
                }
                if ((this.bitField0 & 0x4) != 0) {
                    output.writeInt32(3, this.magic);
                }
                if ((this.bitField0 & 0x8) != 0) {
                    output.writeInt32(4, this.bless);
                }
                this.unknownFields.writeTo(output);
            }

            @Override
            public EquipmentAttributesBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected EquipmentAttributesBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
                return new EquipmentAttributesBuilder(parent);
            }

            private EquipmentAttributes(final GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private EquipmentAttributes() {
            }

            /**
             * Reads tags until the end of the input; a repeated field keeps its last value.
             */
            private EquipmentAttributes(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            final int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tags 8, 16, 24 and 32 are fields 1 to 4 with wire type 0, since
                                // (n << 3) | 0 gives 8n.
                                case 8:
                                    this.bitField0 |= 0x1;
                                    this.attack = input.readInt32();
                                    break;
                                case 16:
                                    this.bitField0 |= 0x2;
                                    this.armor = input.readInt32();
                                    break;
                                case 24:
                                    this.bitField0 |= 0x4;
                                    this.magic = input.readInt32();
                                    break;
                                case 32:
                                    this.bitField0 |= 0x8;
                                    this.bless = input.readInt32();
                                    break;
                                // Unrecognised tags are kept; an end-group tag ends the loop.
                                default:
                                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable e) {
                        this.unknownFields = unknownFields.build();
                        this.makeExtensionsImmutable();
                        throw e;
                    }
                }
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

            /**
             * Builder for EquipmentAttributes with the same presence bit layout as the message.
             */
            public static final class EquipmentAttributesBuilder extends GeneratedMessageV3.Builder<EquipmentAttributesBuilder> implements MessageOrBuilder {
                private int bitField0;
                private int attack;
                private int armor;
                private int magic;
                private int bless;

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {}
                }

                @Override
                public EquipmentAttributesBuilder mergeFrom(final Message other) {
                    if (other instanceof EquipmentAttributes) {
                        return this.mergeFrom((EquipmentAttributes) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Only fields present in other overwrite this builder; absent fields keep their
                 * values.
                 */
                public EquipmentAttributesBuilder mergeFrom(final EquipmentAttributes other) {
                    if (other == EquipmentAttributes.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasAttack()) {
                        this.setAttack(other.getAttack());
                    }
                    if (other.hasArmor()) {
                        this.setArmor(other.getArmor());
                    }
                    if (other.hasMagic()) {
                        this.setMagic(other.getMagic());
                    }
                    if (other.hasBless()) {
                        this.setBless(other.getBless());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }

                @Override
                public final EquipmentAttributesBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                public EquipmentAttributesBuilder setArmor(final int value) {
                    this.bitField0 |= 0x2;
                    this.armor = value;
                    this.onChanged();
                    return this;
                }

                public EquipmentAttributesBuilder setAttack(final int value) {
                    this.bitField0 |= 0x1;
                    this.attack = value;
                    this.onChanged();
                    return this;
                }

                public EquipmentAttributesBuilder setBless(final int value) {
                    this.bitField0 |= 0x8;
                    this.bless = value;
                    this.onChanged();
                    return this;
                }

                @Override
                public EquipmentAttributesBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                    return super.addRepeatedField(field, value);
                }

                public EquipmentAttributesBuilder setMagic(final int value) {
                    this.bitField0 |= 0x4;
                    this.magic = value;
                    this.onChanged();
                    return this;
                }

                @Override
                public final EquipmentAttributesBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return AttackSettings.equipmentAttributesDescriptor;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return AttackSettings.equipmentAttributesFieldTable.ensureFieldAccessorsInitialized(EquipmentAttributes.class, EquipmentAttributesBuilder.class);
                }

                @Override
                public EquipmentAttributesBuilder setField(final Descriptors.FieldDescriptor field, final Object value) {
                    return super.setField(field, value);
                }

                @Override
                public EquipmentAttributes build() {
                    final EquipmentAttributes result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies present fields only and rebuilds the mask, so unset fields read 0 and
                 * report absent.
                 */
                @Override
                public EquipmentAttributes buildPartial() {
                    final EquipmentAttributes result = new EquipmentAttributes(this);
                    final int fromBitField0 = this.bitField0;
                    int toBitField0 = 0;
                    if ((fromBitField0 & 0x1) != 0) {
                        result.attack = this.attack;
                        toBitField0 |= 0x1;
                    }
                    if ((fromBitField0 & 0x2) != 0) {
                        result.armor = this.armor;
                        toBitField0 |= 0x2;
                    }
                    if ((fromBitField0 & 0x4) != 0) {
                        result.magic = this.magic;
                        toBitField0 |= 0x4;
                    }
                    if ((fromBitField0 & 0x8) != 0) {
                        result.bless = this.bless;
                        toBitField0 |= 0x8;
                    }
                    result.bitField0 = toBitField0;
                    this.onBuilt();
                    return result;
                }

                @Override
                public EquipmentAttributesBuilder clone() {
                    return super.clone();
                }

                @Override
                public EquipmentAttributes getDefaultInstanceForType() {
                    return EquipmentAttributes.getDefaultInstance();
                }

                /**
                 * Parses and merges an EquipmentAttributes; on failure the partial message is
                 * merged before the IOException is rethrown.
                 */
                @Override
                public EquipmentAttributesBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                    EquipmentAttributes parsedMessage = null;
                    try {
                        parsedMessage = EquipmentAttributes.PARSER.parsePartialFrom(input, extensionRegistry);
                    }
                    catch (InvalidProtocolBufferException e) {
                        parsedMessage = (EquipmentAttributes) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                    finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                private EquipmentAttributesBuilder() {
                    this.maybeForceBuilderInitialization();
                }

                private EquipmentAttributesBuilder(final GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }

                public boolean hasAttack() {
                    return ((bitField0 & 0x1) != 0);
                }

                public int getAttack() {
                    return attack;
                }

                /**
                 * Each clear resets its value to 0 and drops its presence bit, so the field is not
                 * written.
                 */
                public EquipmentAttributesBuilder clearAttack() {
                    bitField0 = (bitField0 & ~0x1);
                    attack = 0;
                    onChanged();
                    return this;
                }

                public boolean hasArmor() {
                    return ((bitField0 & 0x2) != 0);
                }

                public int getArmor() {
                    return armor;
                }

                public EquipmentAttributesBuilder clearArmor() {
                    bitField0 = (bitField0 & ~0x2);
                    armor = 0;
                    onChanged();
                    return this;
                }

                public boolean hasMagic() {
                    return ((bitField0 & 0x4) != 0);
                }

                public int getMagic() {
                    return magic;
                }

                public EquipmentAttributesBuilder clearMagic() {
                    bitField0 = (bitField0 & ~0x4);
                    magic = 0;
                    onChanged();
                    return this;
                }

                public boolean hasBless() {
                    return ((bitField0 & 0x8) != 0);
                }

                public int getBless() {
                    return bless;
                }

                public EquipmentAttributesBuilder clearBless() {
                    bitField0 = (bitField0 & ~0x8);
                    bless = 0;
                    onChanged();
                    return this;
                }
            }
        }

        /**
         * Immutable message with two optional int32 fields: health (field 1, bit 0x1) and mana
         * (field 2, bit 0x2). It serves as ItemPayload's food attributes.
         */
        public static final class Stat extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final Stat DEFAULT_INSTANCE = new Stat();
            @Deprecated
            public static final Parser<Stat> PARSER = new com.google.protobuf.AbstractParser<Stat>() {
                @Override
                public Stat parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Stat(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            private int bitField0;
            private int mana;
            private int health;

            public static Stat getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AttackSettings.statDescriptor;
            }

            public static StatBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static StatBuilder newBuilder(final Stat prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AttackSettings.statFieldTable.ensureFieldAccessorsInitialized(Stat.class, StatBuilder.class);
            }

            @Override
            protected Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new Stat();
            }

            /**
             * Compares presence and then value for health and mana, plus unknown fields.
             */
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Stat)) {
                    return super.equals(obj);
                }
                final Stat other = (Stat) obj;
                if (this.hasHealth() != other.hasHealth()) {
                    return false;
                }
                if (this.hasHealth() && this.getHealth() != other.getHealth()) {
                    return false;
                }
                if (this.hasMana() != other.hasMana()) {
                    return false;
                }
                if (this.hasMana() && this.getMana() != other.getMana()) {
                    return false;
                }
                return this.unknownFields.equals(other.unknownFields);
            }

            @Override
            public Parser<Stat> getParserForType() {
                return PARSER;
            }

            /**
             * Counts present fields only and caches the total; health 300 costs 1 tag byte and 2
             * value bytes.
             */
            @Override
            public int getSerializedSize() {
                int result = this.memoizedSize;
                if (result != -1) {
                    return result;
                }
                result = 0;
                if ((this.bitField0 & 0x1) != 0) {
                    result += CodedOutputStream.computeInt32Size(1, this.health);
                }
                if ((this.bitField0 & 0x2) != 0) {
                    result += CodedOutputStream.computeInt32Size(2, this.mana);
                }
                return this.memoizedSize = result + this.unknownFields.getSerializedSize();
            }

            /**
             * Mixes field numbers 1 and 2 with their values when present, then the unknown fields.
             */
            @Override
            public int hashCode() {
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                }
                int hash = 779 + getDescriptor().hashCode();
                if (this.hasHealth()) {
                    hash = hash * 37 + 1;
                    hash = hash * 53 + this.getHealth();
                }
                if (this.hasMana()) {
                    hash = hash * 37 + 2;
                    hash = hash * 53 + this.getMana();
                }
                hash = hash * 29 + this.unknownFields.hashCode();
                return this.memoizedHashCode = hash;
            }

            @Override
            public final boolean isInitialized() {
                final byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            public int getHealth() {
                return this.health;
            }

            @Override
            public Stat getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public boolean hasHealth() {
                return (this.bitField0 & 0x1) != 0;
            }

            public boolean hasMana() {
                return (this.bitField0 & 0x2) != 0;
            }

            @Override
            public StatBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected StatBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
                return new StatBuilder(parent);
            }

            public int getMana() {
                return this.mana;
            }

            @Override
            public StatBuilder toBuilder() {
                return (this == DEFAULT_INSTANCE) ? new StatBuilder() : new StatBuilder().mergeFrom(this);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Health, then mana, then unknown fields.
             */
            @Override
            public void writeTo(final CodedOutputStream output) throws IOException {
                if ((this.bitField0 & 0x1) != 0) {
                    output.writeInt32(1, this.health);
                }
                if ((this.bitField0 & 0x2) != 0) {
                    output.writeInt32(2, this.mana);
                }
                this.unknownFields.writeTo(output);
            }

            private Stat(final GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Stat() {
            }

            /**
             * Reads tags until the end of the input; a repeated field keeps its last value.
             */
            private Stat(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();
                final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            final int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 and tag 16 is field 2, both with wire type 0.
                                case 8:
                                    this.bitField0 |= 0x1;
                                    this.health = input.readInt32();
                                    break;
                                case 16:
                                    this.bitField0 |= 0x2;
                                    this.mana = input.readInt32();
                                    break;
                                default:
                                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable e) {
                        this.unknownFields = unknownFields.build();
                        this.makeExtensionsImmutable();
                        throw e;
                    }
                }
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

            /**
             * Builder for Stat, with its own presence mask matching the message's bits.
             */
            public static final class StatBuilder extends GeneratedMessageV3.Builder<StatBuilder> implements MessageOrBuilder {
                private int bitField0;
                private int health;
                private int mana;

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {}
                }

                @Override
                public StatBuilder mergeFrom(final Message other) {
                    if (other instanceof Stat) {
                        return this.mergeFrom((Stat) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Overwrites only the fields present in other.
                 */
                public StatBuilder mergeFrom(final Stat other) {
                    if (other == Stat.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasHealth()) {
                        this.setHealth(other.getHealth());
                    }
                    if (other.hasMana()) {
                        this.setMana(other.getMana());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }

                @Override
                public final StatBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public StatBuilder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                    return super.addRepeatedField(field, value);
                }

                public StatBuilder setHealth(final int value) {
                    this.bitField0 |= 0x1;
                    this.health = value;
                    this.onChanged();
                    return this;
                }

                public StatBuilder setMana(final int value) {
                    this.bitField0 |= 0x2;
                    this.mana = value;
                    this.onChanged();
                    return this;
                }

                @Override
                public final StatBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return AttackSettings.statDescriptor;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return AttackSettings.statFieldTable.ensureFieldAccessorsInitialized(Stat.class, StatBuilder.class);
                }

                @Override
                public StatBuilder setField(final Descriptors.FieldDescriptor field, final Object value) {
                    return super.setField(field, value);
                }

                @Override
                public Stat build() {
                    final Stat result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies present fields and their bits, so unset fields read 0 and report absent.
                 */
                @Override
                public Stat buildPartial() {
                    final Stat result = new Stat(this);
                    final int fromBitField0 = this.bitField0;
                    int toBitField0 = 0;
                    if ((fromBitField0 & 0x1) != 0) {
                        result.health = this.health;
                        toBitField0 |= 0x1;
                    }
                    if ((fromBitField0 & 0x2) != 0) {
                        result.mana = this.mana;
                        toBitField0 |= 0x2;
                    }
                    result.bitField0 = toBitField0;
                    this.onBuilt();
                    return result;
                }

                @Override
                public StatBuilder clone() {
                    return super.clone();
                }

                @Override
                public Stat getDefaultInstanceForType() {
                    return Stat.getDefaultInstance();
                }

                /**
                 * Parses and merges a Stat; a partial message from a failed parse is merged before
                 * the IOException is rethrown.
                 */
                @Override
                public StatBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                    Stat parsedMessage = null;
                    try {
                        parsedMessage = Stat.PARSER.parsePartialFrom(input, extensionRegistry);
                    }
                    catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Stat) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                    finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                private StatBuilder() {
                    this.maybeForceBuilderInitialization();
                }

                private StatBuilder(final GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }

                public boolean hasHealth() {
                    return ((bitField0 & 0x1) != 0);
                }

                public int getHealth() {
                    return health;
                }

                /**
                 * Resets health to 0 and drops its presence.
                 */
                public StatBuilder clearHealth() {
                    bitField0 = (bitField0 & ~0x1);
                    health = 0;
                    onChanged();
                    return this;
                }

                public boolean hasMana() {
                    return ((bitField0 & 0x2) != 0);
                }

                public int getMana() {
                    return mana;
                }

                /**
                 * Resets mana to 0 and drops its presence.
                 */
                public StatBuilder clearMana() {
                    bitField0 = (bitField0 & ~0x2);
                    mana = 0;
                    onChanged();
                    return this;
                }
            }
        }
        /**
         * Encodes the decoded key again as UTF-8 on every call rather than returning the stored
         * bytes.
         */
        public com.google.protobuf.ByteString getKeyboardKeyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getKeyboardKey());
        }
        /**
         * Encodes the decoded group name again on every call.
         */
        public com.google.protobuf.ByteString getGroupNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getGroupName());
        }
    }

    /**
     * Size choices written as enum numbers 0, 1 and 2. 0 is the value getters fall back to for
     * unset or unknown numbers.
     */
    public enum AttackSizeOption implements ProtocolMessageEnum {
        DEFAULT_SIZE(0),
        BIGGER(1),
        LARGE(2);

        /**
         * Lookup adapter that forwards to forNumber, used by the runtime to map wire numbers to
         * constants.
         */
        private static final Internal.EnumLiteMap<AttackSizeOption> internalValueMap = new Internal.EnumLiteMap<AttackSizeOption>() {
            @Override
            public AttackSizeOption findValueByNumber(final int number) {
                return AttackSizeOption.forNumber(number);
            }
        };
        private static final AttackSizeOption[] VALUES = values();
        private final int value;

        AttackSizeOption(final int value) {
            this.value = value;
        }

        /**
         * Returns null for any number other than 0, 1 or 2. Parsers then keep the number as an
         * unknown field, and getters substitute DEFAULT_SIZE.
         */
        public static AttackSizeOption forNumber(final int value) {
            switch (value) {
                case 0:
                    return DEFAULT_SIZE;
                case 1:
                    return BIGGER;
                case 2:
                    return LARGE;
                default:
                    return null;
            }
        }

        /**
         * Enum type 0 of the file descriptor.
         */
        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) AttackSettings.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Deprecated alias of forNumber that keeps the same null for unknown numbers; the message
         * getters and parsers use it.
         */
        @Deprecated
        public static AttackSizeOption valueOf(final int value) {
            return forNumber(value);
        }

        /**
         * Looks up by ordinal, which relies on the constants being declared in the same order as
         * the schema's values; for example LARGE has ordinal 2 and takes value descriptor 2.
         */
        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
        }
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }


        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * Rejects a value descriptor from any other enum type with IllegalArgumentException, then
         * maps its number. A number without a constant returns null.
         */
        public static AttackSizeOption valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            return forNumber(desc.getNumber());
        }
    }
}
