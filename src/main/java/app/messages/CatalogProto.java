/*
 * Defines a catalog message family in protocol-buffer form: Catalog with plain fields, nested
 * lists and a one-of shop slot, Pages with its Page and Item entries, ExtraTag, and Group2, whose
 * stops each carry a Range. The static block parses a serialized file descriptor, picks each
 * message's descriptor out of it by index and creates the reflection accessor tables that every
 * message and builder reads back through getDescriptor() and internalGetFieldAccessorTable(). Each
 * message reads itself from a CodedInputStream in a private constructor, keeps fields it does not
 * recognise, freezes its lists, writes fields back in field-number order and memoizes its size and
 * hash. Builders keep copy-on-write lists and presence bits and can hand a field to a lazily
 * created field builder. Their buildPartial() translates the builder's bits into the message's own
 * bit layout.
 */
package app.messages;

import app.game2.ClipInfos;
import app.requirements.RequirementProto;
import app.requirements.RequirementProto.Requirement;
import app.model.ParameterProto;
import app.proto2.ActionProto;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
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
 * Holds the descriptors and field accessor tables shared by the nested messages. Range's
 * getDescriptor(), internalGetFieldAccessorTable() and its builder read rangeDescriptor and rangeFieldAccessorTable from here.
 */
public final class CatalogProto {

    /**
     * The file descriptor. Only the static block assigns it, and every message descriptor below is
     * taken from it by position, so those positions must follow the order in which the serialized
     * data declares the messages.
     */
    private static Descriptors.FileDescriptor descriptor;

    /**
     * Descriptor of top-level message 0, Catalog. Catalog.getDescriptor() and
     * Catalog.Builder.getDescriptorForType() both return this one object, so a message and its
     * builder agree on the schema.
     */
    private static final Descriptors.Descriptor catalogDescriptor;

    /**
     * Reflection table for Catalog. It is created unbound here, and
     * ensureFieldAccessorsInitialized() binds it to the Catalog and Catalog.Builder classes the
     * first time either of them asks for it.
     */
    private static final GeneratedMessageV3.FieldAccessorTable catalogFieldAccessorTable;

    /**
     * Nested type 0 of Catalog. Pages.getDescriptor() and PagesBuilder.getDescriptorForType()
     * return it.
     */
    private static final Descriptors.Descriptor pagesDescriptor;

    /**
     * Accessor table for Pages, bound later to Pages and PagesBuilder.
     */
    private static final GeneratedMessageV3.FieldAccessorTable pagesFieldAccessorTable;

    /**
     * Nested type 0 of Pages. Page and PageBuilder name this field without the CatalogProto prefix
     * because they sit inside this class.
     */
    private static final Descriptors.Descriptor pageDescriptor;

    /**
     * Accessor table for Page, bound to Page and PageBuilder on first use.
     */
    private static final GeneratedMessageV3.FieldAccessorTable pageFieldAccessorTable;

    /**
     * Nested type 1 of Pages. Pages.Item.getDescriptor() and
     * Pages.Item.Builder.getDescriptorForType() return it.
     */
    private static final Descriptors.Descriptor itemDescriptor;

    /**
     * Accessor table for Pages.Item and its Builder.
     */
    private static final GeneratedMessageV3.FieldAccessorTable itemFieldAccessorTable;

    /**
     * Top-level message 1, used by ExtraTag and ExtraTag.Builder.
     */
    private static final Descriptors.Descriptor extraTagDescriptor;

    /**
     * Accessor table for ExtraTag and its Builder.
     */
    private static final GeneratedMessageV3.FieldAccessorTable extraTagFieldAccessorTable;

    /**
     * Top-level message 2, used by Group2 and Group2.Builder.
     */
    private static final Descriptors.Descriptor group2Descriptor;

    /**
     * Accessor table for Group2, which has one entry, Stops.
     */
    private static final GeneratedMessageV3.FieldAccessorTable group2FieldAccessorTable;

    /**
     * Nested type 0 of Group2. Despite the name, it is the descriptor of the Group2.Item class:
     * Item.getDescriptor() and Item.Builder.getDescriptorForType() both return it.
     */
    private static final Descriptors.Descriptor group2EntryDescriptor;

    /**
     * Accessor table for Group2.Item and its Builder.
     */
    private static final GeneratedMessageV3.FieldAccessorTable group2EntryFieldAccessorTable;

    /**
     * Nested type 0 of the Group2.Item descriptor.
     */
    private static final Descriptors.Descriptor rangeDescriptor;

    /**
     * Accessor table for Range, bound to Range and RangeBuilder.
     */
    private static final GeneratedMessageV3.FieldAccessorTable rangeFieldAccessorTable;

    static {
        // Serialized file descriptor, split into string pieces that are joined at compile time.
        // internalBuildGeneratedFileFrom parses the whole text, so changing any character or
        // escape changes the schema that every parser, writer and accessor table in this class
        // relies on.
        String[] descriptorData = {
      "\n app/messages/catalog_proto.proto\022\014app." +
      "messages\032\032app/game2/clip_infos.proto\032\037ap" +
      "p/model/parameter_proto.proto\032(app/requi" +
      "rements/requirement_proto.proto\032\035app/pro" +
      "to2/action_proto.proto\"\321\014\n\007Catalog\022\n\n\002id" +
      "\030\001 \001(\005\022!\n\004name\030\002 \001(\0132\023.app.game2.ClipInf" +
      "o\022*\n\005pages\030\003 \003(\0132\033.app.messages.Catalog." +
      "Pages\0224\n\titem_shop\030\004 \001(\0132\037.app.proto2.ac" +
      "tion_proto.Batch3H\000\022:\n\nspell_shop\030\005 \001(\0132" +
      "$.app.proto2.action_proto.EmptyNoticeH\000\022" +
      ";\n\tbank_shop\030\006 \001(\0132&.app.proto2.action_p" +
      "roto.EmptyResponseH\000\022<\n\013outfit_shop\030\007 \001(" +
      "\0132%.app.proto2.action_proto.EmptyRequest" +
      "H\000\022:\n\017blacksmith_shop\030\t \001(\0132\037.app.proto2" +
      ".action_proto.Batch2H\000\022?\n\016herbalist_shop" +
      "\030\n \001(\0132%.app.proto2.action_proto.PlainMe" +
      "ssageH\000\022;\n\010pet_shop\030\013 \001(\0132\'.app.proto2.a" +
      "ction_proto.IntListMessageH\000\022>\n\rmarket_b" +
      "roker\030\014 \001(\0132%.app.proto2.action_proto.Em" +
      "ptyMessageH\000\0226\n\014blesser_shop\030\r \001(\0132\036.app" +
      ".proto2.action_proto.EmptyH\000\022<\n\nmount_sh" +
      "op\030\020 \001(\0132&.app.proto2.action_proto.Packe" +
      "dIntListH\000\0226\n\ntask_giver\030\021 \001(\0132 .app.pro" +
      "to2.action_proto.Action2H\000\0226\n\013pet_evolve" +
      "r\030\022 \001(\0132\037.app.proto2.action_proto.Empty2" +
      "H\000\022<\n\naddon_shop\030\023 \001(\0132&.app.proto2.acti" +
      "on_proto.ActionBuilderH\000\022(\n\010traveler\030\025 \001" +
      "(\0132\024.app.messages.Group2H\000\022\017\n\007enabled\030\010 " +
      "\001(\010\022\014\n\004slot\030\016 \001(\005\022\017\n\007visible\030\017 \001(\010\022\016\n\006hi" +
      "dden\030\024 \001(\010\022?\n\006extras\030\026 \003(\0132/.app.require" +
      "ments.requirement_proto.Requirement\022*\n\ne" +
      "xtra_tags\030\027 \003(\0132\026.app.messages.ExtraTag\022" +
      "\'\n\nname_value\030\030 \001(\0132\023.app.game2.ClipInfo" +
      "\022@\n\007recipes\030\031 \003(\0132/.app.requirements.req" +
      "uirement_proto.Requirement\032\225\003\n\005Pages\022\r\n\005" +
      "flags\030\001 \001(\005\022$\n\007details\030\002 \001(\0132\023.app.game2" +
      ".ClipInfo\022.\n\004item\030\004 \003(\0132 .app.messages.C" +
      "atalog.Pages.Page\022/\n\005label\030\003 \003(\0132 .app.m" +
      "essages.Catalog.Pages.Item\032j\n\004Page\022!\n\004in" +
      "fo\030\001 \001(\0132\023.app.game2.ClipInfo\022?\n\006labels\030" +
      "\002 \003(\0132/.app.requirements.requirement_pro" +
      "to.Requirement\032\211\001\n\004Item\022!\n\004info\030\001 \001(\0132\023." +
      "app.game2.ClipInfo\022>\n\005label\030\002 \003(\0132/.app." +
      "requirements.requirement_proto.Requireme" +
      "nt\022\r\n\005count\030\003 \001(\005\022\017\n\007enabled\030\004 \001(\010B\006\n\004ty" +
      "pe\"C\n\010ExtraTag\022\014\n\004name\030\001 \001(\t\022\r\n\005count\030\002 " +
      "\001(\005\022\014\n\004rank\030\003 \001(\005\022\014\n\004size\030\004 \001(\005\"\206\003\n\006Grou" +
      "p2\022(\n\005stops\030\001 \003(\0132\031.app.messages.Group2." +
      "Item\032\321\002\n\004Item\022!\n\004name\030\001 \001(\0132\023.app.game2." +
      "ClipInfo\0228\n\017position_offset\030\003 \001(\0132\037.app." +
      "messages.Group2.Item.Range\022%\n\010position\030\004" +
      " \001(\0132\023.app.model.Location\022E\n\014requirement" +
      "s\030\005 \003(\0132/.app.requirements.requirement_p" +
      "roto.Requirement\022J\n\021soft_requirements\030\006 " +
      "\003(\0132/.app.requirements.requirement_proto" +
      ".Requirement\0322\n\005Range\022\t\n\001x\030\001 \001(\005\022\t\n\001y\030\002 " +
      "\001(\005\022\023\n\013label_first\030\003 \001(\010B\034\n\014app.messages" +
      "B\014CatalogProto"
    };
        // Parses the descriptor text and resolves its imports against the four dependency
        // descriptors passed here. Asking for those descriptors makes the dependency classes
        // initialize first, so references to their message types can be resolved.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] {
                        ClipInfos.getDescriptor(),
                        ParameterProto.getDescriptor(),
                        RequirementProto.getDescriptor(),
                        ActionProto.getDescriptor(),
                });
        // Catalog is top-level message 0; ExtraTag and Group2 follow below at indices 1 and 2.
        catalogDescriptor = getDescriptor().getMessageTypes().get(0);
        // Each name is paired with the descriptor field at the same position and becomes the
        // suffix of the accessor methods the table finds by reflection (Id means getId, hasId and
        // setId). The 25 field names come first, followed by Type for the one-of, whose case
        // accessors are getTypeCase() and clearType().
        catalogFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(catalogDescriptor, new String[]{"Id", "Name", "Pages", "ItemShop", "SpellShop", "BankShop", "OutfitShop", "BlacksmithShop", "HerbalistShop", "PetShop", "MarketBroker", "BlesserShop", "MountShop", "TaskGiver", "PetEvolver", "AddonShop", "Traveler", "Enabled", "Slot", "Visible", "Hidden", "Extras", "ExtraTags", "NameValue", "Recipes", "Type"});
        // Pages is the first type nested in Catalog.
        pagesDescriptor = catalogDescriptor.getNestedTypes().get(0);
        // Suffixes for Pages: Flags and Details for the two single fields, Item for the list of
        // Page entries (getItemList) and Label for the list of Item entries (getLabelList).
        pagesFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(pagesDescriptor, new String[]{"Flags", "Details", "Item", "Label"});
        // Page is the first type nested in Pages.
        pageDescriptor = pagesDescriptor.getNestedTypes().get(0);
        // Info and Labels resolve to Page.getInfo() and Page.getLabelsList().
        pageFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(pageDescriptor, new String[]{"Info", "Labels"});
        // Item is the second type nested in Pages.
        itemDescriptor = pagesDescriptor.getNestedTypes().get(1);
        // Label resolves to Item.getLabelList(); Count and Enabled resolve to getCount() and
        // getEnabled(), the latter an alias of isEnabled().
        itemFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemDescriptor, new String[]{"Info", "Label", "Count", "Enabled"});
        // ExtraTag is top-level message 1.
        extraTagDescriptor = getDescriptor().getMessageTypes().get(1);
        // Name, Count, Rank and Size pair with ExtraTag's four accessors of the same suffixes.
        extraTagFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(extraTagDescriptor, new String[]{"Name", "Count", "Rank", "Size"});
        // Group2 is top-level message 2.
        group2Descriptor = getDescriptor().getMessageTypes().get(2);
        // The one repeated field is read through getStopsList().
        group2FieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(group2Descriptor, new String[]{"Stops"});
        // Group2.Item is the first type nested in Group2.
        group2EntryDescriptor = group2Descriptor.getNestedTypes().get(0);
        // PositionOffset resolves to getPositionOffset(), a Range; Position resolves to
        // getPosition(), a Location; the two Requirement lists come last.
        group2EntryFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(group2EntryDescriptor, new String[]{"Name", "PositionOffset", "Position", "Requirements", "SoftRequirements"});
        // Range is nested one level further, inside Group2.Item.
        rangeDescriptor = group2EntryDescriptor.getNestedTypes().get(0);
        // X, Y and LabelFirst resolve to getX(), getY() and getLabelFirst().
        rangeFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(rangeDescriptor, new String[]{"X", "Y", "LabelFirst"});
        // Calls each dependency's getDescriptor() again and discards the results. The calls only
        // ensure those classes have finished their static setup by the time this class's own setup
        // ends.
        ClipInfos.getDescriptor();
        ParameterProto.getDescriptor();
        RequirementProto.getDescriptor();
        ActionProto.getDescriptor();
    }

    /**
     * Returns the descriptor assigned in the static block; every message descriptor field above
     * was picked from it by index.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Top-level catalog message. It has plain scalar fields with presence bits, two ClipInfo
     * fields, four repeated lists, and a one-of slot holding one of fourteen shop messages in
     * typeValue, with that shop's field number in typeCase. Instances are not modified after
     * parsing or building; all changes go through Builder.
     */
    public static final class Catalog extends GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * Shared empty instance from the no-arg constructor: no presence bits, empty lists,
         * typeCase 0. toBuilder(), Builder.mergeFrom(Catalog) and the shop merge methods compare
         * against it by identity.
         */
        private static final Catalog DEFAULT_INSTANCE = new Catalog();
        /**
         * Parser whose parsePartialFrom runs the stream constructor. parseFrom(byte[]) and
         * Builder.mergeFrom(CodedInputStream, ...) both read through it.
         */
        @Deprecated
        public static final Parser<Catalog> PARSER = new AbstractParser<Catalog>() {
            @Override
            public Catalog parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Catalog(input, extensionRegistry);
            }
        };
        // Number of the shop message held in typeValue; 0 when none is set.
        private int typeCase = 0;
        /**
         * Memo for isInitialized(): -1 before the first call, 1 afterwards. Catalog's own code
         * never stores 0.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Entries of field 3. Exposed as getPagesList() despite the field's name. It starts as the
         * shared empty list and becomes an unmodifiable list after parsing or building.
         */
        private List<Pages> items;
        /**
         * Requirement entries of field 22, exposed as getExtrasList().
         */
        private List<RequirementProto.Requirement> extras;
        /**
         * ExtraTag entries of field 23.
         */
        private List<ExtraTag> extraTags;
        /**
         * Requirement entries of field 25, exposed as getRecipesList().
         */
        private List<RequirementProto.Requirement> recipes;
        /**
         * Field 24. It stays null until read or built; getNameValue() substitutes the ClipInfo
         * default instance for null.
         */
        private ClipInfos.ClipInfo nameValue;
        /**
         * Presence bits: 0x1 id, 0x2 name, 0x4 enabled, 0x8 slot, 0x10 visible, 0x20 hidden, 0x40
         * nameValue. Repeated fields have no bit, and the one-of uses typeCase instead.
         */
        private int bitField0;
        /**
         * The active shop message, or null when typeCase is 0; its concrete type depends on
         * typeCase.
         */
        private Object typeValue;
        private boolean isHidden;
        private boolean isVisible;
        /**
         * Value of field 14, returned by getSlot().
         */
        private int countU;
        private boolean isEnabled;
        /**
         * Field 2. It stays null until set, and getName() returns the ClipInfo default in that
         * case.
         */
        private ClipInfos.ClipInfo name;
        /**
         * Field 1; it stays 0 unless bit 0x1 is set.
         */
        private int id;

        /**
         * Used by Builder.buildPartial(), which fills every field directly after this call; the
         * superclass takes the builder's unknown fields.
         */
        private Catalog(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Only the lists need non-null starting values. Object fields stay null because their
         * getters map null to default instances.
         */
        private Catalog() {
            items = Collections.emptyList();
            extras = Collections.emptyList();
            extraTags = Collections.emptyList();
            recipes = Collections.emptyList();
        }

        /**
         * Reads tags until tag 0 (end of input) or until parseUnknownField refuses a tag, and
         * dispatches each field by its wire tag. A wire tag is the field number times 8 plus the
         * wire type: field 1 as a varint is 1*8+0 = 8, and field 2 as a length-delimited message
         * is 2*8+2 = 18.
         */
        private Catalog(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Rejects a null registry before any byte is read, because nested readMessage calls
            // pass it on.
            if (extensionRegistry == null)
                throw new NullPointerException();
            // Local record of which lists this parse replaced with a fresh ArrayList, using 0x4
            // for pages, 0x200000 for extras, 0x400000 for extraTags and 0x1000000 for recipes.
            // The finally block wraps exactly those lists.
            int mutable_bitField0_ = 0;
            // Fields with unrecognised tags collect here and become the message's unknown fields
            // in finally, even when parsing fails.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 marks the end of the input, so the loop stops.
                        case 0:
                            done = true;
                            break;
                        // Field 1 as a varint (1*8 = 8).
                        case 8:
                            bitField0 |= 0x1;
                            id = input.readInt32();
                            break;
                        // Field 2 may occur more than once on the wire. If it was already seen,
                        // the earlier value is copied into a builder before the new one is read,
                        // and the new value is merged into it instead of replacing it.
                        case 18: {
                            ClipInfos.ClipInfo.Builder subBuilder = null;
                            if ((bitField0 & 0x2) != 0)
                                subBuilder = name.toBuilder();
                            // Takes the freshly read value; when an earlier occurrence existed,
                            // the merged result below overwrites it.
                            name = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeInfo(name);
                                name = subBuilder.buildPartial();
                            }
                            // The bit is set only after reading, so the first occurrence sees it
                            // clear and is stored as read.
                            bitField0 |= 0x2;
                            break;
                        }
                        // Field 3 (3*8+2 = 26). Each occurrence appends one Pages entry. The list
                        // is allocated on the first entry, so input without field 3 keeps the
                        // shared empty list.
                        case 26:
                            if ((mutable_bitField0_ & 0x4) == 0) {
                                items = new ArrayList<>();
                                mutable_bitField0_ |= 0x4;
                            }
                            items.add(input.readMessage(Pages.PARSER, extensionRegistry));
                            break;
                        // Field 4 (4*8+2 = 34): the item shop, recorded as case 4.
                        case 34:
                            typeValue = readShop(input, extensionRegistry, 4, ActionProto.Batch3.PARSER);
                            break;
                        // Field 5 (42): the spell shop, case 5.
                        case 42:
                            typeValue = readShop(input, extensionRegistry, 5, ActionProto.EmptyNotice.PARSER);
                            break;
                        // Field 6 (50): the bank shop, case 6.
                        case 50:
                            typeValue = readShop(input, extensionRegistry, 6, ActionProto.EmptyResponse.PARSER);
                            break;
                        // Field 7 (58): the outfit shop, case 7.
                        case 58:
                            typeValue = readShop(input, extensionRegistry, 7, ActionProto.EmptyRequest.PARSER);
                            break;
                        // Field 8 as a varint (8*8 = 64), decoded as a bool into isEnabled.
                        case 64:
                            bitField0 |= 0x4;
                            isEnabled = input.readBool();
                            break;
                        // Field 9 (9*8+2 = 74): the blacksmith shop. Number 8 is the plain enabled
                        // field, so shop numbering skips it.
                        case 74:
                            typeValue = readShop(input, extensionRegistry, 9, ActionProto.Batch2.PARSER);
                            break;
                        // Field 10 (82): the herbalist shop, case 10.
                        case 82:
                            typeValue = readShop(input, extensionRegistry, 10, ActionProto.PlainMessage.PARSER);
                            break;
                        // Field 11 (90): the pet shop, case 11.
                        case 90:
                            typeValue = readShop(input, extensionRegistry, 11, ActionProto.IntListMessage.PARSER);
                            break;
                        // Field 12 (98): the market broker, case 12.
                        case 98:
                            typeValue = readShop(input, extensionRegistry, 12, ActionProto.EmptyMessage.PARSER);
                            break;
                        // Field 13 (106): the blesser shop, case 13.
                        case 106:
                            typeValue = readShop(input, extensionRegistry, 13, ActionProto.Empty.PARSER);
                            break;
                        // Field 14 as a varint (14*8 = 112), stored in countU and read back by
                        // getSlot().
                        case 112:
                            bitField0 |= 0x8;
                            countU = input.readInt32();
                            break;
                        // Field 15 as a varint (15*8 = 120), decoded as a bool.
                        case 120:
                            bitField0 |= 0x10;
                            isVisible = input.readBool();
                            break;
                        // Field 16 (16*8+2 = 130): the mount shop. Tags above 127 take two bytes
                        // on the wire, but readTag() returns the full integer.
                        case 130:
                            typeValue = readShop(input, extensionRegistry, 16, ActionProto.PackedIntList.PARSER);
                            break;
                        // Field 17 (138): the task giver, case 17.
                        case 138:
                            typeValue = readShop(input, extensionRegistry, 17, ActionProto.Action2.PARSER);
                            break;
                        // Field 18 (146): the pet evolver, case 18.
                        case 146:
                            typeValue = readShop(input, extensionRegistry, 18, ActionProto.Empty2.PARSER);
                            break;
                        // Field 19 (154): the addon shop, case 19.
                        case 154:
                            typeValue = readShop(input, extensionRegistry, 19, ActionProto.ActionBuilder.PARSER);
                            break;
                        // Field 20 as a varint (20*8 = 160), decoded as a bool into isHidden.
                        case 160:
                            bitField0 |= 0x20;
                            isHidden = input.readBool();
                            break;
                        // Field 21 (170): the traveler, parsed with Group2's parser defined in
                        // this class.
                        case 170:
                            typeValue = readShop(input, extensionRegistry, 21, Group2.parser);
                            break;
                        // Field 22 (178): appends one Requirement to extras, allocating the list
                        // on the first entry.
                        case 178:
                            if ((mutable_bitField0_ & 0x200000) == 0) {
                                extras = new ArrayList<>();
                                mutable_bitField0_ |= 0x200000;
                            }
                            extras.add(input.readMessage(RequirementProto.Requirement.PARSER, extensionRegistry));
                            break;
                        // Field 23 (186): appends one ExtraTag, parsed with ExtraTag's own parser.
                        case 186:
                            if ((mutable_bitField0_ & 0x400000) == 0) {
                                extraTags = new ArrayList<>();
                                mutable_bitField0_ |= 0x400000;
                            }
                            extraTags.add(input.readMessage(ExtraTag.parser, extensionRegistry));
                            break;
                        // Field 24 (194). Repeated occurrences merge the same way as field 2 does,
                        // keyed on bit 0x40.
                        case 194: {
                            ClipInfos.ClipInfo.Builder subBuilder = null;
                            if ((bitField0 & 0x40) != 0)
                                subBuilder = nameValue.toBuilder();
                            nameValue = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeInfo(nameValue);
                                nameValue = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x40;
                            break;
                        }
                        // Field 25 (202): appends one Requirement to recipes.
                        case 202:
                            if ((mutable_bitField0_ & 0x1000000) == 0) {
                                recipes = new ArrayList<>();
                                mutable_bitField0_ |= 0x1000000;
                            }
                            recipes.add(input.readMessage(RequirementProto.Requirement.PARSER, extensionRegistry));
                            break;
                        // Any other tag is kept in unknownFields. A false return, which the
                        // library gives for an end-group tag, ends the loop.
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so
                // Builder.mergeFrom(CodedInputStream, ...) can still merge whatever was read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps a plain I/O failure in the protocol exception type, with the partial
                // message attached.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure. Only lists allocated during this parse are
                // wrapped, so the shared empty list is left as it is.
                if ((mutable_bitField0_ & 0x4) != 0)
                    items = Collections.unmodifiableList(items);
                if ((mutable_bitField0_ & 0x200000) != 0)
                    extras = Collections.unmodifiableList(extras);
                if ((mutable_bitField0_ & 0x400000) != 0)
                    extraTags = Collections.unmodifiableList(extraTags);
                if ((mutable_bitField0_ & 0x1000000) != 0)
                    recipes = Collections.unmodifiableList(recipes);
                // Unknown fields are installed even on failure, so the unfinished message handed
                // out above carries them.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        // A second shop of the case already read is merged into the first; any other case is replaced.
        private <T extends Message> Object readShop(CodedInputStream input, ExtensionRegistryLite extensionRegistry, int number, Parser<T> shopParser) throws IOException {
            T value = input.readMessage(shopParser, extensionRegistry);
            // For example, two item_shop entries (case 4) in one input leave a single Batch3
            // holding both, while an item_shop followed by a spell_shop leaves only the spell
            // shop, with typeCase 5.
            Object shop = typeCase == number ? ((Message) typeValue).toBuilder().mergeFrom(value).buildPartial() : value;
            // The case is updated only after the comparison above, which must see the case that
            // was active before this read.
            typeCase = number;
            return shop;
        }

        /**
         * Returns the descriptor picked in the static block as top-level index 0.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return CatalogProto.catalogDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // The first call binds the shared table to Catalog and its Builder; later calls get
            // the same bound table back.
            return CatalogProto.catalogFieldAccessorTable.ensureFieldAccessorsInitialized(Catalog.class, Builder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Catalog();
        }

        /**
         * Names the one-of cases. Each constant's number equals the field number of its shop, and
         * TYPE_NOT_SET is 0, matching typeCase's starting value.
         */
        public enum TypeCase implements Internal.EnumLite {
            ITEM_SHOP(4),
            SPELL_SHOP(5),
            BANK_SHOP(6),
            OUTFIT_SHOP(7),
            BLACKSMITH_SHOP(9),
            HERBALIST_SHOP(10),
            PET_SHOP(11),
            MARKET_BROKER(12),
            BLESSER_SHOP(13),
            MOUNT_SHOP(16),
            TASK_GIVER(17),
            PET_EVOLVER(18),
            ADDON_SHOP(19),
            TRAVELER(21),
            TYPE_NOT_SET(0);

            private final int value;

            TypeCase(int value) {
                this.value = value;
            }

            /**
             * Linear scan over the 15 constants. Numbers that belong to no shop, such as 8 or 14
             * (plain fields), give null.
             */
            public static TypeCase forNumber(int value) {
                for (TypeCase c : values())
                    if (c.value == value)
                        return c;
                return null;
            }

            @Override
            public int getNumber() {
                return value;
            }
        }

        /**
         * Catalog only ever stores 0 or a shop number in typeCase, so for parsed or built messages
         * this returns a constant rather than null.
         */
        public TypeCase getTypeCase() {
            return TypeCase.forNumber(typeCase);
        }

        /**
         * True only if field 1 was read or set; otherwise getId() returns 0.
         */
        public boolean hasId() {
            return (bitField0 & 0x1) != 0;
        }

        public int getId() {
            return id;
        }

        public boolean hasName() {
            return (bitField0 & 0x2) != 0;
        }

        /**
         * Maps an unset name to the ClipInfo default instance, so callers get a message rather
         * than null.
         */
        public ClipInfos.ClipInfo getName() {
            return name == null ? ClipInfos.ClipInfo.getDefaultInstance() : name;
        }

        /**
         * Returns the stored list itself, with no copy; after parsing or building it cannot be
         * modified.
         */
        public List<Pages> getPagesList() {
            return items;
        }

        /**
         * Size of the stored list, 0 for a message without field 3.
         */
        public int getPagesCount() {
            return items.size();
        }

        /**
         * Indexes the stored list directly; an index outside 0 to getPagesCount()-1 throws
         * IndexOutOfBoundsException.
         */
        public Pages getPages(int index) {
            return items.get(index);
        }

        @SuppressWarnings("unchecked")
        private <T> T shop(int number, T defaultInstance) {
            return typeCase == number ? (T) typeValue : defaultInstance;
        }

        /**
         * The one-of has no presence bit; being the active case is presence.
         */
        public boolean hasItemShop() {
            return typeCase == 4;
        }

        /**
         * Returns the Batch3 default instance when another case or none is active, so an empty
         * item shop and an absent one can only be told apart with hasItemShop().
         */
        public ActionProto.Batch3 getItemShop() {
            return shop(4, ActionProto.Batch3.getDefaultInstance());
        }

        public boolean hasSpellShop() {
            return typeCase == 5;
        }

        /**
         * Case 5 with EmptyNotice; any other case yields the EmptyNotice default.
         */
        public ActionProto.EmptyNotice getSpellShop() {
            return shop(5, ActionProto.EmptyNotice.getDefaultInstance());
        }

        public boolean hasBankShop() {
            return typeCase == 6;
        }

        /**
         * Case 6 with EmptyResponse.
         */
        public ActionProto.EmptyResponse getBankShop() {
            return shop(6, ActionProto.EmptyResponse.getDefaultInstance());
        }

        public boolean hasOutfitShop() {
            return typeCase == 7;
        }

        /**
         * Case 7 with EmptyRequest.
         */
        public ActionProto.EmptyRequest getOutfitShop() {
            return shop(7, ActionProto.EmptyRequest.getDefaultInstance());
        }

        public boolean hasBlacksmithShop() {
            return typeCase == 9;
        }

        /**
         * Case 9 with Batch2.
         */
        public ActionProto.Batch2 getBlacksmithShop() {
            return shop(9, ActionProto.Batch2.getDefaultInstance());
        }

        public boolean hasHerbalistShop() {
            return typeCase == 10;
        }

        /**
         * Case 10 with PlainMessage.
         */
        public ActionProto.PlainMessage getHerbalistShop() {
            return shop(10, ActionProto.PlainMessage.getDefaultInstance());
        }

        public boolean hasPetShop() {
            return typeCase == 11;
        }

        /**
         * Case 11 with IntListMessage.
         */
        public ActionProto.IntListMessage getPetShop() {
            return shop(11, ActionProto.IntListMessage.getDefaultInstance());
        }

        public boolean hasMarketBroker() {
            return typeCase == 12;
        }

        /**
         * Case 12 with EmptyMessage.
         */
        public ActionProto.EmptyMessage getMarketBroker() {
            return shop(12, ActionProto.EmptyMessage.getDefaultInstance());
        }

        public boolean hasBlesserShop() {
            return typeCase == 13;
        }

        /**
         * Case 13 with Empty.
         */
        public ActionProto.Empty getBlesserShop() {
            return shop(13, ActionProto.Empty.getDefaultInstance());
        }

        public boolean hasMountShop() {
            return typeCase == 16;
        }

        /**
         * Case 16 with PackedIntList.
         */
        public ActionProto.PackedIntList getMountShop() {
            return shop(16, ActionProto.PackedIntList.getDefaultInstance());
        }

        public boolean hasTaskGiver() {
            return typeCase == 17;
        }

        /**
         * Case 17 with Action2.
         */
        public ActionProto.Action2 getTaskGiver() {
            return shop(17, ActionProto.Action2.getDefaultInstance());
        }

        public boolean hasPetEvolver() {
            return typeCase == 18;
        }

        /**
         * Case 18 with Empty2.
         */
        public ActionProto.Empty2 getPetEvolver() {
            return shop(18, ActionProto.Empty2.getDefaultInstance());
        }

        public boolean hasAddonShop() {
            return typeCase == 19;
        }

        /**
         * Case 19 with ActionBuilder.
         */
        public ActionProto.ActionBuilder getAddonShop() {
            return shop(19, ActionProto.ActionBuilder.getDefaultInstance());
        }

        public boolean hasTraveler() {
            return typeCase == 21;
        }

        /**
         * Case 21 with Group2, the one shop type defined in this class.
         */
        public Group2 getTraveler() {
            return shop(21, Group2.getDefaultInstance());
        }

        /**
         * Bit 0x4, set when field 8 was present; getEnabled() returns false when it was not.
         */
        public boolean hasEnabled() {
            return (bitField0 & 0x4) != 0;
        }

        public boolean getEnabled() {
            return isEnabled;
        }

        /**
         * Bit 0x8, field 14.
         */
        public boolean hasSlot() {
            return (bitField0 & 0x8) != 0;
        }

        /**
         * Field 14 is kept in countU; returns 0 when hasSlot() is false.
         */
        public int getSlot() {
            return countU;
        }

        /**
         * Bit 0x10, field 15.
         */
        public boolean hasVisible() {
            return (bitField0 & 0x10) != 0;
        }

        public boolean getVisible() {
            return isVisible;
        }

        /**
         * Bit 0x20, field 20.
         */
        public boolean hasHidden() {
            return (bitField0 & 0x20) != 0;
        }

        public boolean getHidden() {
            return isHidden;
        }

        /**
         * Returns the stored Requirement list without copying.
         */
        public List<RequirementProto.Requirement> getExtrasList() {
            return extras;
        }

        public List<ExtraTag> getExtraTagsList() {
            return extraTags;
        }

        /**
         * Bit 0x40, field 24.
         */
        public boolean hasNameValue() {
            return (bitField0 & 0x40) != 0;
        }

        /**
         * Maps an unset nameValue to the ClipInfo default instance.
         */
        public ClipInfos.ClipInfo getNameValue() {
            return nameValue == null ? ClipInfos.ClipInfo.getDefaultInstance() : nameValue;
        }

        public List<RequirementProto.Requirement> getRecipesList() {
            return recipes;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // A present field with value 0 is still written, because presence comes from the bit
            // rather than the value.
            if ((bitField0 & 0x1) != 0)
                output.writeInt32(1, id);
            if ((bitField0 & 0x2) != 0)
                output.writeMessage(2, getName());
            for (int i = 0; i < items.size(); i++)
                output.writeMessage(3, items.get(i));
            // Cases 4 to 7 come before field 8.
            if (typeCase != 0 && typeCase < 8)
                output.writeMessage(typeCase, (Message) typeValue);
            if ((bitField0 & 0x4) != 0)
                output.writeBool(8, isEnabled);
            // Cases 9 to 13 come between fields 8 and 14.
            if (typeCase > 8 && typeCase < 14)
                output.writeMessage(typeCase, (Message) typeValue);
            if ((bitField0 & 0x8) != 0)
                output.writeInt32(14, countU);
            if ((bitField0 & 0x10) != 0)
                output.writeBool(15, isVisible);
            // Cases 16 to 19 come between fields 15 and 20.
            if (typeCase > 15 && typeCase < 20)
                output.writeMessage(typeCase, (Message) typeValue);
            if ((bitField0 & 0x20) != 0)
                output.writeBool(20, isHidden);
            // Case 21 comes between field 20 and field 22.
            if (typeCase == 21)
                output.writeMessage(21, (Message) typeValue);
            for (int i = 0; i < extras.size(); i++)
                output.writeMessage(22, extras.get(i));
            for (int i = 0; i < extraTags.size(); i++)
                output.writeMessage(23, extraTags.get(i));
            if ((bitField0 & 0x40) != 0)
                output.writeMessage(24, getNameValue());
            for (int i = 0; i < recipes.size(); i++)
                output.writeMessage(25, recipes.get(i));
            // Unknown fields are written last, after all known ones.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField0 & 0x1) != 0)
                size += CodedOutputStream.computeInt32Size(1, id);
            if ((bitField0 & 0x2) != 0)
                size += CodedOutputStream.computeMessageSize(2, getName());
            for (int i = 0; i < items.size(); i++)
                size += CodedOutputStream.computeMessageSize(3, items.get(i));
            // Size does not depend on order, so the one-of needs a single term whatever its case.
            if (typeCase != 0)
                size += CodedOutputStream.computeMessageSize(typeCase, (Message) typeValue);
            if ((bitField0 & 0x4) != 0)
                size += CodedOutputStream.computeBoolSize(8, isEnabled);
            if ((bitField0 & 0x8) != 0)
                size += CodedOutputStream.computeInt32Size(14, countU);
            if ((bitField0 & 0x10) != 0)
                size += CodedOutputStream.computeBoolSize(15, isVisible);
            if ((bitField0 & 0x20) != 0)
                size += CodedOutputStream.computeBoolSize(20, isHidden);
            for (int i = 0; i < extras.size(); i++)
                size += CodedOutputStream.computeMessageSize(22, extras.get(i));
            for (int i = 0; i < extraTags.size(); i++)
                size += CodedOutputStream.computeMessageSize(23, extraTags.get(i));
            if ((bitField0 & 0x40) != 0)
                size += CodedOutputStream.computeMessageSize(24, getNameValue());
            for (int i = 0; i < recipes.size(); i++)
                size += CodedOutputStream.computeMessageSize(25, recipes.get(i));
            size += unknownFields.getSerializedSize();
            // Stored for later calls and for writeTo's nested length prefixes.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof Catalog))
                return super.equals(obj);
            Catalog other = (Catalog) obj;
            // Because the whole bit word is compared first, a message with id set to 0 is not
            // equal to one without id, even though both return 0 from getId().
            return bitField0 == other.bitField0
                    && (!hasId() || id == other.id)
                    && (!hasName() || getName().equals(other.getName()))
                    && items.equals(other.items)
                    && (!hasEnabled() || isEnabled == other.isEnabled)
                    && (!hasSlot() || countU == other.countU)
                    && (!hasVisible() || isVisible == other.isVisible)
                    && (!hasHidden() || isHidden == other.isHidden)
                    && extras.equals(other.extras)
                    && extraTags.equals(other.extraTags)
                    && (!hasNameValue() || getNameValue().equals(other.getNameValue()))
                    && recipes.equals(other.recipes)
                    && typeCase == other.typeCase
                    && (typeCase == 0 || typeValue.equals(other.typeValue))
                    && unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0)
                return memoizedHashCode;
            // The seed 41, followed by 19*hash + descriptor hash, ties the result to this message
            // type.
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            // Each present field mixes in its field number and value as 53*(37*hash + number) +
            // value. With id 7 that is 53*(37*hash + 1) + 7.
            if (hasId())
                hash = 53 * (37 * hash + 1) + id;
            if (hasName())
                hash = 53 * (37 * hash + 2) + getName().hashCode();
            // Repeated fields are mixed in only when non-empty, so an empty list and an absent one
            // hash the same, as equals() also treats them.
            if (!items.isEmpty())
                hash = 53 * (37 * hash + 3) + items.hashCode();
            if (hasEnabled())
                hash = 53 * (37 * hash + 8) + Internal.hashBoolean(isEnabled);
            if (hasSlot())
                hash = 53 * (37 * hash + 14) + countU;
            if (hasVisible())
                hash = 53 * (37 * hash + 15) + Internal.hashBoolean(isVisible);
            if (hasHidden())
                hash = 53 * (37 * hash + 20) + Internal.hashBoolean(isHidden);
            if (!extras.isEmpty())
                hash = 53 * (37 * hash + 22) + extras.hashCode();
            if (!extraTags.isEmpty())
                hash = 53 * (37 * hash + 23) + extraTags.hashCode();
            if (hasNameValue())
                hash = 53 * (37 * hash + 24) + getNameValue().hashCode();
            if (!recipes.isEmpty())
                hash = 53 * (37 * hash + 25) + recipes.hashCode();
            // The active case number doubles as the field number, so the same shop under different
            // cases hashes differently.
            if (typeCase != 0)
                hash = 53 * (37 * hash + typeCase) + typeValue.hashCode();
            // Unknown fields are mixed in last, with factor 29.
            hash = 29 * hash + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parses a complete Catalog from a byte array through PARSER; malformed bytes raise
         * InvalidProtocolBufferException.
         */
        public static Catalog parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Returns the shared empty instance; compare against it by identity, not by content.
         */
        public static Catalog getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Catalog getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Catalog> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Starts from the default instance, whose toBuilder() returns a fresh empty Builder
         * without merging.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * A fresh Builder with every present field of the prototype merged in.
         */
        public static Builder newBuilder(Catalog prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Mutable form of Catalog. Scalars live in plain fields, and their presence bits sit at
         * different positions than in the message: enabled is 0x20000 here but 0x4 in Catalog, and
         * buildPartial() translates them. A message or list field starts as a plain value and
         * moves into a lazily created field builder once one is requested. After that the plain
         * field is null and the field builder holds the value.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            /**
             * One field builder per shop case. Each is created only by its own get*FieldBuilder(),
             * and buildPartial() reads the one matching the current typeCase.
             */
            private SingleFieldBuilderV3<ActionProto.Batch2, ActionProto.Batch2.Builder, MessageOrBuilder> blacksmithShopBuilder;
            private SingleFieldBuilderV3<ActionProto.PlainMessage, ActionProto.PlainMessage.Builder, MessageOrBuilder> herbalistShopBuilder;
            private SingleFieldBuilderV3<ActionProto.IntListMessage, ActionProto.IntListMessage.Builder, MessageOrBuilder> petShopBuilder;
            private SingleFieldBuilderV3<ActionProto.EmptyMessage, ActionProto.EmptyMessage.Builder, MessageOrBuilder> marketBrokerBuilder;
            private SingleFieldBuilderV3<ActionProto.Empty, ActionProto.Empty.Builder, MessageOrBuilder> blesserShopBuilder;
            private SingleFieldBuilderV3<ActionProto.PackedIntList, ActionProto.PackedIntList.Builder, MessageOrBuilder> mountShopBuilder;
            private SingleFieldBuilderV3<ActionProto.Action2, ActionProto.Action2.Builder, MessageOrBuilder> taskGiverBuilder;
            private SingleFieldBuilderV3<ActionProto.Empty2, ActionProto.Empty2.Builder, MessageOrBuilder> petEvolverBuilder;
            private SingleFieldBuilderV3<ActionProto.ActionBuilder, ActionProto.ActionBuilder.Builder, MessageOrBuilder> addonShopBuilder;
            private SingleFieldBuilderV3<Group2, Group2.Builder, MessageOrBuilder> travelerBuilder;
            private boolean isEnabled;
            private int countU;
            private boolean isVisible;
            private boolean isHidden;
            /**
             * Field builder for extras. Once it exists, extras is null and every extras accessor
             * goes through it.
             */
            private RepeatedFieldBuilderV3<RequirementProto.Requirement, RequirementProto.Requirement.Builder, MessageOrBuilder> extrasBuilder;
            private RepeatedFieldBuilderV3<ExtraTag, ExtraTag.Builder, MessageOrBuilder> extraTagsBuilder;
            /**
             * Plain value of field 24; null while nameValueBuilder holds the value.
             */
            private ClipInfos.ClipInfo nameValue;
            /**
             * Created on demand by getNameValueFieldBuilder(), which moves the plain value into
             * it.
             */
            private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> nameValueBuilder;
            private RepeatedFieldBuilderV3<RequirementProto.Requirement, RequirementProto.Requirement.Builder, MessageOrBuilder> recipesBuilder;
            /**
             * Shop message of the active case while that case has no field builder; null once the
             * case's field builder owns the value.
             */
            private Object typeValue;
            /**
             * Builder bits: 0x1 id, 0x2 name, 0x4 private pages list, 0x20000 enabled, 0x40000
             * slot, 0x80000 visible, 0x100000 hidden, 0x200000 private extras list, 0x400000
             * private extraTags list, 0x800000 nameValue, 0x1000000 private recipes list.
             */
            private int bitField0;
            private int id;
            private ClipInfos.ClipInfo name;
            private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> nameBuilder;
            /**
             * Field builder for the Pages list, shared by getItemsFieldBuilder() and
             * getPagesFieldBuilder().
             */
            private RepeatedFieldBuilderV3<Pages, Pages.PagesBuilder, MessageOrBuilder> itemsBuilder;
            private SingleFieldBuilderV3<ActionProto.Batch3, ActionProto.Batch3.Builder, MessageOrBuilder> itemShopBuilder;
            private SingleFieldBuilderV3<ActionProto.EmptyNotice, ActionProto.EmptyNotice.Builder, MessageOrBuilder> spellShopBuilder;
            private SingleFieldBuilderV3<ActionProto.EmptyResponse, ActionProto.EmptyResponse.Builder, MessageOrBuilder> bankShopBuilder;
            private SingleFieldBuilderV3<ActionProto.EmptyRequest, ActionProto.EmptyRequest.Builder, MessageOrBuilder> outfitShopBuilder;
            /**
             * Active shop number, 0 when none; copied unchanged into the built message.
             */
            private int typeCase = 0;
            /**
             * Lists start as the shared empty list. A set ownership bit means the builder holds a
             * private ArrayList it may change in place.
             */
            private List<Pages> items = Collections.emptyList();
            private List<RequirementProto.Requirement> extras = Collections.emptyList();
            private List<ExtraTag> extraTags = Collections.emptyList();
            private List<RequirementProto.Requirement> recipes = Collections.emptyList();

            /**
             * Copy-on-write. A list adopted from another message, or frozen by buildPartial(), is
             * copied before the first change, so that message's list is left unchanged.
             */
            private void ensureRecipesIsMutable() {
                if ((bitField0 & 0x1000000) == 0) {
                    recipes = new ArrayList<>(recipes);
                    bitField0 |= 0x1000000;
                }
            }

            /**
             * Hands the current list and its ownership flag to a repeated field builder and nulls
             * the plain field. From then on every extraTags accessor checks the field builder
             * first.
             */
            private RepeatedFieldBuilderV3<ExtraTag, ExtraTag.Builder, MessageOrBuilder> getExtraTagsFieldBuilder() {
                if (extraTagsBuilder == null) {
                    extraTagsBuilder = new RepeatedFieldBuilderV3<>(extraTags, (bitField0 & 0x400000) != 0, getParentForChildren(), isClean());
                    extraTags = null;
                }
                return extraTagsBuilder;
            }

            /**
             * Seeds the field builder with the current value, or the ClipInfo default when unset,
             * and nulls the plain field so only one holder remains.
             */
            private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> getNameValueFieldBuilder() {
                if (nameValueBuilder == null) {
                    nameValueBuilder = new SingleFieldBuilderV3<>(getNameValue(), getParentForChildren(), isClean());
                    nameValue = null;
                }
                return nameValueBuilder;
            }

            /**
             * Same hand-over for name; getName() below then reads through the field builder.
             */
            private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> getNameFieldBuilder() {
                if (nameBuilder == null) {
                    nameBuilder = new SingleFieldBuilderV3<>(getName(), getParentForChildren(), isClean());
                    name = null;
                }
                return nameBuilder;
            }

            /**
             * Same hand-over for extras, passing bit 0x200000 as the ownership flag.
             */
            private RepeatedFieldBuilderV3<RequirementProto.Requirement, RequirementProto.Requirement.Builder, MessageOrBuilder> getExtrasFieldBuilder() {
                if (extrasBuilder == null) {
                    extrasBuilder = new RepeatedFieldBuilderV3<>(extras, (bitField0 & 0x200000) != 0, getParentForChildren(), isClean());
                    extras = null;
                }
                return extrasBuilder;
            }

            /**
             * Same hand-over for the Pages list, using bit 4.
             */
            private RepeatedFieldBuilderV3<Pages, Pages.PagesBuilder, MessageOrBuilder> getItemsFieldBuilder() {
                if (itemsBuilder == null) {
                    itemsBuilder = new RepeatedFieldBuilderV3<>(items, (bitField0 & 4) != 0, getParentForChildren(), isClean());
                    items = null;
                }
                return itemsBuilder;
            }

            /**
             * Same hand-over for recipes, using bit 0x1000000.
             */
            private RepeatedFieldBuilderV3<RequirementProto.Requirement, RequirementProto.Requirement.Builder, MessageOrBuilder> getRecipesFieldBuilder() {
                if (recipesBuilder == null) {
                    recipesBuilder = new RepeatedFieldBuilderV3<>(recipes, (bitField0 & 0x1000000) != 0, getParentForChildren(), isClean());
                    recipes = null;
                }
                return recipesBuilder;
            }

            /**
             * When the library-wide alwaysUseFieldBuilders flag is on, creates the field builders
             * for name, pages, extras, extraTags, nameValue and recipes at once. Shop field
             * builders are not created here.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getNameFieldBuilder();
                    getItemsFieldBuilder();
                    getExtrasFieldBuilder();
                    getExtraTagsFieldBuilder();
                    getNameValueFieldBuilder();
                    getRecipesFieldBuilder();
                }
            }

            /**
             * Copy-on-write step for extraTags, keyed on bit 0x400000.
             */
            private void ensureExtraTagsIsMutable() {
                if ((bitField0 & 0x400000) == 0) {
                    extraTags = new ArrayList<>(extraTags);
                    bitField0 |= 0x400000;
                }
            }

            /**
             * Copy-on-write step for extras, keyed on bit 0x200000.
             */
            private void ensureExtrasIsMutable() {
                if ((bitField0 & 0x200000) == 0) {
                    extras = new ArrayList<>(extras);
                    bitField0 |= 0x200000;
                }
            }

            /**
             * Copy-on-write step for the Pages list, keyed on bit 4.
             */
            private void ensureItemsIsMutable() {
                if ((bitField0 & 4) == 0) {
                    items = new ArrayList<>(items);
                    bitField0 |= 4;
                }
            }

            @Override
            public Catalog getDefaultInstanceForType() {
                return Catalog.getDefaultInstance();
            }

            /**
             * Reads from the field builder when one exists; otherwise maps a null plain value to
             * the ClipInfo default.
             */
            public ClipInfos.ClipInfo getNameValue() {
                SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> nameValueBuilder = this.nameValueBuilder;
                if (nameValueBuilder == null) {
                    ClipInfos.ClipInfo nameValue = this.nameValue;
                    return nameValue == null ? ClipInfos.ClipInfo.getDefaultInstance() : nameValue;
                }
                return nameValueBuilder.getMessage();
            }

            /**
             * Same lookup for name: field builder first, then the plain value or the default.
             */
            public ClipInfos.ClipInfo getName() {
                SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> nameBuilder = this.nameBuilder;
                if (nameBuilder == null) {
                    ClipInfos.ClipInfo name = this.name;
                    return name == null ? ClipInfos.ClipInfo.getDefaultInstance() : name;
                }
                return nameBuilder.getMessage();
            }

            /**
             * Shared by every merge*Shop method. Without a field builder, an active case holding a
             * non-default value is merged through a fresh builder; otherwise the value replaces
             * typeValue outright, dropping any other shop. With a field builder, the same case
             * merges in place and a different case is overwritten. Either way the case becomes 19.
             */
            public Builder mergeAddonShop(ActionProto.ActionBuilder value) {
                SingleFieldBuilderV3<ActionProto.ActionBuilder, ActionProto.ActionBuilder.Builder, MessageOrBuilder> builder = addonShopBuilder;
                if (builder == null) {
                    // Merging into the default instance would only copy the argument, so that case
                    // takes the cheaper replace branch.
                    if (typeCase == 19 && typeValue != ActionProto.ActionBuilder.getDefaultInstance()) {
                        typeValue = ActionProto.ActionBuilder.newBuilder((ActionProto.ActionBuilder) typeValue).mergeFrom(value).buildPartial();
                    } else {
                        typeValue = value;
                    }
                    onChanged();
                } else {
                    if (typeCase == 19) {
                        builder.mergeFrom(value);
                    } else {
                        addonShopBuilder.setMessage(value);
                    }
                }
                typeCase = 19;
                return this;
            }

            /**
             * For example, with bank shop (6) active and a non-default EmptyResponse stored, the
             * two are merged. If pet shop (11) was active instead, its value is dropped and the
             * case becomes 6.
             */
            public Builder mergeBankShop(ActionProto.EmptyResponse value) {
                SingleFieldBuilderV3<ActionProto.EmptyResponse, ActionProto.EmptyResponse.Builder, MessageOrBuilder> builder = bankShopBuilder;
                if (builder == null) {
                    if (typeCase == 6 && typeValue != ActionProto.EmptyResponse.getDefaultInstance()) {
                        typeValue = ActionProto.EmptyResponse.newBuilder((ActionProto.EmptyResponse) typeValue).mergeFrom(value).buildPartial();
                    } else {
                        typeValue = value;
                    }
                    onChanged();
                } else {
                    if (typeCase == 6) {
                        builder.mergeFrom(value);
                    } else {
                        bankShopBuilder.setMessage(value);
                    }
                }
                typeCase = 6;
                return this;
            }

            /**
             * Merges a Batch2 into case 9. Passing a value while case 9 is inactive simply makes
             * it active with that value.
             */
            public Builder mergeBlacksmithShop(ActionProto.Batch2 value) {
                SingleFieldBuilderV3<ActionProto.Batch2, ActionProto.Batch2.Builder, MessageOrBuilder> builder = blacksmithShopBuilder;
                if (builder == null) {
                    if (typeCase == 9 && typeValue != ActionProto.Batch2.getDefaultInstance()) {
                        typeValue = ActionProto.Batch2.newBuilder((ActionProto.Batch2) typeValue).mergeFrom(value).buildPartial();
                    } else {
                        typeValue = value;
                    }
                    onChanged();
                } else {
                    if (typeCase == 9) {
                        builder.mergeFrom(value);
                    } else {
                        blacksmithShopBuilder.setMessage(value);
                    }
                }
                typeCase = 9;
                return this;
            }

            /**
             * Merges an Empty into case 13, the blesser shop.
             */
            public Builder mergeBlesserShop(ActionProto.Empty value) {
                SingleFieldBuilderV3<ActionProto.Empty, ActionProto.Empty.Builder, MessageOrBuilder> builder = blesserShopBuilder;
                if (builder == null) {
                    if (typeCase == 13 && typeValue != ActionProto.Empty.getDefaultInstance()) {
                        typeValue = ActionProto.Empty.newBuilder((ActionProto.Empty) typeValue).mergeFrom(value).buildPartial();
                    } else {
                        typeValue = value;
                    }
                    onChanged();
                } else {
                    if (typeCase == 13) {
                        builder.mergeFrom(value);
                    } else {
                        blesserShopBuilder.setMessage(value);
                    }
                }
                typeCase = 13;
                return this;
            }

            /**
             * Merges into field 24. The earlier value is combined only when bit 0x800000 is set
             * and the stored value is neither null nor the default; otherwise the argument is
             * stored as given. The bit is set either way.
             */
            public Builder mergeNameValue(ClipInfos.ClipInfo value) {
                SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> builder = nameValueBuilder;
                if (builder == null) {
                    ClipInfos.ClipInfo current;
                    if ((bitField0 & 0x800000) != 0 && (current = nameValue) != null && current != ClipInfos.ClipInfo.getDefaultInstance()) {
                        nameValue = ClipInfos.ClipInfo.newBuilderFrom(nameValue).mergeFrom(value).buildPartial();
                    } else {
                        nameValue = value;
                    }
                    onChanged();
                } else {
                    builder.mergeFrom(value);
                }
                bitField0 |= 0x800000;
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Catalog parsedMessage = null;
                try {
                    parsedMessage = Catalog.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error, the fields read before the failure are taken from the
                    // exception, and finally merges them before the exception leaves.
                    parsedMessage = (Catalog) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the failure came from the stream
                    // rather than from malformed data.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Catalog) {
                    return mergeFrom((Catalog) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Merge rules: present scalars overwrite, the two ClipInfo fields merge, lists are
             * appended, and the other message's shop case is merged in, replacing a different
             * active case.
             */
            public Builder mergeFrom(Catalog other) {
                // The default instance carries nothing, so it is skipped without calling
                // onChanged().
                if (other == Catalog.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasName()) {
                    mergeName(other.getName());
                }
                // If this builder has no pages, it adopts the other message's unmodifiable list
                // without copying and clears bit 4, so a later addPages() copies it first. With 2
                // pages here and 3 there, the list is copied and appended, giving 5.
                if (itemsBuilder == null) {
                    if (!other.items.isEmpty()) {
                        if (items.isEmpty()) {
                            items = other.items;
                            bitField0 &= ~4;
                        } else {
                            ensureItemsIsMutable();
                            items.addAll(other.items);
                        }
                        onChanged();
                    }
                } else if (!other.items.isEmpty()) {
                    if (itemsBuilder.isEmpty()) {
                        itemsBuilder.dispose();
                        itemsBuilder = null;
                        items = other.items;
                        bitField0 &= ~4;
                        itemsBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getItemsFieldBuilder() : null;
                    } else {
                        itemsBuilder.addAllMessages(other.items);
                    }
                }
                if (other.hasEnabled()) {
                    setEnabled(other.getEnabled());
                }
                if (other.hasSlot()) {
                    setSlot(other.getSlot());
                }
                if (other.hasVisible()) {
                    setVisible(other.getVisible());
                }
                if (other.hasHidden()) {
                    setHidden(other.getHidden());
                }
                // Same adopt-or-append rule for extras, with bit 0x200000.
                if (extrasBuilder == null) {
                    if (!other.extras.isEmpty()) {
                        if (extras.isEmpty()) {
                            extras = other.extras;
                            bitField0 &= ~0x200000;
                        } else {
                            ensureExtrasIsMutable();
                            extras.addAll(other.extras);
                        }
                        onChanged();
                    }
                } else if (!other.extras.isEmpty()) {
                    if (extrasBuilder.isEmpty()) {
                        extrasBuilder.dispose();
                        extrasBuilder = null;
                        extras = other.extras;
                        bitField0 &= ~0x200000;
                        extrasBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getExtrasFieldBuilder() : null;
                    } else {
                        extrasBuilder.addAllMessages(other.extras);
                    }
                }
                // Same rule for extraTags, with bit 0x400000.
                if (extraTagsBuilder == null) {
                    if (!other.extraTags.isEmpty()) {
                        if (extraTags.isEmpty()) {
                            extraTags = other.extraTags;
                            bitField0 &= ~0x400000;
                        } else {
                            ensureExtraTagsIsMutable();
                            extraTags.addAll(other.extraTags);
                        }
                        onChanged();
                    }
                } else if (!other.extraTags.isEmpty()) {
                    if (extraTagsBuilder.isEmpty()) {
                        extraTagsBuilder.dispose();
                        extraTagsBuilder = null;
                        extraTags = other.extraTags;
                        bitField0 &= ~0x400000;
                        extraTagsBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getExtraTagsFieldBuilder() : null;
                    } else {
                        extraTagsBuilder.addAllMessages(other.extraTags);
                    }
                }
                // nameValue merges rather than replaces, through mergeNameValue().
                if (other.hasNameValue()) {
                    mergeNameValue(other.getNameValue());
                }
                // Same adopt-or-append rule for recipes.
                if (recipesBuilder == null) {
                    if (!other.recipes.isEmpty()) {
                        if (recipes.isEmpty()) {
                            recipes = other.recipes;
                            // 0xfeffffff is ~0x01000000, so this clears only the recipes ownership
                            // bit.
                            bitField0 &= 0xfeffffff;
                        } else {
                            ensureRecipesIsMutable();
                            recipes.addAll(other.recipes);
                        }
                        onChanged();
                    }
                } else if (!other.recipes.isEmpty()) {
                    if (recipesBuilder.isEmpty()) {
                        recipesBuilder.dispose();
                        recipesBuilder = null;
                        recipes = other.recipes;
                        bitField0 &= 0xfeffffff;
                        recipesBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getRecipesFieldBuilder() : null;
                    } else {
                        recipesBuilder.addAllMessages(other.recipes);
                    }
                }
                // Dispatches on the other message's case; each branch merges into the same case
                // here or switches to it.
                switch (other.getTypeCase()) {
                    case ITEM_SHOP:
                        {
                            mergeItemShop(other.getItemShop());
                            break;
                        }
                    case SPELL_SHOP:
                        {
                            mergeSpellShop(other.getSpellShop());
                            break;
                        }
                    case BANK_SHOP:
                        {
                            mergeBankShop(other.getBankShop());
                            break;
                        }
                    case OUTFIT_SHOP:
                        {
                            mergeOutfitShop(other.getOutfitShop());
                            break;
                        }
                    case BLACKSMITH_SHOP:
                        {
                            mergeBlacksmithShop(other.getBlacksmithShop());
                            break;
                        }
                    case HERBALIST_SHOP:
                        {
                            mergeHerbalistShop(other.getHerbalistShop());
                            break;
                        }
                    case PET_SHOP:
                        {
                            mergePetShop(other.getPetShop());
                            break;
                        }
                    case MARKET_BROKER:
                        {
                            mergeMarketBroker(other.getMarketBroker());
                            break;
                        }
                    case BLESSER_SHOP:
                        {
                            mergeBlesserShop(other.getBlesserShop());
                            break;
                        }
                    case MOUNT_SHOP:
                        {
                            mergeMountShop(other.getMountShop());
                            break;
                        }
                    case TASK_GIVER:
                        {
                            mergeTaskGiver(other.getTaskGiver());
                            break;
                        }
                    case PET_EVOLVER:
                        {
                            mergePetEvolver(other.getPetEvolver());
                            break;
                        }
                    case ADDON_SHOP:
                        {
                            mergeAddonShop(other.getAddonShop());
                            break;
                        }
                    case TRAVELER:
                        {
                            mergeTraveler(other.getTraveler());
                            break;
                        }
                    default:
                        break;
                }
                // Unknown fields are merged last, then a final onChanged() notifies any parent.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Merges a PlainMessage into case 10.
             */
            public Builder mergeHerbalistShop(ActionProto.PlainMessage value) {
                SingleFieldBuilderV3<ActionProto.PlainMessage, ActionProto.PlainMessage.Builder, MessageOrBuilder> builder = herbalistShopBuilder;
                if (builder == null) {
                    if (typeCase == 10 && typeValue != ActionProto.PlainMessage.getDefaultInstance()) {
                        typeValue = ActionProto.PlainMessage.newBuilder((ActionProto.PlainMessage) typeValue).mergeFrom(value).buildPartial();
                    } else {
                        typeValue = value;
                    }
                    onChanged();
                } else {
                    if (typeCase == 10) {
                        builder.mergeFrom(value);
                    } else {
                        herbalistShopBuilder.setMessage(value);
                    }
                }
                typeCase = 10;
                return this;
            }

            /**
             * Merges a Batch3 into case 4. Here the local copy of the field builder shadows the
             * field of the same name, so the setMessage branch goes through this.itemShopBuilder.
             */
            public Builder mergeItemShop(ActionProto.Batch3 value) {
                SingleFieldBuilderV3<ActionProto.Batch3, ActionProto.Batch3.Builder, MessageOrBuilder> itemShopBuilder = this.itemShopBuilder;
                if (itemShopBuilder == null) {
                    if (typeCase == 4 && typeValue != ActionProto.Batch3.getDefaultInstance()) {
                        typeValue = ActionProto.Batch3.newBuilder((ActionProto.Batch3) typeValue).mergeFrom(value).buildPartial();
                    } else {
                        typeValue = value;
                    }
                    onChanged();
                } else {
                    if (typeCase == 4) {
                        itemShopBuilder.mergeFrom(value);
                    } else {
                        this.itemShopBuilder.setMessage(value);
                    }
                }
                typeCase = 4;
                return this;
            }

            /**
             * Merges an EmptyMessage into case 12.
             */
            public Builder mergeMarketBroker(ActionProto.EmptyMessage value) {
                SingleFieldBuilderV3<ActionProto.EmptyMessage, ActionProto.EmptyMessage.Builder, MessageOrBuilder> builder = marketBrokerBuilder;
                if (builder == null) {
                    if (typeCase == 12 && typeValue != ActionProto.EmptyMessage.getDefaultInstance()) {
                        typeValue = ActionProto.EmptyMessage.newBuilder((ActionProto.EmptyMessage) typeValue).mergeFrom(value).buildPartial();
                    } else {
                        typeValue = value;
                    }
                    onChanged();
                } else {
                    if (typeCase == 12) {
                        builder.mergeFrom(value);
                    } else {
                        marketBrokerBuilder.setMessage(value);
                    }
                }
                typeCase = 12;
                return this;
            }

            /**
             * Merges a PackedIntList into case 16.
             */
            public Builder mergeMountShop(ActionProto.PackedIntList value) {
                SingleFieldBuilderV3<ActionProto.PackedIntList, ActionProto.PackedIntList.Builder, MessageOrBuilder> builder = mountShopBuilder;
                if (builder == null) {
                    if (typeCase == 16 && typeValue != ActionProto.PackedIntList.getDefaultInstance()) {
                        typeValue = ActionProto.PackedIntList.newBuilder((ActionProto.PackedIntList) typeValue).mergeFrom(value).buildPartial();
                    } else {
                        typeValue = value;
                    }
                    onChanged();
                } else {
                    if (typeCase == 16) {
                        builder.mergeFrom(value);
                    } else {
                        mountShopBuilder.setMessage(value);
                    }
                }
                typeCase = 16;
                return this;
            }

            /**
             * Merges into field 2. The stored name is combined only when bit 2 is set and the
             * value is neither null nor the default; bit 2 is set afterwards either way.
             */
            public Builder mergeName(ClipInfos.ClipInfo value) {
                SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> nameBuilder = this.nameBuilder;
                if (nameBuilder == null) {
                    ClipInfos.ClipInfo current;
                    if ((bitField0 & 2) != 0 && (current = this.name) != null && current != ClipInfos.ClipInfo.getDefaultInstance()) {
                        this.name = ClipInfos.ClipInfo.newBuilderFrom(this.name).mergeFrom(value).buildPartial();
                    } else {
                        this.name = value;
                    }
                    onChanged();
                } else {
                    nameBuilder.mergeFrom(value);
                }
                bitField0 |= 2;
                return this;
            }

            /**
             * Merges an EmptyRequest into case 7.
             */
            public Builder mergeOutfitShop(ActionProto.EmptyRequest value) {
                SingleFieldBuilderV3<ActionProto.EmptyRequest, ActionProto.EmptyRequest.Builder, MessageOrBuilder> outfitShopBuilder = this.outfitShopBuilder;
                if (outfitShopBuilder == null) {
                    if (typeCase == 7 && typeValue != ActionProto.EmptyRequest.getDefaultInstance()) {
                        typeValue = ActionProto.EmptyRequest.newBuilder((ActionProto.EmptyRequest) typeValue).mergeFrom(value).buildPartial();
                    } else {
                        typeValue = value;
                    }
                    onChanged();
                } else {
                    if (typeCase == 7) {
                        outfitShopBuilder.mergeFrom(value);
                    } else {
                        this.outfitShopBuilder.setMessage(value);
                    }
                }
                typeCase = 7;
                return this;
            }

            /**
             * Merges an Empty2 into case 18.
             */
            public Builder mergePetEvolver(ActionProto.Empty2 value) {
                SingleFieldBuilderV3<ActionProto.Empty2, ActionProto.Empty2.Builder, MessageOrBuilder> builder = petEvolverBuilder;
                if (builder == null) {
                    if (typeCase == 18 && typeValue != ActionProto.Empty2.getDefaultInstance()) {
                        typeValue = ActionProto.Empty2.newBuilder((ActionProto.Empty2) typeValue).mergeFrom(value).buildPartial();
                    } else {
                        typeValue = value;
                    }
                    onChanged();
                } else {
                    if (typeCase == 18) {
                        builder.mergeFrom(value);
                    } else {
                        petEvolverBuilder.setMessage(value);
                    }
                }
                typeCase = 18;
                return this;
            }

            /**
             * Merges an IntListMessage into case 11.
             */
            public Builder mergePetShop(ActionProto.IntListMessage value) {
                SingleFieldBuilderV3<ActionProto.IntListMessage, ActionProto.IntListMessage.Builder, MessageOrBuilder> builder = petShopBuilder;
                if (builder == null) {
                    if (typeCase == 11 && typeValue != ActionProto.IntListMessage.getDefaultInstance()) {
                        typeValue = ActionProto.IntListMessage.newBuilder((ActionProto.IntListMessage) typeValue).mergeFrom(value).buildPartial();
                    } else {
                        typeValue = value;
                    }
                    onChanged();
                } else {
                    if (typeCase == 11) {
                        builder.mergeFrom(value);
                    } else {
                        petShopBuilder.setMessage(value);
                    }
                }
                typeCase = 11;
                return this;
            }

            /**
             * Merges an EmptyNotice into case 5.
             */
            public Builder mergeSpellShop(ActionProto.EmptyNotice value) {
                SingleFieldBuilderV3<ActionProto.EmptyNotice, ActionProto.EmptyNotice.Builder, MessageOrBuilder> spellShopBuilder = this.spellShopBuilder;
                if (spellShopBuilder == null) {
                    if (typeCase == 5 && typeValue != ActionProto.EmptyNotice.getDefaultInstance()) {
                        typeValue = ActionProto.EmptyNotice.newBuilder((ActionProto.EmptyNotice) typeValue).mergeFrom(value).buildPartial();
                    } else {
                        typeValue = value;
                    }
                    onChanged();
                } else {
                    if (typeCase == 5) {
                        spellShopBuilder.mergeFrom(value);
                    } else {
                        this.spellShopBuilder.setMessage(value);
                    }
                }
                typeCase = 5;
                return this;
            }

            /**
             * Merges an Action2 into case 17.
             */
            public Builder mergeTaskGiver(ActionProto.Action2 value) {
                SingleFieldBuilderV3<ActionProto.Action2, ActionProto.Action2.Builder, MessageOrBuilder> builder = taskGiverBuilder;
                if (builder == null) {
                    if (typeCase == 17 && typeValue != ActionProto.Action2.getDefaultInstance()) {
                        typeValue = ActionProto.Action2.newBuilder((ActionProto.Action2) typeValue).mergeFrom(value).buildPartial();
                    } else {
                        typeValue = value;
                    }
                    onChanged();
                } else {
                    if (typeCase == 17) {
                        builder.mergeFrom(value);
                    } else {
                        taskGiverBuilder.setMessage(value);
                    }
                }
                typeCase = 17;
                return this;
            }

            /**
             * Merges a Group2 into case 21 through Group2's own builder.
             */
            public Builder mergeTraveler(Group2 value) {
                SingleFieldBuilderV3<Group2, Group2.Builder, MessageOrBuilder> builder = travelerBuilder;
                if (builder == null) {
                    if (typeCase == 21 && typeValue != Group2.getDefaultInstance()) {
                        typeValue = Group2.newBuilder((Group2) typeValue).mergeFrom(value).buildPartial();
                    } else {
                        typeValue = value;
                    }
                    onChanged();
                } else {
                    if (typeCase == 21) {
                        builder.mergeFrom(value);
                    } else {
                        travelerBuilder.setMessage(value);
                    }
                }
                typeCase = 21;
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CatalogProto.catalogDescriptor;
            }

            /**
             * Builder bit 0x80000 becomes bit 0x10 in the built message.
             */
            public Builder setVisible(boolean value) {
                bitField0 |= 0x80000;
                isVisible = value;
                onChanged();
                return this;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Builder bit 0x20000 becomes bit 0x4 in the built message.
             */
            public Builder setEnabled(boolean value) {
                bitField0 |= 0x20000;
                isEnabled = value;
                onChanged();
                return this;
            }

            /**
             * Bit 1 means id in both the builder and the message.
             */
            public Builder setId(int id) {
                bitField0 |= 1;
                this.id = id;
                onChanged();
                return this;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CatalogProto.catalogFieldAccessorTable.ensureFieldAccessorsInitialized(Catalog.class, Builder.class);
            }

            /**
             * Builder bit 0x40000 becomes bit 0x8; the value goes to countU, which getSlot()
             * reads.
             */
            public Builder setSlot(int value) {
                bitField0 |= 0x40000;
                countU = value;
                onChanged();
                return this;
            }

            /**
             * Builder bit 0x100000 becomes bit 0x20 in the built message.
             */
            public Builder setHidden(boolean value) {
                bitField0 |= 0x100000;
                isHidden = value;
                onChanged();
                return this;
            }

            @Override
            public Catalog build() {
                Catalog result = buildPartial();
                if (!result.isInitialized())
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                return result;
            }

            @Override
            public Catalog buildPartial() {
                Catalog result = new Catalog(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if ((from_bitField0 & 0x1) != 0) {
                    result.id = id;
                    to_bitField0 |= 0x1;
                }
                if ((from_bitField0 & 0x2) != 0) {
                    // Takes the value from the field builder when one exists, because the plain
                    // field is null then.
                    result.name = nameBuilder == null ? name : nameBuilder.build();
                    to_bitField0 |= 0x2;
                }
                // Wraps the list as unmodifiable and clears the ownership bit. The built message
                // and the builder then share one frozen list, and the builder's next change copies
                // it.
                if (itemsBuilder == null) {
                    if ((bitField0 & 0x4) != 0) {
                        items = Collections.unmodifiableList(items);
                        bitField0 &= ~0x4;
                    }
                    result.items = items;
                } else {
                    result.items = itemsBuilder.build();
                }
                // If the active case has a field builder, the shop is built from it; otherwise
                // typeValue is copied.
                result.typeValue = shopBuilder() == null ? typeValue : shopBuilder().build();
                // Translation example: enabled moves from builder bit 0x20000 to message bit 0x4.
                if ((from_bitField0 & 0x20000) != 0) {
                    result.isEnabled = isEnabled;
                    to_bitField0 |= 0x4;
                }
                if ((from_bitField0 & 0x40000) != 0) {
                    result.countU = countU;
                    to_bitField0 |= 0x8;
                }
                if ((from_bitField0 & 0x80000) != 0) {
                    result.isVisible = isVisible;
                    to_bitField0 |= 0x10;
                }
                if ((from_bitField0 & 0x100000) != 0) {
                    result.isHidden = isHidden;
                    to_bitField0 |= 0x20;
                }
                // Same freeze-and-share step for extras.
                if (extrasBuilder == null) {
                    if ((bitField0 & 0x200000) != 0) {
                        extras = Collections.unmodifiableList(extras);
                        bitField0 &= ~0x200000;
                    }
                    result.extras = extras;
                } else {
                    result.extras = extrasBuilder.build();
                }
                // Same freeze-and-share step for extraTags.
                if (extraTagsBuilder == null) {
                    if ((bitField0 & 0x400000) != 0) {
                        extraTags = Collections.unmodifiableList(extraTags);
                        bitField0 &= ~0x400000;
                    }
                    result.extraTags = extraTags;
                } else {
                    result.extraTags = extraTagsBuilder.build();
                }
                // Builder bit 0x800000 becomes message bit 0x40.
                if ((from_bitField0 & 0x800000) != 0) {
                    result.nameValue = nameValueBuilder == null ? nameValue : nameValueBuilder.build();
                    to_bitField0 |= 0x40;
                }
                // Same freeze-and-share step for recipes.
                if (recipesBuilder == null) {
                    if ((bitField0 & 0x1000000) != 0) {
                        recipes = Collections.unmodifiableList(recipes);
                        bitField0 &= ~0x1000000;
                    }
                    result.recipes = recipes;
                } else {
                    result.recipes = recipesBuilder.build();
                }
                // For a builder with id and enabled set (0x20001), the message receives 0x5.
                result.bitField0 = to_bitField0;
                result.typeCase = typeCase;
                // Marks the builder clean, so its next change notifies a parent builder again.
                onBuilt();
                return result;
            }

            // The field builder of the shop in the active case, if one was made.
            private SingleFieldBuilderV3<?, ?, ?> shopBuilder() {
                // Numbers that are not shop cases, including 0, fall to the default branch and
                // yield null, so buildPartial() copies typeValue.
                switch (typeCase) {
                    case 4: return itemShopBuilder;
                    case 5: return spellShopBuilder;
                    case 6: return bankShopBuilder;
                    case 7: return outfitShopBuilder;
                    case 9: return blacksmithShopBuilder;
                    case 10: return herbalistShopBuilder;
                    case 11: return petShopBuilder;
                    case 12: return marketBrokerBuilder;
                    case 13: return blesserShopBuilder;
                    case 16: return mountShopBuilder;
                    case 17: return taskGiverBuilder;
                    case 18: return petEvolverBuilder;
                    case 19: return addonShopBuilder;
                    case 21: return travelerBuilder;
                    default: return null;
                }
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * Used by toBuilder() and newBuilder().
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Used when a parent builder edits a Catalog in place; changes are reported to that
             * parent.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Reads builder bit 1, which maps to message bit 1.
             */
            public boolean hasId() {
                return ((bitField0 & 0x1) != 0);
            }

            public int getId() {
                return id;
            }

            /**
             * Resets the value as well as the bit, so getId() returns 0 afterwards.
             */
            public Builder clearId() {
                bitField0 = (bitField0 & ~0x1);
                id = 0;
                onChanged();
                return this;
            }

            public boolean hasName() {
                return ((bitField0 & 0x2) != 0);
            }

            /**
             * Null is rejected only on the plain path; with a field builder in place, setMessage()
             * receives the value instead.
             */
            public Builder setName(app.game2.ClipInfos.ClipInfo value) {
                if (nameBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    name = value;
                } else {
                    nameBuilder.setMessage(value);
                }
                bitField0 |= 0x2;
                onChanged();
                return this;
            }

            /**
             * Disposes any field builder, so the next edit starts again from the plain field.
             */
            public Builder clearName() {
                bitField0 = (bitField0 & ~0x2);
                name = null;
                if (nameBuilder != null) {
                    nameBuilder.dispose();
                    nameBuilder = null;
                }
                onChanged();
                return this;
            }

            /**
             * Sets the presence bit before returning, so merely asking for the builder makes name
             * present in the next build even if nothing is changed.
             */
            public app.game2.ClipInfos.ClipInfo.Builder getNameBuilder() {
                bitField0 |= 0x2;
                onChanged();
                return getNameFieldBuilder().getBuilder();
            }

            /**
             * Same copy-on-write step as ensureItemsIsMutable(), on the same bit 4; the pages
             * setters below call this one.
             */
            private void ensurePagesIsMutable() {
                if (!((bitField0 & 0x4) != 0)) {
                    items = new java.util.ArrayList<app.messages.CatalogProto.Catalog.Pages>(items);
                    bitField0 |= 0x4;
                  }
            }

            /**
             * Returns an unmodifiable view over the current list. It reflects later in-place
             * changes but not a later replacement of the list.
             */
            public java.util.List<app.messages.CatalogProto.Catalog.Pages> getPagesList() {
                if (itemsBuilder == null) {
                    return java.util.Collections.unmodifiableList(items);
                } else {
                    return itemsBuilder.getMessageList();
                }
            }

            public int getPagesCount() {
                if (itemsBuilder == null) {
                    return items.size();
                } else {
                    return itemsBuilder.getCount();
                }
            }

            public app.messages.CatalogProto.Catalog.Pages getPages(int index) {
                if (itemsBuilder == null) {
                    return items.get(index);
                } else {
                    return itemsBuilder.getMessage(index);
                }
            }

            /**
             * Replaces the entry at index; the list is copied first if it is shared. An index
             * outside the list throws.
             */
            public Builder setPages(
                    int index, app.messages.CatalogProto.Catalog.Pages value) {
                if (itemsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePagesIsMutable();
                    items.set(index, value);
                    onChanged();
                } else {
                    itemsBuilder.setMessage(index, value);
                }
                return this;
            }

            /**
             * Appends one entry, copying a shared list first. Null is rejected on the plain path.
             */
            public Builder addPages(app.messages.CatalogProto.Catalog.Pages value) {
                if (itemsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensurePagesIsMutable();
                    items.add(value);
                    onChanged();
                } else {
                    itemsBuilder.addMessage(value);
                }
                return this;
            }

            /**
             * Resets to the shared empty list and clears bit 4, so the next add allocates a fresh
             * list.
             */
            public Builder clearPages() {
                if (itemsBuilder == null) {
                    items = java.util.Collections.emptyList();
                    bitField0 = (bitField0 & ~0x4);
                    onChanged();
                } else {
                    itemsBuilder.clear();
                }
                return this;
            }

            /**
             * Creates the same itemsBuilder as getItemsFieldBuilder() and moves the plain list
             * into it.
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<app.messages.CatalogProto.Catalog.Pages, app.messages.CatalogProto.Catalog.Pages.PagesBuilder, com.google.protobuf.MessageOrBuilder> getPagesFieldBuilder() {
                if (itemsBuilder == null) {
                    itemsBuilder = new com.google.protobuf.RepeatedFieldBuilderV3<>(
                                    items,
                                    ((bitField0 & 0x4) != 0),
                                    getParentForChildren(),
                                    isClean());
                    items = null;
                }
                return itemsBuilder;
            }

            /**
             * Switches the pages list to field-builder mode for the rest of this builder's life
             * and returns a builder for one entry.
             */
            public app.messages.CatalogProto.Catalog.Pages.PagesBuilder getPagesBuilder(
                    int index) {
                return getPagesFieldBuilder().getBuilder(index);
            }

            public boolean hasItemShop() {
                return typeCase == 4;
            }

            /**
             * Returns the Batch3 only while case 4 is active; with a field builder it returns the
             * builder's current message.
             */
            public app.proto2.ActionProto.Batch3 getItemShop() {
                if (itemShopBuilder == null) {
                    if (typeCase == 4) {
                        return (app.proto2.ActionProto.Batch3) typeValue;
                    }
                    return app.proto2.ActionProto.Batch3.getDefaultInstance();
                } else {
                    if (typeCase == 4) {
                        return itemShopBuilder.getMessage();
                    }
                    return app.proto2.ActionProto.Batch3.getDefaultInstance();
                }
            }

            /**
             * Sets case 4, replacing any other active shop; null is rejected on the plain path.
             */
            public Builder setItemShop(app.proto2.ActionProto.Batch3 value) {
                if (itemShopBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    typeValue = value;
                    onChanged();
                } else {
                    itemShopBuilder.setMessage(value);
                }
                typeCase = 4;
                return this;
            }

            /**
             * Clears the slot only when case 4 is active. A field builder, if present, is cleared
             * either way.
             */
            public Builder clearItemShop() {
                if (itemShopBuilder == null) {
                    if (typeCase == 4) {
                        typeCase = 0;
                        typeValue = null;
                        onChanged();
                    }
                } else {
                    if (typeCase == 4) {
                        typeCase = 0;
                        typeValue = null;
                    }
                    itemShopBuilder.clear();
                }
                return this;
            }

            /**
             * When case 4 is inactive, seeds the new field builder with the default instance.
             * Calling it while pet shop (11) is active drops the pet shop value and makes case 4
             * active with an empty Batch3. An existing field builder is reused with whatever it
             * holds.
             */
            private com.google.protobuf.SingleFieldBuilderV3<app.proto2.ActionProto.Batch3, app.proto2.ActionProto.Batch3.Builder, com.google.protobuf.MessageOrBuilder> getItemShopFieldBuilder() {
                if (itemShopBuilder == null) {
                    if (!(typeCase == 4)) {
                        typeValue = app.proto2.ActionProto.Batch3.getDefaultInstance();
                    }
                    itemShopBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (app.proto2.ActionProto.Batch3) typeValue,
                                    getParentForChildren(),
                                    isClean());
                    typeValue = null;
                }
                typeCase = 4;
                onChanged();
                return itemShopBuilder;
            }

            /**
             * Asking for this builder makes item shop the active case, as the field builder method
             * above does.
             */
            public app.proto2.ActionProto.Batch3.Builder getItemShopBuilder() {
                return getItemShopFieldBuilder().getBuilder();
            }

            public boolean hasSpellShop() {
                return typeCase == 5;
            }

            /**
             * Returns the EmptyNotice only while case 5 is active, otherwise its default.
             */
            public app.proto2.ActionProto.EmptyNotice getSpellShop() {
                if (spellShopBuilder == null) {
                    if (typeCase == 5) {
                        return (app.proto2.ActionProto.EmptyNotice) typeValue;
                    }
                    return app.proto2.ActionProto.EmptyNotice.getDefaultInstance();
                } else {
                    if (typeCase == 5) {
                        return spellShopBuilder.getMessage();
                    }
                    return app.proto2.ActionProto.EmptyNotice.getDefaultInstance();
                }
            }

            /**
             * Sets case 5, replacing any other active shop.
             */
            public Builder setSpellShop(app.proto2.ActionProto.EmptyNotice value) {
                if (spellShopBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    typeValue = value;
                    onChanged();
                } else {
                    spellShopBuilder.setMessage(value);
                }
                typeCase = 5;
                return this;
            }

            /**
             * Clears the slot only when case 5 is active; any spell shop field builder is cleared
             * either way.
             */
            public Builder clearSpellShop() {
                if (spellShopBuilder == null) {
                    if (typeCase == 5) {
                        typeCase = 0;
                        typeValue = null;
                        onChanged();
                    }
                } else {
                    if (typeCase == 5) {
                        typeCase = 0;
                        typeValue = null;
                    }
                    spellShopBuilder.clear();
                }
                return this;
            }

            /**
             * Seeds an empty EmptyNotice when case 5 is inactive, then moves typeValue into the
             * field builder and makes case 5 active.
             */
            private com.google.protobuf.SingleFieldBuilderV3<app.proto2.ActionProto.EmptyNotice, app.proto2.ActionProto.EmptyNotice.Builder, com.google.protobuf.MessageOrBuilder> getSpellShopFieldBuilder() {
                if (spellShopBuilder == null) {
                    if (!(typeCase == 5)) {
                        typeValue = app.proto2.ActionProto.EmptyNotice.getDefaultInstance();
                    }
                    spellShopBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (app.proto2.ActionProto.EmptyNotice) typeValue,
                                    getParentForChildren(),
                                    isClean());
                    typeValue = null;
                }
                typeCase = 5;
                onChanged();
                return spellShopBuilder;
            }

            /**
             * Selects case 5 as a side effect and returns the builder for editing.
             */
            public app.proto2.ActionProto.EmptyNotice.Builder getSpellShopBuilder() {
                return getSpellShopFieldBuilder().getBuilder();
            }

            public boolean hasBankShop() {
                return typeCase == 6;
            }

            /**
             * Returns the EmptyResponse only while case 6 is active.
             */
            public app.proto2.ActionProto.EmptyResponse getBankShop() {
                if (bankShopBuilder == null) {
                    if (typeCase == 6) {
                        return (app.proto2.ActionProto.EmptyResponse) typeValue;
                    }
                    return app.proto2.ActionProto.EmptyResponse.getDefaultInstance();
                } else {
                    if (typeCase == 6) {
                        return bankShopBuilder.getMessage();
                    }
                    return app.proto2.ActionProto.EmptyResponse.getDefaultInstance();
                }
            }

            /**
             * Sets case 6, replacing any other active shop.
             */
            public Builder setBankShop(app.proto2.ActionProto.EmptyResponse value) {
                if (bankShopBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    typeValue = value;
                    onChanged();
                } else {
                    bankShopBuilder.setMessage(value);
                }
                typeCase = 6;
                return this;
            }

            /**
             * Clears the slot only if case 6 is active.
             */
            public Builder clearBankShop() {
                if (bankShopBuilder == null) {
                    if (typeCase == 6) {
                        typeCase = 0;
                        typeValue = null;
                        onChanged();
                    }
                } else {
                    if (typeCase == 6) {
                        typeCase = 0;
                        typeValue = null;
                    }
                    bankShopBuilder.clear();
                }
                return this;
            }

            /**
             * Moves typeValue into a new field builder, seeded with the default when case 6 was
             * inactive, and selects case 6.
             */
            private com.google.protobuf.SingleFieldBuilderV3<app.proto2.ActionProto.EmptyResponse, app.proto2.ActionProto.EmptyResponse.Builder, com.google.protobuf.MessageOrBuilder> getBankShopFieldBuilder() {
                if (bankShopBuilder == null) {
                    if (!(typeCase == 6)) {
                        typeValue = app.proto2.ActionProto.EmptyResponse.getDefaultInstance();
                    }
                    bankShopBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (app.proto2.ActionProto.EmptyResponse) typeValue,
                                    getParentForChildren(),
                                    isClean());
                    typeValue = null;
                }
                typeCase = 6;
                onChanged();
                return bankShopBuilder;
            }

            /**
             * Selects case 6 and returns its builder.
             */
            public app.proto2.ActionProto.EmptyResponse.Builder getBankShopBuilder() {
                return getBankShopFieldBuilder().getBuilder();
            }

            public boolean hasOutfitShop() {
                return typeCase == 7;
            }

            /**
             * Returns the EmptyRequest only while case 7 is active.
             */
            public app.proto2.ActionProto.EmptyRequest getOutfitShop() {
                if (outfitShopBuilder == null) {
                    if (typeCase == 7) {
                        return (app.proto2.ActionProto.EmptyRequest) typeValue;
                    }
                    return app.proto2.ActionProto.EmptyRequest.getDefaultInstance();
                } else {
                    if (typeCase == 7) {
                        return outfitShopBuilder.getMessage();
                    }
                    return app.proto2.ActionProto.EmptyRequest.getDefaultInstance();
                }
            }

            /**
             * Sets case 7, replacing any other active shop.
             */
            public Builder setOutfitShop(app.proto2.ActionProto.EmptyRequest value) {
                if (outfitShopBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    typeValue = value;
                    onChanged();
                } else {
                    outfitShopBuilder.setMessage(value);
                }
                typeCase = 7;
                return this;
            }

            /**
             * Clears the slot only if case 7 is active.
             */
            public Builder clearOutfitShop() {
                if (outfitShopBuilder == null) {
                    if (typeCase == 7) {
                        typeCase = 0;
                        typeValue = null;
                        onChanged();
                    }
                } else {
                    if (typeCase == 7) {
                        typeCase = 0;
                        typeValue = null;
                    }
                    outfitShopBuilder.clear();
                }
                return this;
            }

            /**
             * Creates the outfit shop field builder, taking typeValue over and selecting case 7.
             */
            private com.google.protobuf.SingleFieldBuilderV3<app.proto2.ActionProto.EmptyRequest, app.proto2.ActionProto.EmptyRequest.Builder, com.google.protobuf.MessageOrBuilder> getOutfitShopFieldBuilder() {
                if (outfitShopBuilder == null) {
                    if (!(typeCase == 7)) {
                        typeValue = app.proto2.ActionProto.EmptyRequest.getDefaultInstance();
                    }
                    outfitShopBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (app.proto2.ActionProto.EmptyRequest) typeValue,
                                    getParentForChildren(),
                                    isClean());
                    typeValue = null;
                }
                typeCase = 7;
                onChanged();
                return outfitShopBuilder;
            }

            /**
             * Selects case 7 and returns its builder.
             */
            public app.proto2.ActionProto.EmptyRequest.Builder getOutfitShopBuilder() {
                return getOutfitShopFieldBuilder().getBuilder();
            }

            public boolean hasBlacksmithShop() {
                return typeCase == 9;
            }

            /**
             * Returns the Batch2 only while case 9 is active.
             */
            public app.proto2.ActionProto.Batch2 getBlacksmithShop() {
                if (blacksmithShopBuilder == null) {
                    if (typeCase == 9) {
                        return (app.proto2.ActionProto.Batch2) typeValue;
                    }
                    return app.proto2.ActionProto.Batch2.getDefaultInstance();
                } else {
                    if (typeCase == 9) {
                        return blacksmithShopBuilder.getMessage();
                    }
                    return app.proto2.ActionProto.Batch2.getDefaultInstance();
                }
            }

            /**
             * Sets case 9, replacing any other active shop.
             */
            public Builder setBlacksmithShop(app.proto2.ActionProto.Batch2 value) {
                if (blacksmithShopBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    typeValue = value;
                    onChanged();
                } else {
                    blacksmithShopBuilder.setMessage(value);
                }
                typeCase = 9;
                return this;
            }

            /**
             * Clears the slot only if case 9 is active.
             */
            public Builder clearBlacksmithShop() {
                if (blacksmithShopBuilder == null) {
                    if (typeCase == 9) {
                        typeCase = 0;
                        typeValue = null;
                        onChanged();
                    }
                } else {
                    if (typeCase == 9) {
                        typeCase = 0;
                        typeValue = null;
                    }
                    blacksmithShopBuilder.clear();
                }
                return this;
            }

            /**
             * Creates the blacksmith shop field builder and selects case 9.
             */
            private com.google.protobuf.SingleFieldBuilderV3<app.proto2.ActionProto.Batch2, app.proto2.ActionProto.Batch2.Builder, com.google.protobuf.MessageOrBuilder> getBlacksmithShopFieldBuilder() {
                if (blacksmithShopBuilder == null) {
                    if (!(typeCase == 9)) {
                        typeValue = app.proto2.ActionProto.Batch2.getDefaultInstance();
                    }
                    blacksmithShopBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (app.proto2.ActionProto.Batch2) typeValue,
                                    getParentForChildren(),
                                    isClean());
                    typeValue = null;
                }
                typeCase = 9;
                onChanged();
                return blacksmithShopBuilder;
            }

            /**
             * Selects case 9 and returns its builder.
             */
            public app.proto2.ActionProto.Batch2.Builder getBlacksmithShopBuilder() {
                return getBlacksmithShopFieldBuilder().getBuilder();
            }

            public boolean hasHerbalistShop() {
                return typeCase == 10;
            }

            /**
             * Returns the PlainMessage only while case 10 is active.
             */
            public app.proto2.ActionProto.PlainMessage getHerbalistShop() {
                if (herbalistShopBuilder == null) {
                    if (typeCase == 10) {
                        return (app.proto2.ActionProto.PlainMessage) typeValue;
                    }
                    return app.proto2.ActionProto.PlainMessage.getDefaultInstance();
                } else {
                    if (typeCase == 10) {
                        return herbalistShopBuilder.getMessage();
                    }
                    return app.proto2.ActionProto.PlainMessage.getDefaultInstance();
                }
            }

            /**
             * Sets case 10, replacing any other active shop.
             */
            public Builder setHerbalistShop(app.proto2.ActionProto.PlainMessage value) {
                if (herbalistShopBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    typeValue = value;
                    onChanged();
                } else {
                    herbalistShopBuilder.setMessage(value);
                }
                typeCase = 10;
                return this;
            }

            /**
             * Clears the slot only if case 10 is active.
             */
            public Builder clearHerbalistShop() {
                if (herbalistShopBuilder == null) {
                    if (typeCase == 10) {
                        typeCase = 0;
                        typeValue = null;
                        onChanged();
                    }
                } else {
                    if (typeCase == 10) {
                        typeCase = 0;
                        typeValue = null;
                    }
                    herbalistShopBuilder.clear();
                }
                return this;
            }

            /**
             * Creates the herbalist shop field builder and selects case 10.
             */
            private com.google.protobuf.SingleFieldBuilderV3<app.proto2.ActionProto.PlainMessage, app.proto2.ActionProto.PlainMessage.Builder, com.google.protobuf.MessageOrBuilder> getHerbalistShopFieldBuilder() {
                if (herbalistShopBuilder == null) {
                    if (!(typeCase == 10)) {
                        typeValue = app.proto2.ActionProto.PlainMessage.getDefaultInstance();
                    }
                    herbalistShopBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (app.proto2.ActionProto.PlainMessage) typeValue,
                                    getParentForChildren(),
                                    isClean());
                    typeValue = null;
                }
                typeCase = 10;
                onChanged();
                return herbalistShopBuilder;
            }

            /**
             * Selects case 10 and returns its builder.
             */
            public app.proto2.ActionProto.PlainMessage.Builder getHerbalistShopBuilder() {
                return getHerbalistShopFieldBuilder().getBuilder();
            }

            public boolean hasPetShop() {
                return typeCase == 11;
            }

            /**
             * Returns the IntListMessage only while case 11 is active.
             */
            public app.proto2.ActionProto.IntListMessage getPetShop() {
                if (petShopBuilder == null) {
                    if (typeCase == 11) {
                        return (app.proto2.ActionProto.IntListMessage) typeValue;
                    }
                    return app.proto2.ActionProto.IntListMessage.getDefaultInstance();
                } else {
                    if (typeCase == 11) {
                        return petShopBuilder.getMessage();
                    }
                    return app.proto2.ActionProto.IntListMessage.getDefaultInstance();
                }
            }

            /**
             * Sets case 11, replacing any other active shop.
             */
            public Builder setPetShop(app.proto2.ActionProto.IntListMessage value) {
                if (petShopBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    typeValue = value;
                    onChanged();
                } else {
                    petShopBuilder.setMessage(value);
                }
                typeCase = 11;
                return this;
            }

            /**
             * Clears the slot only if case 11 is active.
             */
            public Builder clearPetShop() {
                if (petShopBuilder == null) {
                    if (typeCase == 11) {
                        typeCase = 0;
                        typeValue = null;
                        onChanged();
                    }
                } else {
                    if (typeCase == 11) {
                        typeCase = 0;
                        typeValue = null;
                    }
                    petShopBuilder.clear();
                }
                return this;
            }

            /**
             * Creates the pet shop field builder and selects case 11.
             */
            private com.google.protobuf.SingleFieldBuilderV3<app.proto2.ActionProto.IntListMessage, app.proto2.ActionProto.IntListMessage.Builder, com.google.protobuf.MessageOrBuilder> getPetShopFieldBuilder() {
                if (petShopBuilder == null) {
                    if (!(typeCase == 11)) {
                        typeValue = app.proto2.ActionProto.IntListMessage.getDefaultInstance();
                    }
                    petShopBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (app.proto2.ActionProto.IntListMessage) typeValue,
                                    getParentForChildren(),
                                    isClean());
                    typeValue = null;
                }
                typeCase = 11;
                onChanged();
                return petShopBuilder;
            }

            /**
             * Selects case 11 and returns its builder.
             */
            public app.proto2.ActionProto.IntListMessage.Builder getPetShopBuilder() {
                return getPetShopFieldBuilder().getBuilder();
            }

            public boolean hasMarketBroker() {
                return typeCase == 12;
            }

            /**
             * Returns the EmptyMessage only while case 12 is active.
             */
            public app.proto2.ActionProto.EmptyMessage getMarketBroker() {
                if (marketBrokerBuilder == null) {
                    if (typeCase == 12) {
                        return (app.proto2.ActionProto.EmptyMessage) typeValue;
                    }
                    return app.proto2.ActionProto.EmptyMessage.getDefaultInstance();
                } else {
                    if (typeCase == 12) {
                        return marketBrokerBuilder.getMessage();
                    }
                    return app.proto2.ActionProto.EmptyMessage.getDefaultInstance();
                }
            }

            /**
             * Sets case 12, replacing any other active shop.
             */
            public Builder setMarketBroker(app.proto2.ActionProto.EmptyMessage value) {
                if (marketBrokerBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    typeValue = value;
                    onChanged();
                } else {
                    marketBrokerBuilder.setMessage(value);
                }
                typeCase = 12;
                return this;
            }

            /**
             * Clears the slot only if case 12 is active.
             */
            public Builder clearMarketBroker() {
                if (marketBrokerBuilder == null) {
                    if (typeCase == 12) {
                        typeCase = 0;
                        typeValue = null;
                        onChanged();
                    }
                } else {
                    if (typeCase == 12) {
                        typeCase = 0;
                        typeValue = null;
                    }
                    marketBrokerBuilder.clear();
                }
                return this;
            }

            /**
             * Creates the market broker field builder and selects case 12.
             */
            private com.google.protobuf.SingleFieldBuilderV3<app.proto2.ActionProto.EmptyMessage, app.proto2.ActionProto.EmptyMessage.Builder, com.google.protobuf.MessageOrBuilder> getMarketBrokerFieldBuilder() {
                if (marketBrokerBuilder == null) {
                    if (!(typeCase == 12)) {
                        typeValue = app.proto2.ActionProto.EmptyMessage.getDefaultInstance();
                    }
                    marketBrokerBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (app.proto2.ActionProto.EmptyMessage) typeValue,
                                    getParentForChildren(),
                                    isClean());
                    typeValue = null;
                }
                typeCase = 12;
                onChanged();
                return marketBrokerBuilder;
            }

            /**
             * Selects case 12 and returns its builder.
             */
            public app.proto2.ActionProto.EmptyMessage.Builder getMarketBrokerBuilder() {
                return getMarketBrokerFieldBuilder().getBuilder();
            }

            public boolean hasBlesserShop() {
                return typeCase == 13;
            }

            /**
             * Returns the Empty only while case 13 is active.
             */
            public app.proto2.ActionProto.Empty getBlesserShop() {
                if (blesserShopBuilder == null) {
                    if (typeCase == 13) {
                        return (app.proto2.ActionProto.Empty) typeValue;
                    }
                    return app.proto2.ActionProto.Empty.getDefaultInstance();
                } else {
                    if (typeCase == 13) {
                        return blesserShopBuilder.getMessage();
                    }
                    return app.proto2.ActionProto.Empty.getDefaultInstance();
                }
            }

            /**
             * Sets case 13, replacing any other active shop.
             */
            public Builder setBlesserShop(app.proto2.ActionProto.Empty value) {
                if (blesserShopBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    typeValue = value;
                    onChanged();
                } else {
                    blesserShopBuilder.setMessage(value);
                }
                typeCase = 13;
                return this;
            }

            /**
             * Clears the slot only if case 13 is active.
             */
            public Builder clearBlesserShop() {
                if (blesserShopBuilder == null) {
                    if (typeCase == 13) {
                        typeCase = 0;
                        typeValue = null;
                        onChanged();
                    }
                } else {
                    if (typeCase == 13) {
                        typeCase = 0;
                        typeValue = null;
                    }
                    blesserShopBuilder.clear();
                }
                return this;
            }

            /**
             * Creates the blesser shop field builder and selects case 13.
             */
            private com.google.protobuf.SingleFieldBuilderV3<app.proto2.ActionProto.Empty, app.proto2.ActionProto.Empty.Builder, com.google.protobuf.MessageOrBuilder> getBlesserShopFieldBuilder() {
                if (blesserShopBuilder == null) {
                    if (!(typeCase == 13)) {
                        typeValue = app.proto2.ActionProto.Empty.getDefaultInstance();
                    }
                    blesserShopBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (app.proto2.ActionProto.Empty) typeValue,
                                    getParentForChildren(),
                                    isClean());
                    typeValue = null;
                }
                typeCase = 13;
                onChanged();
                return blesserShopBuilder;
            }

            /**
             * Selects case 13 and returns its builder.
             */
            public app.proto2.ActionProto.Empty.Builder getBlesserShopBuilder() {
                return getBlesserShopFieldBuilder().getBuilder();
            }

            public boolean hasMountShop() {
                return typeCase == 16;
            }

            /**
             * Returns the PackedIntList only while case 16 is active.
             */
            public app.proto2.ActionProto.PackedIntList getMountShop() {
                if (mountShopBuilder == null) {
                    if (typeCase == 16) {
                        return (app.proto2.ActionProto.PackedIntList) typeValue;
                    }
                    return app.proto2.ActionProto.PackedIntList.getDefaultInstance();
                } else {
                    if (typeCase == 16) {
                        return mountShopBuilder.getMessage();
                    }
                    return app.proto2.ActionProto.PackedIntList.getDefaultInstance();
                }
            }

            /**
             * Sets case 16, replacing any other active shop.
             */
            public Builder setMountShop(app.proto2.ActionProto.PackedIntList value) {
                if (mountShopBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    typeValue = value;
                    onChanged();
                } else {
                    mountShopBuilder.setMessage(value);
                }
                typeCase = 16;
                return this;
            }

            /**
             * Clears the slot only if case 16 is active.
             */
            public Builder clearMountShop() {
                if (mountShopBuilder == null) {
                    if (typeCase == 16) {
                        typeCase = 0;
                        typeValue = null;
                        onChanged();
                    }
                } else {
                    if (typeCase == 16) {
                        typeCase = 0;
                        typeValue = null;
                    }
                    mountShopBuilder.clear();
                }
                return this;
            }

            /**
             * Creates the mount shop field builder and selects case 16.
             */
            private com.google.protobuf.SingleFieldBuilderV3<app.proto2.ActionProto.PackedIntList, app.proto2.ActionProto.PackedIntList.Builder, com.google.protobuf.MessageOrBuilder> getMountShopFieldBuilder() {
                if (mountShopBuilder == null) {
                    if (!(typeCase == 16)) {
                        typeValue = app.proto2.ActionProto.PackedIntList.getDefaultInstance();
                    }
                    mountShopBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (app.proto2.ActionProto.PackedIntList) typeValue,
                                    getParentForChildren(),
                                    isClean());
                    typeValue = null;
                }
                typeCase = 16;
                onChanged();
                return mountShopBuilder;
            }

            /**
             * Selects case 16 and returns its builder.
             */
            public app.proto2.ActionProto.PackedIntList.Builder getMountShopBuilder() {
                return getMountShopFieldBuilder().getBuilder();
            }

            public boolean hasTaskGiver() {
                return typeCase == 17;
            }

            /**
             * Returns the Action2 only while case 17 is active.
             */
            public app.proto2.ActionProto.Action2 getTaskGiver() {
                if (taskGiverBuilder == null) {
                    if (typeCase == 17) {
                        return (app.proto2.ActionProto.Action2) typeValue;
                    }
                    return app.proto2.ActionProto.Action2.getDefaultInstance();
                } else {
                    if (typeCase == 17) {
                        return taskGiverBuilder.getMessage();
                    }
                    return app.proto2.ActionProto.Action2.getDefaultInstance();
                }
            }

            /**
             * Sets case 17, replacing any other active shop.
             */
            public Builder setTaskGiver(app.proto2.ActionProto.Action2 value) {
                if (taskGiverBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    typeValue = value;
                    onChanged();
                } else {
                    taskGiverBuilder.setMessage(value);
                }
                typeCase = 17;
                return this;
            }

            /**
             * Clears the slot only if case 17 is active.
             */
            public Builder clearTaskGiver() {
                if (taskGiverBuilder == null) {
                    if (typeCase == 17) {
                        typeCase = 0;
                        typeValue = null;
                        onChanged();
                    }
                } else {
                    if (typeCase == 17) {
                        typeCase = 0;
                        typeValue = null;
                    }
                    taskGiverBuilder.clear();
                }
                return this;
            }

            /**
             * Creates the task giver field builder and selects case 17.
             */
            private com.google.protobuf.SingleFieldBuilderV3<app.proto2.ActionProto.Action2, app.proto2.ActionProto.Action2.Builder, com.google.protobuf.MessageOrBuilder> getTaskGiverFieldBuilder() {
                if (taskGiverBuilder == null) {
                    if (!(typeCase == 17)) {
                        typeValue = app.proto2.ActionProto.Action2.getDefaultInstance();
                    }
                    taskGiverBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (app.proto2.ActionProto.Action2) typeValue,
                                    getParentForChildren(),
                                    isClean());
                    typeValue = null;
                }
                typeCase = 17;
                onChanged();
                return taskGiverBuilder;
            }

            /**
             * Selects case 17 and returns its builder.
             */
            public app.proto2.ActionProto.Action2.Builder getTaskGiverBuilder() {
                return getTaskGiverFieldBuilder().getBuilder();
            }

            public boolean hasPetEvolver() {
                return typeCase == 18;
            }

            /**
             * Returns the Empty2 only while case 18 is active.
             */
            public app.proto2.ActionProto.Empty2 getPetEvolver() {
                if (petEvolverBuilder == null) {
                    if (typeCase == 18) {
                        return (app.proto2.ActionProto.Empty2) typeValue;
                    }
                    return app.proto2.ActionProto.Empty2.getDefaultInstance();
                } else {
                    if (typeCase == 18) {
                        return petEvolverBuilder.getMessage();
                    }
                    return app.proto2.ActionProto.Empty2.getDefaultInstance();
                }
            }

            /**
             * Sets case 18, replacing any other active shop.
             */
            public Builder setPetEvolver(app.proto2.ActionProto.Empty2 value) {
                if (petEvolverBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    typeValue = value;
                    onChanged();
                } else {
                    petEvolverBuilder.setMessage(value);
                }
                typeCase = 18;
                return this;
            }

            /**
             * Clears the slot only if case 18 is active.
             */
            public Builder clearPetEvolver() {
                if (petEvolverBuilder == null) {
                    if (typeCase == 18) {
                        typeCase = 0;
                        typeValue = null;
                        onChanged();
                    }
                } else {
                    if (typeCase == 18) {
                        typeCase = 0;
                        typeValue = null;
                    }
                    petEvolverBuilder.clear();
                }
                return this;
            }

            /**
             * Creates the pet evolver field builder and selects case 18.
             */
            private com.google.protobuf.SingleFieldBuilderV3<app.proto2.ActionProto.Empty2, app.proto2.ActionProto.Empty2.Builder, com.google.protobuf.MessageOrBuilder> getPetEvolverFieldBuilder() {
                if (petEvolverBuilder == null) {
                    if (!(typeCase == 18)) {
                        typeValue = app.proto2.ActionProto.Empty2.getDefaultInstance();
                    }
                    petEvolverBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (app.proto2.ActionProto.Empty2) typeValue,
                                    getParentForChildren(),
                                    isClean());
                    typeValue = null;
                }
                typeCase = 18;
                onChanged();
                return petEvolverBuilder;
            }

            /**
             * Selects case 18 and returns its builder.
             */
            public app.proto2.ActionProto.Empty2.Builder getPetEvolverBuilder() {
                return getPetEvolverFieldBuilder().getBuilder();
            }

            public boolean hasAddonShop() {
                return typeCase == 19;
            }

            /**
             * Returns the ActionBuilder message only while case 19 is active.
             */
            public app.proto2.ActionProto.ActionBuilder getAddonShop() {
                if (addonShopBuilder == null) {
                    if (typeCase == 19) {
                        return (app.proto2.ActionProto.ActionBuilder) typeValue;
                    }
                    return app.proto2.ActionProto.ActionBuilder.getDefaultInstance();
                } else {
                    if (typeCase == 19) {
                        return addonShopBuilder.getMessage();
                    }
                    return app.proto2.ActionProto.ActionBuilder.getDefaultInstance();
                }
            }

            /**
             * Sets case 19, replacing any other active shop.
             */
            public Builder setAddonShop(app.proto2.ActionProto.ActionBuilder value) {
                if (addonShopBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    typeValue = value;
                    onChanged();
                } else {
                    addonShopBuilder.setMessage(value);
                }
                typeCase = 19;
                return this;
            }

            /**
             * Clears the slot only if case 19 is active.
             */
            public Builder clearAddonShop() {
                if (addonShopBuilder == null) {
                    if (typeCase == 19) {
                        typeCase = 0;
                        typeValue = null;
                        onChanged();
                    }
                } else {
                    if (typeCase == 19) {
                        typeCase = 0;
                        typeValue = null;
                    }
                    addonShopBuilder.clear();
                }
                return this;
            }

            /**
             * Creates the addon shop field builder and selects case 19.
             */
            private com.google.protobuf.SingleFieldBuilderV3<app.proto2.ActionProto.ActionBuilder, app.proto2.ActionProto.ActionBuilder.Builder, com.google.protobuf.MessageOrBuilder> getAddonShopFieldBuilder() {
                if (addonShopBuilder == null) {
                    if (!(typeCase == 19)) {
                        typeValue = app.proto2.ActionProto.ActionBuilder.getDefaultInstance();
                    }
                    addonShopBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (app.proto2.ActionProto.ActionBuilder) typeValue,
                                    getParentForChildren(),
                                    isClean());
                    typeValue = null;
                }
                typeCase = 19;
                onChanged();
                return addonShopBuilder;
            }

            /**
             * Selects case 19 and returns its builder.
             */
            public app.proto2.ActionProto.ActionBuilder.Builder getAddonShopBuilder() {
                return getAddonShopFieldBuilder().getBuilder();
            }

            public boolean hasTraveler() {
                return typeCase == 21;
            }

            /**
             * Returns the Group2 only while case 21 is active.
             */
            public app.messages.CatalogProto.Group2 getTraveler() {
                if (travelerBuilder == null) {
                    if (typeCase == 21) {
                        return (app.messages.CatalogProto.Group2) typeValue;
                    }
                    return app.messages.CatalogProto.Group2.getDefaultInstance();
                } else {
                    if (typeCase == 21) {
                        return travelerBuilder.getMessage();
                    }
                    return app.messages.CatalogProto.Group2.getDefaultInstance();
                }
            }

            /**
             * Sets case 21, replacing any other active shop.
             */
            public Builder setTraveler(app.messages.CatalogProto.Group2 value) {
                if (travelerBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    typeValue = value;
                    onChanged();
                } else {
                    travelerBuilder.setMessage(value);
                }
                typeCase = 21;
                return this;
            }

            /**
             * Clears the slot only if case 21 is active.
             */
            public Builder clearTraveler() {
                if (travelerBuilder == null) {
                    if (typeCase == 21) {
                        typeCase = 0;
                        typeValue = null;
                        onChanged();
                    }
                } else {
                    if (typeCase == 21) {
                        typeCase = 0;
                        typeValue = null;
                    }
                    travelerBuilder.clear();
                }
                return this;
            }

            /**
             * Creates the traveler field builder and selects case 21.
             */
            private com.google.protobuf.SingleFieldBuilderV3<app.messages.CatalogProto.Group2, app.messages.CatalogProto.Group2.Builder, com.google.protobuf.MessageOrBuilder> getTravelerFieldBuilder() {
                if (travelerBuilder == null) {
                    if (!(typeCase == 21)) {
                        typeValue = app.messages.CatalogProto.Group2.getDefaultInstance();
                    }
                    travelerBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (app.messages.CatalogProto.Group2) typeValue,
                                    getParentForChildren(),
                                    isClean());
                    typeValue = null;
                }
                typeCase = 21;
                onChanged();
                return travelerBuilder;
            }

            /**
             * Selects case 21 and returns a Group2 builder.
             */
            public app.messages.CatalogProto.Group2.Builder getTravelerBuilder() {
                return getTravelerFieldBuilder().getBuilder();
            }

            /**
             * Builder bit 0x20000, not the message's 0x4.
             */
            public boolean hasEnabled() {
                return ((bitField0 & 0x20000) != 0);
            }

            public boolean getEnabled() {
                return isEnabled;
            }

            /**
             * Resets both the bit and the value to false.
             */
            public Builder clearEnabled() {
                bitField0 = (bitField0 & ~0x20000);
                isEnabled = false;
                onChanged();
                return this;
            }

            /**
             * Builder bit 0x40000.
             */
            public boolean hasSlot() {
                return ((bitField0 & 0x40000) != 0);
            }

            public int getSlot() {
                return countU;
            }

            /**
             * Resets the bit, and resets countU to 0.
             */
            public Builder clearSlot() {
                bitField0 = (bitField0 & ~0x40000);
                countU = 0;
                onChanged();
                return this;
            }

            /**
             * Builder bit 0x80000.
             */
            public boolean hasVisible() {
                return ((bitField0 & 0x80000) != 0);
            }

            public boolean getVisible() {
                return isVisible;
            }

            /**
             * Resets visible and its bit.
             */
            public Builder clearVisible() {
                bitField0 = (bitField0 & ~0x80000);
                isVisible = false;
                onChanged();
                return this;
            }

            /**
             * Builder bit 0x100000.
             */
            public boolean hasHidden() {
                return ((bitField0 & 0x100000) != 0);
            }

            public boolean getHidden() {
                return isHidden;
            }

            /**
             * Resets hidden and its bit.
             */
            public Builder clearHidden() {
                bitField0 = (bitField0 & ~0x100000);
                isHidden = false;
                onChanged();
                return this;
            }

            /**
             * Unmodifiable view on the plain path; the field builder's message list otherwise.
             */
            public java.util.List<app.requirements.RequirementProto.Requirement> getExtrasList() {
                if (extrasBuilder == null) {
                    return java.util.Collections.unmodifiableList(extras);
                } else {
                    return extrasBuilder.getMessageList();
                }
            }

            /**
             * Count from whichever holder is active.
             */
            public int getExtrasCount() {
                if (extrasBuilder == null) {
                    return extras.size();
                } else {
                    return extrasBuilder.getCount();
                }
            }

            public app.requirements.RequirementProto.Requirement getExtras(int index) {
                if (extrasBuilder == null) {
                    return extras.get(index);
                } else {
                    return extrasBuilder.getMessage(index);
                }
            }

            /**
             * Replaces one Requirement, copying a shared list first.
             */
            public Builder setExtras(
                    int index, app.requirements.RequirementProto.Requirement value) {
                if (extrasBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureExtrasIsMutable();
                    extras.set(index, value);
                    onChanged();
                } else {
                    extrasBuilder.setMessage(index, value);
                }
                return this;
            }

            /**
             * Appends one Requirement, copying a shared list first.
             */
            public Builder addExtras(app.requirements.RequirementProto.Requirement value) {
                if (extrasBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureExtrasIsMutable();
                    extras.add(value);
                    onChanged();
                } else {
                    extrasBuilder.addMessage(value);
                }
                return this;
            }

            /**
             * Resets to the shared empty list and clears bit 0x200000.
             */
            public Builder clearExtras() {
                if (extrasBuilder == null) {
                    extras = java.util.Collections.emptyList();
                    bitField0 = (bitField0 & ~0x200000);
                    onChanged();
                } else {
                    extrasBuilder.clear();
                }
                return this;
            }

            /**
             * Moves extras into field-builder mode for good and returns a builder for one entry.
             */
            public app.requirements.RequirementProto.Requirement.Builder getExtrasBuilder(
                    int index) {
                return getExtrasFieldBuilder().getBuilder(index);
            }

            /**
             * Unmodifiable view or field builder list, as for extras.
             */
            public java.util.List<app.messages.CatalogProto.ExtraTag> getExtraTagsList() {
                if (extraTagsBuilder == null) {
                    return java.util.Collections.unmodifiableList(extraTags);
                } else {
                    return extraTagsBuilder.getMessageList();
                }
            }

            public int getExtraTagsCount() {
                if (extraTagsBuilder == null) {
                    return extraTags.size();
                } else {
                    return extraTagsBuilder.getCount();
                }
            }

            public app.messages.CatalogProto.ExtraTag getExtraTags(int index) {
                if (extraTagsBuilder == null) {
                    return extraTags.get(index);
                } else {
                    return extraTagsBuilder.getMessage(index);
                }
            }

            /**
             * Replaces one ExtraTag, copying a shared list first.
             */
            public Builder setExtraTags(
                    int index, app.messages.CatalogProto.ExtraTag value) {
                if (extraTagsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureExtraTagsIsMutable();
                    extraTags.set(index, value);
                    onChanged();
                } else {
                    extraTagsBuilder.setMessage(index, value);
                }
                return this;
            }

            /**
             * Appends one ExtraTag, copying a shared list first.
             */
            public Builder addExtraTags(app.messages.CatalogProto.ExtraTag value) {
                if (extraTagsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureExtraTagsIsMutable();
                    extraTags.add(value);
                    onChanged();
                } else {
                    extraTagsBuilder.addMessage(value);
                }
                return this;
            }

            /**
             * Resets to the shared empty list and clears bit 0x400000.
             */
            public Builder clearExtraTags() {
                if (extraTagsBuilder == null) {
                    extraTags = java.util.Collections.emptyList();
                    bitField0 = (bitField0 & ~0x400000);
                    onChanged();
                } else {
                    extraTagsBuilder.clear();
                }
                return this;
            }

            /**
             * Moves extraTags into field-builder mode and returns a builder for one entry.
             */
            public app.messages.CatalogProto.ExtraTag.Builder getExtraTagsBuilder(
                    int index) {
                return getExtraTagsFieldBuilder().getBuilder(index);
            }

            /**
             * Builder bit 0x800000, which buildPartial() turns into message bit 0x40.
             */
            public boolean hasNameValue() {
                return ((bitField0 & 0x800000) != 0);
            }

            /**
             * Null is rejected only on the plain path; a field builder receives the value through
             * setMessage().
             */
            public Builder setNameValue(app.game2.ClipInfos.ClipInfo value) {
                if (nameValueBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    nameValue = value;
                } else {
                    nameValueBuilder.setMessage(value);
                }
                bitField0 |= 0x800000;
                onChanged();
                return this;
            }

            /**
             * Clears the value and disposes any field builder, so the next edit starts from the
             * plain field.
             */
            public Builder clearNameValue() {
                bitField0 = (bitField0 & ~0x800000);
                nameValue = null;
                if (nameValueBuilder != null) {
                    nameValueBuilder.dispose();
                    nameValueBuilder = null;
                }
                onChanged();
                return this;
            }

            /**
             * Marks nameValue present before handing out the builder, so it appears in the next
             * build.
             */
            public app.game2.ClipInfos.ClipInfo.Builder getNameValueBuilder() {
                bitField0 |= 0x800000;
                onChanged();
                return getNameValueFieldBuilder().getBuilder();
            }

            /**
             * Unmodifiable view or field builder list, as for extras.
             */
            public java.util.List<app.requirements.RequirementProto.Requirement> getRecipesList() {
                if (recipesBuilder == null) {
                    return java.util.Collections.unmodifiableList(recipes);
                } else {
                    return recipesBuilder.getMessageList();
                }
            }

            public int getRecipesCount() {
                if (recipesBuilder == null) {
                    return recipes.size();
                } else {
                    return recipesBuilder.getCount();
                }
            }

            public app.requirements.RequirementProto.Requirement getRecipes(int index) {
                if (recipesBuilder == null) {
                    return recipes.get(index);
                } else {
                    return recipesBuilder.getMessage(index);
                }
            }

            /**
             * Replaces one recipe, copying a shared list first.
             */
            public Builder setRecipes(
                    int index, app.requirements.RequirementProto.Requirement value) {
                if (recipesBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRecipesIsMutable();
                    recipes.set(index, value);
                    onChanged();
                } else {
                    recipesBuilder.setMessage(index, value);
                }
                return this;
            }

            /**
             * Appends one recipe, copying a shared list first.
             */
            public Builder addRecipes(app.requirements.RequirementProto.Requirement value) {
                if (recipesBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRecipesIsMutable();
                    recipes.add(value);
                    onChanged();
                } else {
                    recipesBuilder.addMessage(value);
                }
                return this;
            }

            /**
             * Resets to the shared empty list and clears bit 0x1000000.
             */
            public Builder clearRecipes() {
                if (recipesBuilder == null) {
                    recipes = java.util.Collections.emptyList();
                    bitField0 = (bitField0 & ~0x1000000);
                    onChanged();
                } else {
                    recipesBuilder.clear();
                }
                return this;
            }

            /**
             * Moves recipes into field-builder mode and returns a builder for one entry.
             */
            public app.requirements.RequirementProto.Requirement.Builder getRecipesBuilder(
                    int index) {
                return getRecipesFieldBuilder().getBuilder(index);
            }

            /**
             * Maps the builder's case number to its enum constant, TYPE_NOT_SET for 0.
             */
            public app.messages.CatalogProto.Catalog.TypeCase
                    getTypeCase() {
                return app.messages.CatalogProto.Catalog.TypeCase.forNumber(
                        typeCase);
            }

            /**
             * Resets the case and the plain slot but leaves any shop field builders in place. A
             * later get*FieldBuilder for a case reuses whatever its leftover builder holds.
             */
            public Builder clearType() {
                typeCase = 0;
                typeValue = null;
                onChanged();
                return this;
            }
        }

        /**
         * Page group entry of Catalog: flags (field 1), details (field 2), a list of Item labels
         * (field 3) and a list of Page cells (field 4). Java names differ from accessor names:
         * cells backs getItemList() and labels backs getLabelList().
         */
        public static final class Pages extends GeneratedMessageV3 implements MessageOrBuilder {
            /**
             * Empty shared instance with both lists set to the shared empty list.
             */
            private static final Pages DEFAULT_INSTANCE = new Pages();

            /**
             * Parser that runs the stream constructor; PagesBuilder.mergeFrom(CodedInputStream,
             * ...) and Catalog's field 3 reader use it.
             */
            @Deprecated
            public static final Parser<Pages> PARSER = new AbstractParser<Pages>() {
                @Override
                public Pages parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Pages(input, extensionRegistry);
                }
            };

            /**
             * Memo for isInitialized(): -1 before the first call, then 1.
             */
            private byte year = -1;
            /**
             * Page entries of field 4, returned by getItemList().
             */
            private List<Page> cells;
            /**
             * Item entries of field 3, returned by getLabelList().
             */
            private List<Item> labels;
            /**
             * Field 2, null until read or built; getDetails() substitutes the ClipInfo default.
             */
            private ClipInfos.ClipInfo details;
            /**
             * Bit 1 means flags is present, bit 2 means details is present.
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

                // hasIdField() reads bit 1, the same bit as hasFlags().
                if (hasIdField() != that.hasIdField()) {
                    return false;
                }
                if (hasIdField()) {
                    if (!(getFlags() == that.getFlags())) {
                        return false;
                    }
                }
                // hasNameField() reads bit 2, the same bit as hasDetails().
                if (hasNameField() != that.hasNameField()) {
                    return false;
                }
                if (hasNameField()) {
                    if (!getDetails().equals(that.getDetails())) {
                        return false;
                    }
                }
                if (!getItemList().equals(that.getItemList())) {
                    return false;
                }
                if (!getLabelList().equals(that.getLabelList())) {
                    return false;
                }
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
                int ch = memoizedSize;
                if (ch != -1) {
                    return ch;
                }
                int ch2 = 0;
                if ((bitField & 1) != 0) {
                    ch2 += CodedOutputStream.computeInt32Size(
                            1, flags
                    );
                }
                if ((bitField & 2) != 0) {
                    ch2 += CodedOutputStream.computeMessageSize(
                            2, getDetails()
                    );
                }
                // Field 3 (the Item list) adds its entries before field 4; the order does not
                // affect the total.
                for (int count = 0; count < labels.size(); count++) {
                    ch2 += CodedOutputStream.computeMessageSize(
                            3, labels.get(count)
                    );
                }
                for (int index = 0; index < cells.size(); index++) {
                    ch2 += CodedOutputStream.computeMessageSize(
                            4, cells.get(index)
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
                int count = 779;
                count = count + getDescriptor().hashCode();
                // For flags 2: count becomes (count*37 + 1)*53 + 2.
                if (hasIdField()) {
                    count = count * 37 + 1;
                    count = count * 53 + getFlags();
                }
                if (hasNameField()) {
                    count = count * 37 + 2;
                    count = count * 53 + getDetails().hashCode();
                }
                // Mixes in field number 4 for the Page list and, below, 3 for the Item list,
                // matching their wire numbers.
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

            /**
             * Index into the Page list of field 4; an out-of-range index throws.
             */
            public Page getItem(int index) {
                return cells.get(index);
            }

            public int getItemCount() {
                return cells.size();
            }

            /**
             * Returns the stored Page list itself, unmodifiable after parsing or building.
             */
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

            /**
             * Maps an unset details field to the ClipInfo default.
             */
            public ClipInfos.ClipInfo getDetails() {
                return details == null ? ClipInfos.ClipInfo.getDefaultInstance() : details;
            }

            /**
             * Index into the Item list of field 3.
             */
            public Item getLabel(int index) {
                return labels.get(index);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((bitField & 1) != 0) {
                    output.writeInt32(
                            1, flags
                    );
                }
                if ((bitField & 2) != 0) {
                    output.writeMessage(
                            2, getDetails()
                    );
                }
                for (int index = 0; index < labels.size(); index++) {
                    output.writeMessage(
                            3, labels.get(index)
                    );
                }
                for (int i = 0; i < cells.size(); i++) {
                    output.writeMessage(
                            4, cells.get(i)
                    );
                }
                unknownFields.writeTo(output);
            }

            public int getLabelCount() {
                return labels.size();
            }

            public List<Item> getLabelList() {
                return labels;
            }

            /**
             * Returns 0 when field 1 is absent; check hasFlags() to tell the two apart.
             */
            public int getFlags() {
                return flags;
            }

            public boolean hasFlags() {
                return (bitField & 1) != 0;
            }

            public boolean hasDetails() {
                return (bitField & 2) != 0;
            }

            /**
             * Used by PagesBuilder.buildPartial(), which fills the fields afterwards.
             */
            private Pages(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Only the two lists need non-null starting values.
             */
            private Pages() {
                cells = Collections.emptyList();
                labels = Collections.emptyList();
            }

            /**
             * Reads tags until tag 0 or a tag parseUnknownField refuses. Field 1 is a varint (tag
             * 8), field 2 a message (18), field 3 an Item (26) and field 4 a Page (34).
             */
            private Pages(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                // getClass() throws NullPointerException for a null registry before anything is
                // read.
                extensionRegistry.getClass();
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                // done ends the loop when set to 1; mark records allocated lists, bit 8 for labels
                // and bit 4 for cells.
                int done = 0;
                int mark = 0;
                try {
                    while (done == 0) {
                        int ch = input.readTag();
                        if (ch != 0) {
                            // Tag 8 is field 1 as a varint.
                            if (ch == 8) {
                                bitField |= 1;
                                flags = input.readInt32();
                            } else if (ch == 18) {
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
                                // Set after the read, so the first occurrence is stored as read.
                                bitField |= 2;
                            } else if (ch == 26) {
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
                                // Unknown tags are kept; a false return ends the loop.
                                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, ch)) {
                                    done = 1;
                                }
                            }
                        } else {
                            done = 1;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partial message so a builder can still merge what was read.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    // Wraps only lists this parse allocated, on success and on failure alike.
                    if ((mark & (8 | 4)) != 0) {
                        if ((mark & 8) != 0) {
                            labels = Collections.unmodifiableList(labels);
                        }
                        if ((mark & 4) != 0) {
                            cells = Collections.unmodifiableList(cells);
                        }
                    }

                    // Unknown fields are installed even when parsing failed.
                    unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                }
            }

            /**
             * Item message: 1 info (message), 2 labels (repeated Requirement), 3 count (varint, held in
             * countChop) and 4 enabled (bool, held in isAd).
             */
            public static final class Item extends GeneratedMessageV3 implements MessageOrBuilder {
                private static final long serialVersionUID = 0L;

                /**
                 * Empty shared instance; toBuilder() compares against it by identity.
                 */
                private static final Item DEFAULT_INSTANCE = new Item();

                /**
                 * Parser that runs Item's stream constructor; Pages uses it for field 3.
                 */
                @Deprecated
                public static final Parser<Item> PARSER = new AbstractParser<Item>() {
                    @Override
                    public Item parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Item(input, extensionRegistry);
                    }
                };

                /**
                 * Memo for isInitialized(): -1, then 1.
                 */
                private byte year = -1;
                /**
                 * Requirement entries of field 2, returned by getLabelList().
                 */
                private List<Requirement> labels;
                /**
                 * Bit 1 info, bit 2 count, bit 4 enabled, in message layout.
                 */
                private int bitField;
                private boolean isAd;
                private int countChop;
                /**
                 * Field 1, null until read or built.
                 */
                private ClipInfos.ClipInfo info;

                public static Item getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return CatalogProto.itemDescriptor;
                }

                /**
                 * Fresh empty builder, taken from the default instance.
                 */
                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                @Override
                protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                    return new Builder(parent);
                }

                @Override
                public Builder toBuilder() {
                    // The default instance gets a fresh builder; any other Item is copied in
                    // through mergeItem().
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
                    if ((bitField & 1) != 0) {
                        ch2 += CodedOutputStream.computeMessageSize(
                                1, getInfo()
                        );
                    }
                    for (int count = 0; count < labels.size(); count++) {
                        ch2 += CodedOutputStream.computeMessageSize(
                                2, labels.get(count)
                        );
                    }
                    if ((bitField & 2) != 0) {
                        ch2 += CodedOutputStream.computeInt32Size(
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

                /**
                 * Maps an unset info to the ClipInfo default.
                 */
                public ClipInfos.ClipInfo getInfo() {
                    return info == null ? ClipInfos.ClipInfo.getDefaultInstance() : info;
                }

                public int getLabelCount() {
                    return labels.size();
                }

                /**
                 * Returns the stored list itself.
                 */
                public List<Requirement> getLabelList() {
                    return labels;
                }

                /**
                 * Returns 0 when field 3 is absent; see hasCount().
                 */
                public int getCount() {
                    return countChop;
                }

                @Override
                public final UnknownFieldSet getUnknownFields() {
                    return unknownFields;
                }

                /**
                 * Returns false when field 4 is absent; see hasEnabled().
                 */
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
                        output.writeMessage(
                                1, getInfo()
                        );
                    }
                    for (int i = 0; i < labels.size(); i++) {
                        output.writeMessage(
                                2, labels.get(i)
                        );
                    }
                    if ((bitField & 2) != 0) {
                        output.writeInt32(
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

                /**
                 * Used by Item.Builder.buildPartial().
                 */
                private Item(GeneratedMessageV3.Builder<?> builder) {
                    super(builder);
                }

                private Item() {
                    labels = Collections.emptyList();
                }

                /**
                 * Reads info (tag 10 = 1*8+2), labels (18), count (24 = 3*8) and enabled (32 =
                 * 4*8). Here mark ends the loop when set to 1, and i records, with bit 2, that the
                 * label list was allocated.
                 */
                private Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    this();
                    // getClass() rejects a null registry before reading.
                    extensionRegistry.getClass();
                    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                    int mark = 0;
                    int i = 0;
                    try {
                        while (mark == 0) {
                            int count = input.readTag();
                            if (count != 0) {
                                // Tag 10; a repeated info is merged into the earlier one.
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
                                    // Set after the read, so only later occurrences merge.
                                    bitField |= 1;
                                } else if (count == 18) {
                                    if ((i & 2) == 0) {
                                        labels = new ArrayList<Requirement>();
                                        i |= 2;
                                    }
                                    labels.add(
                                            input.readMessage(
                                                    Requirement.PARSER, extensionRegistry
                                            )
                                    );
                                } else if (count == 24) {
                                    bitField |= 2;
                                    countChop = input.readInt32();
                                } else if (count == 32) {
                                    bitField |= 4;
                                    isAd = input.readBool();
                                } else {
                                    // Unknown tags are kept; a false return ends the loop.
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
                        // Freezes the label list only if this parse allocated it.
                        if ((i & 2) != 0) {
                            labels = Collections.unmodifiableList(labels);
                        }

                        unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                    }
                }

                /**
                 * Builder for Pages.Item. Its bits are 1 info, 2 private label list, 4 count, 8
                 * enabled, and buildPartial() maps 4 to 2 and 8 to 4. totalBuilder is info's field
                 * builder, recursiveLabelsBuilder holds the labels once requested, and totalInt
                 * holds count.
                 */
                public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                        implements MessageOrBuilder {
                    /**
                     * Builder bits as listed for this class; they differ from Item's own layout
                     * above 1.
                     */
                    private int bitField0;

                    private ClipInfos.ClipInfo info;
                    private SingleFieldBuilderV3<
                            ClipInfos.ClipInfo,
                            ClipInfos.ClipInfo.Builder, MessageOrBuilder> totalBuilder;

                    private RepeatedFieldBuilderV3<
                            Requirement,
                            Requirement.Builder, MessageOrBuilder> recursiveLabelsBuilder;

                    /**
                     * Count value, copied to the message's countChop when bit 4 is set.
                     */
                    private int totalInt;
                    private boolean enabled;

                    /**
                     * Plain label list, null once recursiveLabelsBuilder takes it over.
                     */
                    private List<Requirement> partLabels = Collections.emptyList();

                    /**
                     * Seeds a field builder with the current info or the default, then nulls the
                     * plain field.
                     */
                    private SingleFieldBuilderV3<
                            ClipInfos.ClipInfo,
                            ClipInfos.ClipInfo.Builder, MessageOrBuilder> getInfoFieldBuilder() {
                        if (totalBuilder == null) {
                            totalBuilder =
                                    new SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder>(
                                            getInfo(), getParentForChildren(), isClean()
                                    );
                            info = null;
                        }
                        return totalBuilder;
                    }

                    /**
                     * Hands the label list and its ownership flag (bit 2) to a repeated field
                     * builder and nulls the plain list.
                     */
                    private RepeatedFieldBuilderV3<
                            Requirement,
                            Requirement.Builder, MessageOrBuilder> getLabelsFieldBuilder() {
                        if (recursiveLabelsBuilder == null) {
                            recursiveLabelsBuilder =
                                    new RepeatedFieldBuilderV3<Requirement, Requirement.Builder, MessageOrBuilder>(
                                            partLabels, (bitField0 & 2) != 0, getParentForChildren(), isClean()
                                    );
                            partLabels = null;
                        }
                        return recursiveLabelsBuilder;
                    }

                    /**
                     * Creates both field builders at once when the library-wide
                     * alwaysUseFieldBuilders flag is on.
                     */
                    private void maybeForceBuilderInitialization() {
                        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                            getInfoFieldBuilder();
                            getLabelsFieldBuilder();
                        }
                    }

                    /**
                     * Copy-on-write for labels: a shared or frozen list is copied before the first
                     * change.
                     */
                    private void ensureLabelsIsMutable() {
                        if ((bitField0 & 2) == 0) {
                            partLabels = new ArrayList<Requirement>(partLabels);
                            bitField0 |= 2;
                        }
                    }

                    @Override
                    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        Item parsedMessage = null;
                        try {
                            parsedMessage = Item.PARSER.parsePartialFrom(
                                    input, extensionRegistry
                            );
                        } catch (InvalidProtocolBufferException e) {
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
                        super.mergeFrom(other);
                        return this;
                    }

                    /**
                     * Info merges, labels are adopted or appended, and present count and enabled
                     * overwrite.
                     */
                    public Builder mergeItem(Item other) {
                        if (other == Item.getDefaultInstance()) {
                            return this;
                        }
                        if (other.hasInfo()) {
                            mergeInfo(
                                    other.getInfo()
                            );
                        }
                        if (recursiveLabelsBuilder == null) {
                            if (!other.labels.isEmpty()) {
                                if (partLabels.isEmpty()) {
                                    partLabels = other.labels;
                                    // -3 is every bit except 2, so this clears only the label
                                    // ownership bit after adopting the other list.
                                    bitField0 &= -3;
                                } else {
                                    ensureLabelsIsMutable();
                                    partLabels.addAll(other.labels);
                                }
                                onChanged();
                            }
                        } else {
                            if (!other.labels.isEmpty()) {
                                // An empty field builder is discarded so the other list can be
                                // adopted without copying.
                                if (recursiveLabelsBuilder.isEmpty()) {
                                    recursiveLabelsBuilder.dispose();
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
                        mergeUnknownFields(other.unknownFields);
                        onChanged();
                        return this;
                    }

                    /**
                     * Combines with the earlier info only when bit 1 is set and the stored value
                     * is neither null nor the default; otherwise the argument is stored as given.
                     */
                    public Builder mergeInfo(ClipInfos.ClipInfo value) {
                        if (totalBuilder == null) {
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
                            onChanged();
                        } else {
                            totalBuilder.mergeFrom(
                                    value
                            );
                        }
                        bitField0 |= 1;
                        return this;
                    }

                    @Override
                    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                        return super.mergeUnknownFields(unknownFields);
                    }

                    @Override
                    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                        return super.addRepeatedField(field, value);
                    }

                    /**
                     * Builder bit 4, which maps to message bit 2.
                     */
                    public Builder setCount(int value) {
                        bitField0 |= 4;
                        totalInt = value;
                        onChanged();
                        return this;
                    }

                    @Override
                    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                        return super.setUnknownFields(unknownFields);
                    }

                    /**
                     * Builder bit 8, which maps to message bit 4.
                     */
                    public Builder setEnabled(boolean value) {
                        bitField0 |= 8;
                        enabled = value;
                        onChanged();
                        return this;
                    }

                    @Override
                    public Descriptors.Descriptor getDescriptorForType() {
                        return CatalogProto.itemDescriptor;
                    }

                    @Override
                    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                        return CatalogProto.itemFieldAccessorTable.ensureFieldAccessorsInitialized(
                                Item.class, Builder.class
                        );
                    }

                    @Override
                    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                        return super.setField(field, value);
                    }

                    @Override
                    public Item build() {
                        Item result = buildPartial();
                        if (!result.isInitialized()) {
                            throw AbstractMessage.Builder.newUninitializedMessageException(
                                    result
                            );
                        }
                        return result;
                    }

                    @Override
                    public Item buildPartial() {
                        Item result = new Item(this);
                        int from_bitField = bitField0;
                        int to_bitField = 0;
                        if ((from_bitField & 1) != 0) {
                            if (totalBuilder == null) {
                                result.info = info;
                            } else {
                                result.info = totalBuilder.build();
                            }
                            to_bitField |= 1;
                        }
                        if (recursiveLabelsBuilder == null) {
                            if ((bitField0 & 2) != 0) {
                                partLabels = Collections.unmodifiableList(partLabels);
                                bitField0 &= -3;
                            }
                            result.labels = partLabels;
                        } else {
                            result.labels = recursiveLabelsBuilder.build();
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
                        onBuilt();
                        return result;
                    }

                    @Override
                    public Builder clone() {
                        return super.clone();
                    }

                    @Override
                    public Item getDefaultInstanceForType() {
                        return Item.getDefaultInstance();
                    }

                    /**
                     * Reads through the field builder when one exists.
                     */
                    public ClipInfos.ClipInfo getInfo() {
                        if (totalBuilder == null) {
                            return info == null
                                    ? ClipInfos.ClipInfo.getDefaultInstance()
                                    : info;
                        } else {
                            return totalBuilder.getMessage();
                        }
                    }

                    /**
                     * Used by newBuilder() and toBuilder().
                     */
                    private Builder() {
                        maybeForceBuilderInitialization();
                    }

                    /**
                     * Used when a parent builder edits an Item in place.
                     */
                    private Builder(GeneratedMessageV3.BuilderParent parent) {
                        super(parent);
                        maybeForceBuilderInitialization();
                    }

                    public boolean hasInfo() {
                        return ((bitField0 & 0x1) != 0);
                    }

                    /**
                     * Null is rejected on the plain path; the field builder takes the value
                     * otherwise.
                     */
                    public Builder setInfo(app.game2.ClipInfos.ClipInfo value) {
                        if (totalBuilder == null) {
                            if (value == null) {
                                throw new NullPointerException();
                            }
                            info = value;
                        } else {
                            totalBuilder.setMessage(value);
                        }
                        bitField0 |= 0x1;
                        onChanged();
                        return this;
                    }

                    /**
                     * Clears info and disposes its field builder.
                     */
                    public Builder clearInfo() {
                        bitField0 = (bitField0 & ~0x1);
                        info = null;
                        if (totalBuilder != null) {
                            totalBuilder.dispose();
                            totalBuilder = null;
                        }
                        onChanged();
                        return this;
                    }

                    /**
                     * Marks info present before handing out its builder.
                     */
                    public app.game2.ClipInfos.ClipInfo.Builder getInfoBuilder() {
                        bitField0 |= 0x1;
                        onChanged();
                        return getInfoFieldBuilder().getBuilder();
                    }

                    /**
                     * Same bit-2 copy-on-write as ensureLabelsIsMutable(); the label setters below
                     * use this one.
                     */
                    private void ensureLabelIsMutable() {
                        if (!((bitField0 & 0x2) != 0)) {
                            partLabels = new java.util.ArrayList<app.requirements.RequirementProto.Requirement>(partLabels);
                            bitField0 |= 0x2;
                          }
                    }

                    /**
                     * Unmodifiable view over the plain list, or the field builder's list.
                     */
                    public java.util.List<app.requirements.RequirementProto.Requirement> getLabelList() {
                        if (recursiveLabelsBuilder == null) {
                            return java.util.Collections.unmodifiableList(partLabels);
                        } else {
                            return recursiveLabelsBuilder.getMessageList();
                        }
                    }

                    public int getLabelCount() {
                        if (recursiveLabelsBuilder == null) {
                            return partLabels.size();
                        } else {
                            return recursiveLabelsBuilder.getCount();
                        }
                    }

                    public app.requirements.RequirementProto.Requirement getLabel(int index) {
                        if (recursiveLabelsBuilder == null) {
                            return partLabels.get(index);
                        } else {
                            return recursiveLabelsBuilder.getMessage(index);
                        }
                    }

                    /**
                     * Replaces one label, copying a shared list first; an index outside the list
                     * throws.
                     */
                    public Builder setLabel(
                            int index, app.requirements.RequirementProto.Requirement value) {
                        if (recursiveLabelsBuilder == null) {
                            if (value == null) {
                                throw new NullPointerException();
                            }
                            ensureLabelIsMutable();
                            partLabels.set(index, value);
                            onChanged();
                        } else {
                            recursiveLabelsBuilder.setMessage(index, value);
                        }
                        return this;
                    }

                    /**
                     * Appends one label, copying a shared list first.
                     */
                    public Builder addLabel(app.requirements.RequirementProto.Requirement value) {
                        if (recursiveLabelsBuilder == null) {
                            if (value == null) {
                                throw new NullPointerException();
                            }
                            ensureLabelIsMutable();
                            partLabels.add(value);
                            onChanged();
                        } else {
                            recursiveLabelsBuilder.addMessage(value);
                        }
                        return this;
                    }

                    /**
                     * Resets to the shared empty list and clears bit 2.
                     */
                    public Builder clearLabel() {
                        if (recursiveLabelsBuilder == null) {
                            partLabels = java.util.Collections.emptyList();
                            bitField0 = (bitField0 & ~0x2);
                            onChanged();
                        } else {
                            recursiveLabelsBuilder.clear();
                        }
                        return this;
                    }

                    /**
                     * Creates the same recursiveLabelsBuilder as getLabelsFieldBuilder().
                     */
                    private com.google.protobuf.RepeatedFieldBuilderV3<app.requirements.RequirementProto.Requirement, app.requirements.RequirementProto.Requirement.Builder, com.google.protobuf.MessageOrBuilder> getLabelFieldBuilder() {
                        if (recursiveLabelsBuilder == null) {
                            recursiveLabelsBuilder = new com.google.protobuf.RepeatedFieldBuilderV3<>(
                                            partLabels,
                                            ((bitField0 & 0x2) != 0),
                                            getParentForChildren(),
                                            isClean());
                            partLabels = null;
                        }
                        return recursiveLabelsBuilder;
                    }

                    /**
                     * Switches labels to field-builder mode and returns a builder for one entry.
                     */
                    public app.requirements.RequirementProto.Requirement.Builder getLabelBuilder(
                            int index) {
                        return getLabelFieldBuilder().getBuilder(index);
                    }

                    /**
                     * Builder bit 4, message bit 2.
                     */
                    public boolean hasCount() {
                        return ((bitField0 & 0x4) != 0);
                    }

                    public int getCount() {
                        return totalInt;
                    }

                    /**
                     * Resets count to 0 and clears its bit.
                     */
                    public Builder clearCount() {
                        bitField0 = (bitField0 & ~0x4);
                        totalInt = 0;
                        onChanged();
                        return this;
                    }

                    /**
                     * Builder bit 8, message bit 4.
                     */
                    public boolean hasEnabled() {
                        return ((bitField0 & 0x8) != 0);
                    }

                    public boolean getEnabled() {
                        return enabled;
                    }

                    /**
                     * Resets enabled to false and clears its bit.
                     */
                    public Builder clearEnabled() {
                        bitField0 = (bitField0 & ~0x8);
                        enabled = false;
                        onChanged();
                        return this;
                    }
                }
                /**
                 * Indexes the stored label list.
                 */
                public app.requirements.RequirementProto.Requirement getLabel(int index) {
                return getLabelList().get(index);
                }
                /**
                 * Alias for isEnabled(), matching the Enabled accessor name in the table.
                 */
                public boolean getEnabled() {
                return isEnabled();
                }
            }

            /**
             * Returns the descriptor picked as Catalog's nested type 0.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return CatalogProto.pagesDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Binds the shared table to Pages and PagesBuilder on first call.
                return CatalogProto.pagesFieldAccessorTable.ensureFieldAccessorsInitialized(Pages.class, PagesBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new Pages();
            }

            /**
             * Same bit as hasFlags(): field 1.
             */
            public boolean hasIdField() {
                return (bitField & 1) != 0;
            }

            /**
             * Same bit as hasDetails(): field 2.
             */
            public boolean hasNameField() {
                return (bitField & 2) != 0;
            }

            public static Pages getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static PagesBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Fresh builder with the prototype merged in.
             */
            public static PagesBuilder newBuilder(Pages prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public PagesBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected PagesBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new PagesBuilder(parent);
            }

            @Override
            public PagesBuilder toBuilder() {
                // The default instance skips merging; any other Pages is copied through
                // PagesBuilder.mergeFrom(Pages).
                return this == DEFAULT_INSTANCE ? new PagesBuilder() : new PagesBuilder().mergeFrom(this);
            }

         /**
          * Page entry of Pages: an info message (field 1) and a list of Requirement labels (field
          * 2).
          */
         public static final class Page extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            /**
             * Empty shared instance with an empty label list.
             */
            private static final Page DEFAULT_INSTANCE = new Page();
            /**
             * Parser that runs Page's stream constructor; Pages uses it for field 4.
             */
            @Deprecated
            public static final Parser<Page> PARSER = new AbstractParser<Page>() {
               @Override
               public Page parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                  return new Page(input, extensionRegistry);
               }
            };
            /**
             * Memo for isInitialized(): -1, then 1.
             */
            private byte memoizedIsInitialized = -1;
            /**
             * Requirement entries of field 2.
             */
            private List<RequirementProto.Requirement> labels;
            private ClipInfos.ClipInfo info;
            /**
             * Bit 1 marks info as present; the list has no bit.
             */
            private int bitField0;

            public static Page getDefaultInstance() {
               return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
               return pageDescriptor;
            }

            public static PageBuilder newBuilder() {
               return DEFAULT_INSTANCE.toBuilder();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
               return pageFieldAccessorTable.ensureFieldAccessorsInitialized(Page.class, PageBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
               return new Page();
            }

            @Override
            public boolean equals(Object obj) {
               if (obj == this) {
                  return true;
               }
               if (!(obj instanceof Page)) {
                  return super.equals(obj);
               }
               Page other = (Page)obj;
               if (this.hasInfo() != other.hasInfo()) {
                  return false;
               }
               if (this.hasInfo() && !this.getInfo().equals(other.getInfo())) {
                  return false;
               }
               if (!this.getLabelsList().equals(other.getLabelsList())) {
                  return false;
               }
               if (!this.unknownFields.equals(other.unknownFields)) {
                  return false;
               }
               return true;
            }

            @Override
            public Parser<Page> getParserForType() {
               return PARSER;
            }

            @Override
            public int getSerializedSize() {
               int size = this.memoizedSize;
               if (size != -1) {
                  return size;
               }
               size = 0;
               if ((this.bitField0 & 1) != 0) {
                  size += CodedOutputStream.computeMessageSize(1, this.getInfo());
               }
               for (int i = 0; i < this.labels.size(); ++i) {
                  size += CodedOutputStream.computeMessageSize(2, this.labels.get(i));
               }
               size += this.unknownFields.getSerializedSize();
               this.memoizedSize = size;
               return size;
            }

            @Override
            public int hashCode() {
               int hash = this.memoizedHashCode;
               if (hash != 0) {
                  return hash;
               }
               hash = 779 + getDescriptor().hashCode();
               if (this.hasInfo()) {
                  hash = (hash * 37 + 1) * 53 + this.getInfo().hashCode();
               }
               if (this.getLabelsCount() > 0) {
                  hash = (hash * 37 + 2) * 53 + this.getLabelsList().hashCode();
               }
               hash = hash * 29 + this.unknownFields.hashCode();
               this.memoizedHashCode = hash;
               return hash;
            }

            @Override
            public final boolean isInitialized() {
               byte isInitialized = this.memoizedIsInitialized;
               if (isInitialized == 1) {
                  return true;
               } else if (isInitialized == 0) {
                  return false;
               } else {
                  this.memoizedIsInitialized = 1;
                  return true;
               }
            }

            @Override
            public Page getDefaultInstanceForType() {
               return DEFAULT_INSTANCE;
            }

            /**
             * Maps an unset info to the ClipInfo default.
             */
            public ClipInfos.ClipInfo getInfo() {
               ClipInfos.ClipInfo info = this.info;
               return info == null ? ClipInfos.ClipInfo.getDefaultInstance() : info;
            }

            public int getLabelsCount() {
               return this.labels.size();
            }

            /**
             * Returns the stored list itself.
             */
            public List<RequirementProto.Requirement> getLabelsList() {
               return this.labels;
            }

            public boolean hasInfo() {
               return (this.bitField0 & 1) != 0;
            }

            @Override
            public PageBuilder newBuilderForType() {
               return newBuilder();
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
               return this.unknownFields;
            }

            @Override
            protected PageBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
               return new PageBuilder(parent);
            }

            @Override
            public PageBuilder toBuilder() {
               // The default instance gets a fresh builder; any other Page is merged in.
               return this == DEFAULT_INSTANCE ? new PageBuilder() : new PageBuilder().mergeFrom(this);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
               if ((this.bitField0 & 1) != 0) {
                  output.writeMessage(1, this.getInfo());
               }
               for (int i = 0; i < this.labels.size(); ++i) {
                  output.writeMessage(2, this.labels.get(i));
               }
               this.unknownFields.writeTo(output);
            }

            private Page(GeneratedMessageV3.Builder<?> builder) {
               super(builder);
            }

            private Page() {
               this.labels = Collections.emptyList();
            }

            /**
             * Reads info (tag 10) and labels (tag 18) until tag 0 or a refused tag;
             * mutableBitField0 bit 2 records that the label list was allocated.
             */
            private Page(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               this();
               if (extensionRegistry == null) {
                  throw new NullPointerException();
               }
               UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
               boolean done = false;
               int mutableBitField0 = 0;
               try {
                  while (!done) {
                     int tag = input.readTag();
                     switch (tag) {
                     case 0:
                        done = true;
                        break;
                     // Tag 10. A repeated info is merged into the earlier one through a builder
                     // taken before the read.
                     case 10: {
                        ClipInfos.ClipInfo.Builder infoBuilder = null;
                        if ((this.bitField0 & 1) != 0) {
                           infoBuilder = this.info.toBuilder();
                        }
                        this.info = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
                        if (infoBuilder != null) {
                           infoBuilder.mergeInfo(this.info);
                           this.info = infoBuilder.buildPartial();
                        }
                        this.bitField0 |= 1;
                        break;
                     }
                     // Tag 18 appends one Requirement, allocating the list on the first.
                     case 18:
                        if ((mutableBitField0 & 2) == 0) {
                           this.labels = new ArrayList<>();
                           mutableBitField0 |= 2;
                        }
                        this.labels.add(input.readMessage(RequirementProto.Requirement.PARSER, extensionRegistry));
                        break;
                     // Unknown tags are kept; a false return ends the loop.
                     default:
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  // Attaches the partial Page for PageBuilder.mergeFrom(CodedInputStream, ...).
                  throw e.setUnfinishedMessage(this);
               } catch (IOException e) {
                  throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
               } finally {
                  // Freezes the label list only if this parse allocated it.
                  if ((mutableBitField0 & 2) != 0) {
                     this.labels = Collections.unmodifiableList(this.labels);
                  }
                  this.unknownFields = unknownFields.build();
                  this.makeExtensionsImmutable();
               }
            }

            /**
             * Builder for Page. Bit 1 marks info as present and bit 2 marks a private label list;
             * buildPartial() passes on only bit 1.
             */
            public static final class PageBuilder extends GeneratedMessageV3.Builder<PageBuilder> implements MessageOrBuilder {
               private int bitField0;
               private ClipInfos.ClipInfo info;
               private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> infoBuilder;
               private RepeatedFieldBuilderV3<RequirementProto.Requirement, RequirementProto.Requirement.Builder, MessageOrBuilder> labelsBuilder;
               private List<RequirementProto.Requirement> labels = Collections.emptyList();

               /**
                * Seeds a field builder with the current info or the default and nulls the plain
                * field.
                */
               private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> getInfoFieldBuilder() {
                  if (this.infoBuilder == null) {
                     this.infoBuilder = new SingleFieldBuilderV3<>(this.getInfo(), this.getParentForChildren(), this.isClean());
                     this.info = null;
                  }
                  return this.infoBuilder;
               }

               /**
                * Hands the label list and its ownership flag to a repeated field builder.
                */
               private RepeatedFieldBuilderV3<RequirementProto.Requirement, RequirementProto.Requirement.Builder, MessageOrBuilder> getLabelsFieldBuilder() {
                  if (this.labelsBuilder == null) {
                     this.labelsBuilder = new RepeatedFieldBuilderV3<>(this.labels, (this.bitField0 & 2) != 0, this.getParentForChildren(), this.isClean());
                     this.labels = null;
                  }
                  return this.labelsBuilder;
               }

               /**
                * Creates both field builders at once when the library-wide flag is on.
                */
               private void maybeForceBuilderInitialization() {
                  if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                     this.getInfoFieldBuilder();
                     this.getLabelsFieldBuilder();
                  }
               }

               // Bit 2 marks the labels list as a private, mutable copy.
               private void ensureLabelsIsMutable() {
                  if ((this.bitField0 & 2) == 0) {
                     this.labels = new ArrayList<>(this.labels);
                     this.bitField0 |= 2;
                  }
               }

               @Override
               public PageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                  Page parsedMessage = null;
                  try {
                     parsedMessage = Page.PARSER.parsePartialFrom(input, extensionRegistry);
                  } catch (InvalidProtocolBufferException e) {
                     parsedMessage = (Page)e.getUnfinishedMessage();
                     throw e.unwrapIOException();
                  } finally {
                     if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                     }
                  }
                  return this;
               }

               @Override
               public PageBuilder mergeFrom(Message other) {
                  if (other instanceof Page) {
                     return this.mergeFrom((Page)other);
                  }
                  super.mergeFrom(other);
                  return this;
               }

               /**
                * Info merges; labels are adopted when this builder has none, or appended
                * otherwise.
                */
               public PageBuilder mergeFrom(Page other) {
                  if (other == Page.getDefaultInstance()) {
                     return this;
                  }
                  if (other.hasInfo()) {
                     this.mergeInfo(other.getInfo());
                  }
                  if (this.labelsBuilder == null) {
                     if (!other.labels.isEmpty()) {
                        // Adopts the other message's frozen list without copying and clears bit 2,
                        // so the next change copies it.
                        if (this.labels.isEmpty()) {
                           this.labels = other.labels;
                           this.bitField0 &= ~2;
                        } else {
                           this.ensureLabelsIsMutable();
                           this.labels.addAll(other.labels);
                        }
                        this.onChanged();
                     }
                  } else if (!other.labels.isEmpty()) {
                     // An empty field builder is discarded so the other list can be adopted.
                     if (this.labelsBuilder.isEmpty()) {
                        this.labelsBuilder.dispose();
                        this.labelsBuilder = null;
                        this.labels = other.labels;
                        this.bitField0 &= ~2;
                        this.labelsBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getLabelsFieldBuilder() : null;
                     } else {
                        this.labelsBuilder.addAllMessages(other.labels);
                     }
                  }
                  this.mergeUnknownFields(other.unknownFields);
                  this.onChanged();
                  return this;
               }

               /**
                * Combines with the earlier info only when bit 1 is set and the stored value is
                * neither null nor the default.
                */
               public PageBuilder mergeInfo(ClipInfos.ClipInfo value) {
                  if (this.infoBuilder == null) {
                     if ((this.bitField0 & 1) != 0 && this.info != null && this.info != ClipInfos.ClipInfo.getDefaultInstance()) {
                        this.info = ClipInfos.ClipInfo.newBuilderFrom(this.info).mergeInfo(value).buildPartial();
                     } else {
                        this.info = value;
                     }
                     this.onChanged();
                  } else {
                     this.infoBuilder.mergeFrom(value);
                  }
                  this.bitField0 |= 1;
                  return this;
               }

               @Override
               public final PageBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                  return super.mergeUnknownFields(unknownFields);
               }

               @Override
               public PageBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                  return super.addRepeatedField(field, value);
               }

               @Override
               public final PageBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                  return super.setUnknownFields(unknownFields);
               }

               @Override
               public Descriptors.Descriptor getDescriptorForType() {
                  return pageDescriptor;
               }

               @Override
               protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                  return pageFieldAccessorTable.ensureFieldAccessorsInitialized(Page.class, PageBuilder.class);
               }

               @Override
               public PageBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                  return super.setField(field, value);
               }

               @Override
               public Page build() {
                  Page result = this.buildPartial();
                  if (!result.isInitialized()) {
                     throw newUninitializedMessageException(result);
                  }
                  return result;
               }

               @Override
               public Page buildPartial() {
                  Page result = new Page(this);
                  int fromBitField0 = this.bitField0;
                  int toBitField0 = 0;
                  if ((fromBitField0 & 1) != 0) {
                     if (this.infoBuilder == null) {
                        result.info = this.info;
                     } else {
                        result.info = this.infoBuilder.build();
                     }
                     // Bit 1 is the only presence bit Page has, so a plain assignment suffices.
                     toBitField0 = 1;
                  }
                  if (this.labelsBuilder == null) {
                     if ((this.bitField0 & 2) != 0) {
                        // After wrapping, the message and builder share the list; the builder's
                        // next change copies it.
                        this.labels = Collections.unmodifiableList(this.labels);
                        this.bitField0 &= ~2;
                     }
                     result.labels = this.labels;
                  } else {
                     result.labels = this.labelsBuilder.build();
                  }
                  result.bitField0 = toBitField0;
                  this.onBuilt();
                  return result;
               }

               @Override
               public PageBuilder clone() {
                  return super.clone();
               }

               @Override
               public Page getDefaultInstanceForType() {
                  return Page.getDefaultInstance();
               }

               /**
                * Reads through the field builder when one exists.
                */
               public ClipInfos.ClipInfo getInfo() {
                  if (this.infoBuilder == null) {
                     return this.info == null ? ClipInfos.ClipInfo.getDefaultInstance() : this.info;
                  }
                  return this.infoBuilder.getMessage();
               }

               private PageBuilder() {
                  this.maybeForceBuilderInitialization();
               }

               private PageBuilder(GeneratedMessageV3.BuilderParent parent) {
                  super(parent);
                  this.maybeForceBuilderInitialization();
               }

               public boolean hasInfo() {
                  return ((bitField0 & 0x1) != 0);
               }

               /**
                * Null is rejected on the plain path.
                */
               public PageBuilder setInfo(app.game2.ClipInfos.ClipInfo value) {
                  if (infoBuilder == null) {
                     if (value == null) {
                        throw new NullPointerException();
                     }
                     info = value;
                  } else {
                     infoBuilder.setMessage(value);
                  }
                  bitField0 |= 0x1;
                  onChanged();
                  return this;
               }

               /**
                * Clears info and disposes its field builder.
                */
               public PageBuilder clearInfo() {
                  bitField0 = (bitField0 & ~0x1);
                  info = null;
                  if (infoBuilder != null) {
                     infoBuilder.dispose();
                     infoBuilder = null;
                  }
                  onChanged();
                  return this;
               }

               /**
                * Marks info present before handing out its builder.
                */
               public app.game2.ClipInfos.ClipInfo.Builder getInfoBuilder() {
                  bitField0 |= 0x1;
                  onChanged();
                  return getInfoFieldBuilder().getBuilder();
               }

               /**
                * Unmodifiable view over the plain list, or the field builder's list.
                */
               public java.util.List<app.requirements.RequirementProto.Requirement> getLabelsList() {
                  if (labelsBuilder == null) {
                     return java.util.Collections.unmodifiableList(labels);
                  } else {
                     return labelsBuilder.getMessageList();
                  }
               }

               public int getLabelsCount() {
                  if (labelsBuilder == null) {
                     return labels.size();
                  } else {
                     return labelsBuilder.getCount();
                  }
               }

               public app.requirements.RequirementProto.Requirement getLabels(int index) {
                  if (labelsBuilder == null) {
                     return labels.get(index);
                  } else {
                     return labelsBuilder.getMessage(index);
                  }
               }

               /**
                * Replaces one label, copying a shared list first.
                */
               public PageBuilder setLabels(
                     int index, app.requirements.RequirementProto.Requirement value) {
                  if (labelsBuilder == null) {
                     if (value == null) {
                        throw new NullPointerException();
                     }
                     ensureLabelsIsMutable();
                     labels.set(index, value);
                     onChanged();
                  } else {
                     labelsBuilder.setMessage(index, value);
                  }
                  return this;
               }

               /**
                * Appends one label, copying a shared list first.
                */
               public PageBuilder addLabels(app.requirements.RequirementProto.Requirement value) {
                  if (labelsBuilder == null) {
                     if (value == null) {
                        throw new NullPointerException();
                     }
                     ensureLabelsIsMutable();
                     labels.add(value);
                     onChanged();
                  } else {
                     labelsBuilder.addMessage(value);
                  }
                  return this;
               }

               /**
                * Resets to the shared empty list and clears bit 2.
                */
               public PageBuilder clearLabels() {
                  if (labelsBuilder == null) {
                     labels = java.util.Collections.emptyList();
                     bitField0 = (bitField0 & ~0x2);
                     onChanged();
                  } else {
                     labelsBuilder.clear();
                  }
                  return this;
               }

               /**
                * Switches labels to field-builder mode and returns a builder for one entry.
                */
               public app.requirements.RequirementProto.Requirement.Builder getLabelsBuilder(
                     int index) {
                  return getLabelsFieldBuilder().getBuilder(index);
               }
            }
            /**
             * Indexes the stored label list.
             */
            public app.requirements.RequirementProto.Requirement getLabels(int index) {
            return getLabelsList().get(index);
            }
         }

         /**
          * Builder for Pages. Bits: 1 flags (held in number), 2 details (held in info), 4 private
          * list of Page entries, 8 private list of Item entries. The pages list becomes the
          * message's cells (field 4) and the items list becomes its labels (field 3).
          */
         public static final class PagesBuilder extends GeneratedMessageV3.Builder<PagesBuilder> implements MessageOrBuilder {
            private int bitField0;
            /**
             * Flags value, copied to Pages.flags when bit 1 is set.
             */
            private int number;
            /**
             * Details value, null once infoBuilder takes it over.
             */
            private ClipInfos.ClipInfo info;
            private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> infoBuilder;
            /**
             * Field builder for the Page list, shared by getPagesFieldBuilder() and
             * getItemFieldBuilder().
             */
            private RepeatedFieldBuilderV3<Page, Page.PageBuilder, MessageOrBuilder> pagesBuilder;
            /**
             * Field builder for the Item list, shared by getItemsFieldBuilder() and
             * getLabelFieldBuilder().
             */
            private RepeatedFieldBuilderV3<Item, Item.Builder, MessageOrBuilder> itemsBuilder;
            private List<Page> pages = Collections.emptyList();
            private List<Item> items = Collections.emptyList();

            /**
             * Seeds a field builder with the current details or the default and nulls the plain
             * field; getDetailsFieldBuilder() fills the same field.
             */
            private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> getInfoFieldBuilder() {
               if (this.infoBuilder == null) {
                  this.infoBuilder = new SingleFieldBuilderV3<>(this.getInfo(), this.getParentForChildren(), this.isClean());
                  this.info = null;
               }
               return this.infoBuilder;
            }

            /**
             * Hands the Item list and its bit-8 ownership flag to a repeated field builder.
             */
            private RepeatedFieldBuilderV3<Item, Item.Builder, MessageOrBuilder> getItemsFieldBuilder() {
               if (this.itemsBuilder == null) {
                  this.itemsBuilder = new RepeatedFieldBuilderV3<>(this.items, (this.bitField0 & 8) != 0, this.getParentForChildren(), this.isClean());
                  this.items = null;
               }
               return this.itemsBuilder;
            }

            /**
             * Creates all three field builders when the library-wide flag is on.
             */
            private void maybeForceBuilderInitialization() {
               if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                  this.getInfoFieldBuilder();
                  this.getPagesFieldBuilder();
                  this.getItemsFieldBuilder();
               }
            }

            /**
             * Copy-on-write for the Page list, keyed on bit 4.
             */
            private void ensurePagesIsMutable() {
               if ((this.bitField0 & 4) == 0) {
                  this.pages = new ArrayList<>(this.pages);
                  this.bitField0 |= 4;
               }
            }

            /**
             * Copy-on-write for the Item list, keyed on bit 8.
             */
            private void ensureItemsIsMutable() {
               if ((this.bitField0 & 8) == 0) {
                  this.items = new ArrayList<>(this.items);
                  this.bitField0 |= 8;
               }
            }

            /**
             * Hands the Page list and its bit-4 ownership flag to a repeated field builder.
             */
            private RepeatedFieldBuilderV3<Page, Page.PageBuilder, MessageOrBuilder> getPagesFieldBuilder() {
               if (this.pagesBuilder == null) {
                  this.pagesBuilder = new RepeatedFieldBuilderV3<>(this.pages, (this.bitField0 & 4) != 0, this.getParentForChildren(), this.isClean());
                  this.pages = null;
               }
               return this.pagesBuilder;
            }

            @Override
            public Pages getDefaultInstanceForType() {
               return Pages.getDefaultInstance();
            }

            public ClipInfos.ClipInfo getInfo() {
               if (this.infoBuilder == null) {
                  return this.info == null ? ClipInfos.ClipInfo.getDefaultInstance() : this.info;
               }
               return this.infoBuilder.getMessage();
            }

            @Override
            public PagesBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
               Pages parsedMessage = null;
               try {
                  parsedMessage = Pages.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (Pages)e.getUnfinishedMessage();
                  throw e.unwrapIOException();
               } finally {
                  if (parsedMessage != null) {
                     this.mergeFrom(parsedMessage);
                  }
               }
               return this;
            }

            @Override
            public PagesBuilder mergeFrom(Message other) {
               if (other instanceof Pages) {
                  return this.mergeFrom((Pages)other);
               }
               super.mergeFrom(other);
               return this;
            }

            /**
             * Flags overwrite, details merge, the other's cells are adopted or appended to pages,
             * and its labels to items.
             */
            public PagesBuilder mergeFrom(Pages other) {
               if (other == Pages.getDefaultInstance()) {
                  return this;
               }
               if (other.hasIdField()) {
                  this.setNumber(other.getFlags());
               }
               if (other.hasNameField()) {
                  this.mergeInfo(other.getDetails());
               }
               if (this.pagesBuilder == null) {
                  if (!other.cells.isEmpty()) {
                     if (this.pages.isEmpty()) {
                        // Adopts the other message's frozen Page list and clears bit 4, so the
                        // next change copies it.
                        this.pages = other.cells;
                        this.bitField0 &= ~4;
                     } else {
                        this.ensurePagesIsMutable();
                        this.pages.addAll(other.cells);
                     }
                     this.onChanged();
                  }
               } else if (!other.cells.isEmpty()) {
                  if (this.pagesBuilder.isEmpty()) {
                     this.pagesBuilder.dispose();
                     this.pagesBuilder = null;
                     this.pages = other.cells;
                     this.bitField0 &= ~4;
                     this.pagesBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getPagesFieldBuilder() : null;
                  } else {
                     this.pagesBuilder.addAllMessages(other.cells);
                  }
               }
               if (this.itemsBuilder == null) {
                  if (!other.labels.isEmpty()) {
                     if (this.items.isEmpty()) {
                        // Adopts the other message's frozen Item list and clears bit 8.
                        this.items = other.labels;
                        this.bitField0 &= ~8;
                     } else {
                        this.ensureItemsIsMutable();
                        this.items.addAll(other.labels);
                     }
                     this.onChanged();
                  }
               } else if (!other.labels.isEmpty()) {
                  if (this.itemsBuilder.isEmpty()) {
                     this.itemsBuilder.dispose();
                     this.itemsBuilder = null;
                     this.items = other.labels;
                     this.bitField0 &= ~8;
                     this.itemsBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getItemsFieldBuilder() : null;
                  } else {
                     this.itemsBuilder.addAllMessages(other.labels);
                  }
               }
               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }

            /**
             * Combines with the earlier details only when bit 2 is set and the stored value is
             * neither null nor the default.
             */
            public PagesBuilder mergeInfo(ClipInfos.ClipInfo value) {
               if (this.infoBuilder == null) {
                  if ((this.bitField0 & 2) != 0 && this.info != null && this.info != ClipInfos.ClipInfo.getDefaultInstance()) {
                     this.info = ClipInfos.ClipInfo.newBuilderFrom(this.info).mergeInfo(value).buildPartial();
                  } else {
                     this.info = value;
                  }
                  this.onChanged();
               } else {
                  this.infoBuilder.mergeFrom(value);
               }
               this.bitField0 |= 2;
               return this;
            }

            @Override
            public final PagesBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
               return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public PagesBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
               return super.addRepeatedField(field, value);
            }

            /**
             * Sets flags exactly as setFlags() does; mergeFrom(Pages) calls this one.
             */
            public PagesBuilder setNumber(int value) {
               this.bitField0 |= 1;
               this.number = value;
               this.onChanged();
               return this;
            }

            @Override
            public final PagesBuilder setUnknownFields(UnknownFieldSet unknownFields) {
               return super.setUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
               return pagesDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
               return pagesFieldAccessorTable.ensureFieldAccessorsInitialized(Pages.class, PagesBuilder.class);
            }

            @Override
            public PagesBuilder setField(Descriptors.FieldDescriptor field, Object value) {
               return super.setField(field, value);
            }

            @Override
            public Pages build() {
               Pages result = this.buildPartial();
               if (!result.isInitialized()) {
                  throw newUninitializedMessageException(result);
               }
               return result;
            }

            @Override
            public Pages buildPartial() {
               Pages result = new Pages(this);
               int fromBitField0 = this.bitField0;
               int toBitField0 = 0;
               if ((fromBitField0 & 1) != 0) {
                  // Flags is the first presence bit, so this starts the word with a plain
                  // assignment.
                  result.flags = this.number;
                  toBitField0 = 1;
               }
               if ((fromBitField0 & 2) != 0) {
                  if (this.infoBuilder == null) {
                     result.details = this.info;
                  } else {
                     result.details = this.infoBuilder.build();
                  }
                  toBitField0 |= 2;
               }
               if (this.pagesBuilder == null) {
                  // The Page list is frozen and shared, and bit 4 cleared, so the builder's next
                  // change copies it.
                  if ((this.bitField0 & 4) != 0) {
                     this.pages = Collections.unmodifiableList(this.pages);
                     this.bitField0 &= ~4;
                  }
                  result.cells = this.pages;
               } else {
                  result.cells = this.pagesBuilder.build();
               }
               if (this.itemsBuilder == null) {
                  // Same freeze-and-share step for the Item list with bit 8.
                  if ((this.bitField0 & 8) != 0) {
                     this.items = Collections.unmodifiableList(this.items);
                     this.bitField0 &= ~8;
                  }
                  result.labels = this.items;
               } else {
                  result.labels = this.itemsBuilder.build();
               }
               result.bitField = toBitField0;
               this.onBuilt();
               return result;
            }

            @Override
            public PagesBuilder clone() {
               return super.clone();
            }

            /**
             * Used by newBuilder() and toBuilder().
             */
            private PagesBuilder() {
               this.maybeForceBuilderInitialization();
            }

            /**
             * Used when a parent builder edits a Pages in place.
             */
            private PagesBuilder(GeneratedMessageV3.BuilderParent parent) {
               super(parent);
               this.maybeForceBuilderInitialization();
            }

            public boolean hasFlags() {
               return ((bitField0 & 0x1) != 0);
            }

            /**
             * Returns 0 when flags is unset.
             */
            public int getFlags() {
               return number;
            }

            /**
             * Stores the value before setting bit 1; the order has no effect on the result.
             */
            public PagesBuilder setFlags(int value) {
               number = value;
               bitField0 |= 0x1;
               onChanged();
               return this;
            }

            /**
             * Resets flags to 0 and clears bit 1.
             */
            public PagesBuilder clearFlags() {
               bitField0 = (bitField0 & ~0x1);
               number = 0;
               onChanged();
               return this;
            }

            public boolean hasDetails() {
               return ((bitField0 & 0x2) != 0);
            }

            /**
             * Same lookup as getInfo(): field builder first, then the plain value or the default.
             */
            public app.game2.ClipInfos.ClipInfo getDetails() {
               if (infoBuilder == null) {
                  return info == null ? app.game2.ClipInfos.ClipInfo.getDefaultInstance() : info;
               } else {
                  return infoBuilder.getMessage();
               }
            }

            /**
             * Null is rejected on the plain path.
             */
            public PagesBuilder setDetails(app.game2.ClipInfos.ClipInfo value) {
               if (infoBuilder == null) {
                  if (value == null) {
                     throw new NullPointerException();
                  }
                  info = value;
               } else {
                  infoBuilder.setMessage(value);
               }
               bitField0 |= 0x2;
               onChanged();
               return this;
            }

            /**
             * Clears details and disposes its field builder.
             */
            public PagesBuilder clearDetails() {
               bitField0 = (bitField0 & ~0x2);
               info = null;
               if (infoBuilder != null) {
                  infoBuilder.dispose();
                  infoBuilder = null;
               }
               onChanged();
               return this;
            }

            /**
             * Creates the same infoBuilder as getInfoFieldBuilder().
             */
            private com.google.protobuf.SingleFieldBuilderV3<app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos.ClipInfo.Builder, com.google.protobuf.MessageOrBuilder> getDetailsFieldBuilder() {
               if (infoBuilder == null) {
                  infoBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                              getDetails(),
                              getParentForChildren(),
                              isClean());
                  info = null;
               }
               return infoBuilder;
            }

            /**
             * Marks details present before handing out its builder.
             */
            public app.game2.ClipInfos.ClipInfo.Builder getDetailsBuilder() {
               bitField0 |= 0x2;
               onChanged();
               return getDetailsFieldBuilder().getBuilder();
            }

            /**
             * Same bit-4 copy-on-write as ensurePagesIsMutable(); the Page setters below use this
             * one.
             */
            private void ensureItemIsMutable() {
               if (!((bitField0 & 0x4) != 0)) {
                  pages = new java.util.ArrayList<app.messages.CatalogProto.Catalog.Pages.Page>(pages);
                  bitField0 |= 0x4;
                }
            }

            /**
             * Unmodifiable view over the Page list, or the field builder's list.
             */
            public java.util.List<app.messages.CatalogProto.Catalog.Pages.Page> getItemList() {
               if (pagesBuilder == null) {
                  return java.util.Collections.unmodifiableList(pages);
               } else {
                  return pagesBuilder.getMessageList();
               }
            }

            public int getItemCount() {
               if (pagesBuilder == null) {
                  return pages.size();
               } else {
                  return pagesBuilder.getCount();
               }
            }

            public app.messages.CatalogProto.Catalog.Pages.Page getItem(int index) {
               if (pagesBuilder == null) {
                  return pages.get(index);
               } else {
                  return pagesBuilder.getMessage(index);
               }
            }

            /**
             * Replaces one Page, copying a shared list first.
             */
            public PagesBuilder setItem(
                  int index, app.messages.CatalogProto.Catalog.Pages.Page value) {
               if (pagesBuilder == null) {
                  if (value == null) {
                     throw new NullPointerException();
                  }
                  ensureItemIsMutable();
                  pages.set(index, value);
                  onChanged();
               } else {
                  pagesBuilder.setMessage(index, value);
               }
               return this;
            }

            /**
             * Appends one Page, copying a shared list first.
             */
            public PagesBuilder addItem(app.messages.CatalogProto.Catalog.Pages.Page value) {
               if (pagesBuilder == null) {
                  if (value == null) {
                     throw new NullPointerException();
                  }
                  ensureItemIsMutable();
                  pages.add(value);
                  onChanged();
               } else {
                  pagesBuilder.addMessage(value);
               }
               return this;
            }

            /**
             * Resets the Page list to the shared empty list and clears bit 4.
             */
            public PagesBuilder clearItem() {
               if (pagesBuilder == null) {
                  pages = java.util.Collections.emptyList();
                  bitField0 = (bitField0 & ~0x4);
                  onChanged();
               } else {
                  pagesBuilder.clear();
               }
               return this;
            }

            /**
             * Creates the same pagesBuilder as getPagesFieldBuilder().
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<app.messages.CatalogProto.Catalog.Pages.Page, app.messages.CatalogProto.Catalog.Pages.Page.PageBuilder, com.google.protobuf.MessageOrBuilder> getItemFieldBuilder() {
               if (pagesBuilder == null) {
                  pagesBuilder = new com.google.protobuf.RepeatedFieldBuilderV3<>(
                              pages,
                              ((bitField0 & 0x4) != 0),
                              getParentForChildren(),
                              isClean());
                  pages = null;
               }
               return pagesBuilder;
            }

            /**
             * Switches the Page list to field-builder mode and returns a builder for one entry.
             */
            public app.messages.CatalogProto.Catalog.Pages.Page.PageBuilder getItemBuilder(
                  int index) {
               return getItemFieldBuilder().getBuilder(index);
            }

            /**
             * Same bit-8 copy-on-write as ensureItemsIsMutable(); the Item setters below use this
             * one.
             */
            private void ensureLabelIsMutable() {
               if (!((bitField0 & 0x8) != 0)) {
                  items = new java.util.ArrayList<app.messages.CatalogProto.Catalog.Pages.Item>(items);
                  bitField0 |= 0x8;
                }
            }

            /**
             * Unmodifiable view over the Item list, or the field builder's list.
             */
            public java.util.List<app.messages.CatalogProto.Catalog.Pages.Item> getLabelList() {
               if (itemsBuilder == null) {
                  return java.util.Collections.unmodifiableList(items);
               } else {
                  return itemsBuilder.getMessageList();
               }
            }

            public int getLabelCount() {
               if (itemsBuilder == null) {
                  return items.size();
               } else {
                  return itemsBuilder.getCount();
               }
            }

            public app.messages.CatalogProto.Catalog.Pages.Item getLabel(int index) {
               if (itemsBuilder == null) {
                  return items.get(index);
               } else {
                  return itemsBuilder.getMessage(index);
               }
            }

            /**
             * Replaces one Item, copying a shared list first.
             */
            public PagesBuilder setLabel(
                  int index, app.messages.CatalogProto.Catalog.Pages.Item value) {
               if (itemsBuilder == null) {
                  if (value == null) {
                     throw new NullPointerException();
                  }
                  ensureLabelIsMutable();
                  items.set(index, value);
                  onChanged();
               } else {
                  itemsBuilder.setMessage(index, value);
               }
               return this;
            }

            /**
             * Appends one Item, copying a shared list first.
             */
            public PagesBuilder addLabel(app.messages.CatalogProto.Catalog.Pages.Item value) {
               if (itemsBuilder == null) {
                  if (value == null) {
                     throw new NullPointerException();
                  }
                  ensureLabelIsMutable();
                  items.add(value);
                  onChanged();
               } else {
                  itemsBuilder.addMessage(value);
               }
               return this;
            }

            /**
             * Resets the Item list to the shared empty list and clears bit 8.
             */
            public PagesBuilder clearLabel() {
               if (itemsBuilder == null) {
                  items = java.util.Collections.emptyList();
                  bitField0 = (bitField0 & ~0x8);
                  onChanged();
               } else {
                  itemsBuilder.clear();
               }
               return this;
            }

            /**
             * Creates the same itemsBuilder as getItemsFieldBuilder().
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<app.messages.CatalogProto.Catalog.Pages.Item, app.messages.CatalogProto.Catalog.Pages.Item.Builder, com.google.protobuf.MessageOrBuilder> getLabelFieldBuilder() {
               if (itemsBuilder == null) {
                  itemsBuilder = new com.google.protobuf.RepeatedFieldBuilderV3<>(
                              items,
                              ((bitField0 & 0x8) != 0),
                              getParentForChildren(),
                              isClean());
                  items = null;
               }
               return itemsBuilder;
            }

            /**
             * Switches the Item list to field-builder mode and returns a builder for one entry.
             */
            public app.messages.CatalogProto.Catalog.Pages.Item.Builder getLabelBuilder(
                  int index) {
               return getLabelFieldBuilder().getBuilder(index);
            }
         }
        }
        /**
         * Indexes the stored extras list.
         */
        public app.requirements.RequirementProto.Requirement getExtras(int index) {
        return getExtrasList().get(index);
        }
        /**
         * Size of the stored extras list.
         */
        public int getExtrasCount() {
        return getExtrasList().size();
        }
        /**
         * Indexes the stored extraTags list.
         */
        public app.messages.CatalogProto.ExtraTag getExtraTags(int index) {
        return getExtraTagsList().get(index);
        }
        public int getExtraTagsCount() {
        return getExtraTagsList().size();
        }
        /**
         * Indexes the stored recipes list.
         */
        public app.requirements.RequirementProto.Requirement getRecipes(int index) {
        return getRecipesList().get(index);
        }
        public int getRecipesCount() {
        return getRecipesList().size();
        }
    }

    /**
     * Tag message with a name (field 1, a string) and three ints: count (2), rank (3) and size
     * (4). Each has its own presence bit.
     */
    public static final class ExtraTag extends GeneratedMessageV3 implements MessageOrBuilder {

        /**
         * Bit 1 name, bit 2 count, bit 4 rank, bit 8 size; the builder uses the same layout.
         */
        private int bitField0;

        /**
         * Holds either the raw ByteString read from the wire or a String. It is volatile because
         * getName() may swap in the decoded String after construction.
         */
        private volatile Object name = "";

        private int count;

        private int rank;

        private int size;

        /**
         * Memo for isInitialized(): -1, then 1.
         */
        private byte memoizedIsInitialized = (byte)-1;

        /**
         * Empty shared instance: name "", all ints 0, no bits.
         */
        private static final ExtraTag defaultInstance = new ExtraTag();

        /**
         * Parser that runs the stream constructor; Catalog uses it for field 23.
         */
        @Deprecated
        public static final Parser<ExtraTag> parser = new AbstractParser<ExtraTag>() {
            @Override
            public ExtraTag parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ExtraTag(input, extensionRegistry);
            }
        };

        /**
         * Used by ExtraTag.Builder.buildPartial().
         */
        private ExtraTag(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ExtraTag() {
        }

        /**
         * Reads name (tag 10 = 1*8+2), count (16), rank (24) and size (32). Tag 0 is handled in
         * the default branch, where it ends the loop.
         */
        private ExtraTag(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Rejects a null registry before reading.
            if (extensionRegistry == null)
                throw new NullPointerException();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Stores the raw bytes without decoding; getName() decodes on first use.
                        case 10:
                            bitField0 |= 0x1;
                            name = input.readBytes();
                            break;
                        // Tag 16 is field 2 as a varint.
                        case 16:
                            bitField0 |= 0x2;
                            count = input.readInt32();
                            break;
                        // Tag 24 is field 3 as a varint.
                        case 24:
                            bitField0 |= 0x4;
                            rank = input.readInt32();
                            break;
                        // Tag 32 is field 4 as a varint.
                        case 32:
                            bitField0 |= 0x8;
                            size = input.readInt32();
                            break;
                        default:
                            // Ends on tag 0 or a refused tag; other unknown tags are kept.
                            if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message to the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Unknown fields are installed even when parsing failed.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CatalogProto.extraTagDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CatalogProto.extraTagFieldAccessorTable.ensureFieldAccessorsInitialized(ExtraTag.class, Builder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ExtraTag();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            memoizedIsInitialized = 1;
            return true;
        }

        public boolean hasName() {
            return (bitField0 & 0x1) != 0;
        }

        /**
         * Decodes stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
         * Invalid bytes decode with replacement characters and are decoded again on each call.
         */
        public String getName() {
            Object ref = name;
            if (ref instanceof String)
                return (String) ref;
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
                name = s;
            return s;
        }

        public boolean hasCount() {
            return (bitField0 & 0x2) != 0;
        }

        public int getCount() {
            return count;
        }

        public boolean hasRank() {
            return (bitField0 & 0x4) != 0;
        }

        public int getRank() {
            return rank;
        }

        public boolean hasSize() {
            return (bitField0 & 0x8) != 0;
        }

        public int getSize() {
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0 & 0x1) != 0)
                GeneratedMessageV3.writeString(output, 1, name);
            if ((bitField0 & 0x2) != 0)
                output.writeInt32(2, count);
            if ((bitField0 & 0x4) != 0)
                output.writeInt32(3, rank);
            if ((bitField0 & 0x8) != 0)
                output.writeInt32(4, size);
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if ((bitField0 & 0x1) != 0)
                size += GeneratedMessageV3.computeStringSize(1, name);
            if ((bitField0 & 0x2) != 0)
                size += CodedOutputStream.computeInt32Size(2, count);
            if ((bitField0 & 0x4) != 0)
                size += CodedOutputStream.computeInt32Size(3, rank);
            // this.size is the size field (field 4), not the running total.
            if ((bitField0 & 0x8) != 0)
                size += CodedOutputStream.computeInt32Size(4, this.size);
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof ExtraTag))
                return super.equals(obj);
            ExtraTag other = (ExtraTag) obj;
            if (hasName() != other.hasName() || hasName() && !getName().equals(other.getName()))
                return false;
            if (hasCount() != other.hasCount() || hasCount() && getCount() != other.getCount())
                return false;
            if (hasRank() != other.hasRank() || hasRank() && getRank() != other.getRank())
                return false;
            if (hasSize() != other.hasSize() || hasSize() && getSize() != other.getSize())
                return false;
            return unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0)
                return memoizedHashCode;
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (hasName())
                hash = 53 * (37 * hash + 1) + getName().hashCode();
            if (hasCount())
                hash = 53 * (37 * hash + 2) + getCount();
            if (hasRank())
                hash = 53 * (37 * hash + 3) + getRank();
            if (hasSize())
                hash = 53 * (37 * hash + 4) + getSize();
            hash = 29 * hash + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static ExtraTag getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ExtraTag getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<ExtraTag> getParserForType() {
            return parser;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Builder for ExtraTag. Its bits use the message layout, and buildPartial() copies the bit
         * word unchanged.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {

            private int bitField0;

            /**
             * String or ByteString, as in the message.
             */
            private Object name = "";

            private int count;

            private int rank;

            private int size;

            private Builder() {
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CatalogProto.extraTagDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CatalogProto.extraTagFieldAccessorTable.ensureFieldAccessorsInitialized(ExtraTag.class, Builder.class);
            }

            @Override
            public ExtraTag getDefaultInstanceForType() {
                return ExtraTag.getDefaultInstance();
            }

            @Override
            public ExtraTag build() {
                return buildPartial();
            }

            @Override
            public ExtraTag buildPartial() {
                ExtraTag result = new ExtraTag(this);
                result.name = name;
                result.count = count;
                result.rank = rank;
                result.size = size;
                result.bitField0 = bitField0;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof ExtraTag)
                    return mergeFrom((ExtraTag) other);
                super.mergeFrom(other);
                return this;
            }

            /**
             * Present fields overwrite. The name is copied in its stored form without decoding, so
             * a ByteString stays a ByteString.
             */
            public Builder mergeFrom(ExtraTag other) {
                if (other.hasName()) {
                    bitField0 |= 0x1;
                    name = other.name;
                }
                if (other.hasCount())
                    setCount(other.getCount());
                if (other.hasRank())
                    setRank(other.getRank());
                if (other.hasSize())
                    setSize(other.getSize());
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Stores the String and sets bit 1.
             */
            public Builder setName(String value) {
                bitField0 |= 0x1;
                name = value;
                onChanged();
                return this;
            }

            public Builder setCount(int value) {
                bitField0 |= 0x2;
                count = value;
                onChanged();
                return this;
            }

            public Builder setRank(int value) {
                bitField0 |= 0x4;
                rank = value;
                onChanged();
                return this;
            }

            public Builder setSize(int value) {
                bitField0 |= 0x8;
                size = value;
                onChanged();
                return this;
            }

            public boolean hasName() {
                return ((bitField0 & 0x1) != 0);
            }

            /**
             * Decodes a stored ByteString and caches the String only for valid UTF-8.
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
             * Resets to "" and clears bit 1.
             */
            public Builder clearName() {
                name = "";
                bitField0 = (bitField0 & ~0x1);
                onChanged();
                return this;
            }

            /**
             * Stores the bytes as given without checking them; getName() decodes them later.
             */
            public Builder setNameBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                name = value;
                bitField0 |= 0x1;
                onChanged();
                return this;
            }

            public boolean hasCount() {
                return ((bitField0 & 0x2) != 0);
            }

            public int getCount() {
                return count;
            }

            public Builder clearCount() {
                bitField0 = (bitField0 & ~0x2);
                count = 0;
                onChanged();
                return this;
            }

            public boolean hasRank() {
                return ((bitField0 & 0x4) != 0);
            }

            public int getRank() {
                return rank;
            }

            public Builder clearRank() {
                bitField0 = (bitField0 & ~0x4);
                rank = 0;
                onChanged();
                return this;
            }

            public boolean hasSize() {
                return ((bitField0 & 0x8) != 0);
            }

            public int getSize() {
                return size;
            }

            public Builder clearSize() {
                bitField0 = (bitField0 & ~0x8);
                size = 0;
                onChanged();
                return this;
            }
        }
        /**
         * Re-encodes getName() as UTF-8, so bytes that were not valid UTF-8 come back with
         * replacement characters instead of the original bytes.
         */
        public com.google.protobuf.ByteString getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getName());
        }
    }

    /**
     * Message holding a list of Group2.Item stops (field 1). Catalog carries it as the traveler
     * shop, case 21.
     */
    public static final class Group2 extends GeneratedMessageV3 implements MessageOrBuilder {

        /**
         * Item entries of field 1, exposed as getStopsList().
         */
        private List<Item> items;

        /**
         * Memo for isInitialized(): -1, then 1.
         */
        private byte memoizedIsInitialized = (byte)-1;

        /**
         * Empty shared instance with an empty stop list.
         */
        private static final Group2 defaultInstance = new Group2();

        /**
         * Parser that runs the stream constructor; Catalog uses it for case 21.
         */
        @Deprecated
        public static final Parser<Group2> parser = new AbstractParser<Group2>() {
            @Override
            public CatalogProto.Group2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CatalogProto.Group2(input, extensionRegistry);
            }
        };

        /**
         * One stop: a name (field 1), a Range offset (field 3), a Location position (field 4), and
         * two Requirement lists (fields 5 and 6). There is no field 2.
         */
        public static final class Item extends GeneratedMessageV3 implements MessageOrBuilder {

            /**
             * Bit 1 name, bit 2 positionOffset, bit 4 position.
             */
            private int bitField0;

            /**
             * Field 1, null until set.
             */
            private ClipInfos.ClipInfo name;

            /**
             * Requirement entries of field 5, exposed as getRequirementsList().
             */
            private List<Requirement> entries;

            /**
             * Requirement entries of field 6, exposed as getSoftRequirementsList().
             */
            private List<Requirement> extras;

            /**
             * Field 4, exposed as getPosition().
             */
            private ParameterProto.Location bounds;

            /**
             * Field 3, exposed as getPositionOffset().
             */
            private Range positionOffset;

            private byte memoizedIsInitialized = (byte)-1;

            private static final Item defaultInstance = new Item();

            /**
             * Reads name (tag 10), positionOffset (26 = 3*8+2), position (34), requirements (42)
             * and soft requirements (50). Local bits 0x8 and 0x10 record which lists were
             * allocated.
             */
            private Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null)
                    throw new NullPointerException();
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10. A repeated name is merged into the earlier one through a
                            // builder taken before the read.
                            case 10: {
                                ClipInfos.ClipInfo.Builder subBuilder = null;
                                if ((this.bitField0 & 0x1) != 0)
                                    subBuilder = this.name.toBuilder();
                                this.name = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeInfo(this.name);
                                    this.name = subBuilder.buildPartial();
                                }
                                this.bitField0 |= 0x1;
                                break;
                            }
                            // Tag 26. A repeated offset is merged through
                            // RangeBuilder.mergeFromMessage().
                            case 26: {
                                Range.RangeBuilder subBuilder = null;
                                if ((this.bitField0 & 0x2) != 0)
                                    subBuilder = this.positionOffset.toBuilder();
                                this.positionOffset = input.readMessage(Range.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFromMessage(this.positionOffset);
                                    this.positionOffset = subBuilder.buildPartial();
                                }
                                this.bitField0 |= 0x2;
                                break;
                            }
                            // Tag 34. A repeated position is merged through the Location builder.
                            case 34: {
                                ParameterProto.Location.Builder subBuilder = null;
                                if ((this.bitField0 & 0x4) != 0)
                                    subBuilder = this.bounds.toBuilder();
                                this.bounds = input.readMessage(ParameterProto.Location.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeLocation(this.bounds);
                                    this.bounds = subBuilder.buildPartial();
                                }
                                this.bitField0 |= 0x4;
                                break;
                            }
                            // Tag 42 appends one requirement, allocating the list on the first.
                            case 42:
                                if ((mutable_bitField0_ & 0x8) == 0) {
                                    this.entries = new ArrayList<>();
                                    mutable_bitField0_ |= 0x8;
                                }
                                this.entries.add(input.readMessage(Requirement.PARSER, extensionRegistry));
                                break;
                            // Tag 50 appends one soft requirement.
                            case 50:
                                if ((mutable_bitField0_ & 0x10) == 0) {
                                    this.extras = new ArrayList<>();
                                    mutable_bitField0_ |= 0x10;
                                }
                                this.extras.add(input.readMessage(Requirement.PARSER, extensionRegistry));
                                break;
                            default:
                                // Unknown tags are kept; a false return ends the loop.
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                    done = true;
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    // Freezes only the lists this parse allocated.
                    if ((mutable_bitField0_ & 0x8) != 0)
                        this.entries = Collections.unmodifiableList(this.entries);
                    if ((mutable_bitField0_ & 0x10) != 0)
                        this.extras = Collections.unmodifiableList(this.extras);
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            /**
             * Offset message with two ints and a bool. The Java fields start, end and inclusive
             * back getX(), getY() and isLabelFirst(), which are fields 1, 2 and 3.
             */
            public static final class Range extends GeneratedMessageV3 implements MessageOrBuilder {

                /**
                 * Bit 1 x, bit 2 y, bit 4 labelFirst, in both message and builder.
                 */
                private int bitField0;

                private int start;

                private int end;

                private boolean inclusive;

                private byte memoizedIsInitialized = (byte)-1;

                private static final long serialVersionUID = 0L;

                /**
                 * Empty shared instance: all zero and false, no bits.
                 */
                private static final Range defaultInstance = new Range();

                /**
                 * Parser that runs the stream constructor; Group2.Item uses it for field 3.
                 */
                @Deprecated
                public static final Parser<Range> parser = new AbstractParser<Range>() {
                    @Override
                    public CatalogProto.Group2.Item.Range parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new CatalogProto.Group2.Item.Range(input, extensionRegistry);
                    }
                };

                public static Range getDefaultInstance() {
                    return defaultInstance;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return CatalogProto.rangeDescriptor;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return CatalogProto.rangeFieldAccessorTable.ensureFieldAccessorsInitialized(Range.class, RangeBuilder.class);
                }

                @Override
                protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                    return new Range();
                }

                /**
                 * Same as newBuilder(); newBuilderForType() calls this one.
                 */
                public static RangeBuilder newBuilderInstance() {
                    return defaultInstance.toBuilder();
                }

                public static RangeBuilder newBuilder() {
                    return defaultInstance.toBuilder();
                }

                /**
                 * Fresh builder with the prototype's present fields copied in.
                 */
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
                    if (hasX() != other.hasX())
                        return false;
                    if (hasX() && getX() != other.getX())
                        return false;
                    if (hasY() != other.hasY())
                        return false;
                    if (hasY() && getY() != other.getY())
                        return false;
                    if (hasLabelFirst() != other.hasLabelFirst())
                        return false;
                    if (hasLabelFirst() && isLabelFirst() != other
                            .isLabelFirst())
                        return false;
                    if (!this.unknownFields.equals(other.unknownFields))
                        return false;
                    return true;
                }

                @Override
                public Parser<Range> getParserForType() {
                    return parser;
                }

                @Override
                public int getSerializedSize() {
                    int size = this.memoizedSize;
                    if (size != -1)
                        return size;
                    size = 0;
                    if ((this.bitField0 & 0x1) != 0)
                        size += CodedOutputStream.computeInt32Size(1, this.start);
                    if ((this.bitField0 & 0x2) != 0)
                        size += CodedOutputStream.computeInt32Size(2, this.end);
                    if ((this.bitField0 & 0x4) != 0)
                        size += CodedOutputStream.computeBoolSize(3, this.inclusive);
                    size += this.unknownFields.getSerializedSize();
                    this.memoizedSize = size;
                    return size;
                }

                @Override
                public int hashCode() {
                    int memoizedHashCode = this.memoizedHashCode;
                    if (memoizedHashCode != 0)
                        return memoizedHashCode;
                    int hash = 41;
                    hash = 19 * hash + getDescriptor().hashCode();
                    if (hasX()) {
                        hash = 37 * hash + 1;
                        hash = 53 * hash + getX();
                    }
                    if (hasY()) {
                        hash = 37 * hash + 2;
                        hash = 53 * hash + getY();
                    }
                    if (hasLabelFirst()) {
                        hash = 37 * hash + 3;
                        hash = 53 * hash + Internal.hashBoolean(isLabelFirst());
                    }
                    hash = 29 * hash + this.unknownFields.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }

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
                public Range getDefaultInstanceForType() {
                    return defaultInstance;
                }

                /**
                 * Returns false when field 3 is absent; see hasLabelFirst().
                 */
                public boolean isLabelFirst() {
                    return this.inclusive;
                }

                /**
                 * Returns 0 when field 1 is absent.
                 */
                public int getX() {
                    return this.start;
                }

                /**
                 * Returns 0 when field 2 is absent.
                 */
                public int getY() {
                    return this.end;
                }

                public boolean hasLabelFirst() {
                    return ((this.bitField0 & 0x4) != 0);
                }

                public boolean hasX() {
                    return ((this.bitField0 & 0x1) != 0);
                }

                public boolean hasY() {
                    return ((this.bitField0 & 0x2) != 0);
                }

                @Override
                public final UnknownFieldSet getUnknownFields() {
                    return this.unknownFields;
                }

                @Override
                public RangeBuilder newBuilderForType() {
                    return newBuilderInstance();
                }

                @Override
                protected RangeBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                    return new RangeBuilder(parent);
                }

                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    if ((this.bitField0 & 0x1) != 0)
                        output.writeInt32(1, this.start);
                    if ((this.bitField0 & 0x2) != 0)
                        output.writeInt32(2, this.end);
                    if ((this.bitField0 & 0x4) != 0)
                        output.writeBool(3, this.inclusive);
                    this.unknownFields.writeTo(output);
                }

                @Override
                public RangeBuilder toBuilder() {
                    return (this == defaultInstance) ? new RangeBuilder() : (new RangeBuilder()).mergeFromMessage(this);
                }

                private Range(GeneratedMessageV3.Builder<?> builder) {
                    super(builder);
                }

                private Range() {}

                /**
                 * Every case but 24 ends with continue. Case 24 breaks out of the switch and falls
                 * through to the bool read after it, so that read runs only for tag 24 (3*8).
                 */
                private Range(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    this();
                    if (extensionRegistry == null)
                        throw new NullPointerException();
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 ends the loop.
                                case 0:
                                    done = true;
                                    continue;
                                default:
                                    // Unknown tags are kept; a false return ends the loop.
                                    if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                        continue;
                                    done = true;
                                    continue;
                                // Tag 8 is field 1 as a varint.
                                case 8:
                                    this.bitField0 |= 0x1;
                                    this.start = input.readInt32();
                                    continue;
                                // Tag 16 is field 2 as a varint.
                                case 16:
                                    this.bitField0 |= 0x2;
                                    this.end = input.readInt32();
                                    continue;
                                case 24:
                                    break;
                            }
                            // Reached only from case 24: sets bit 4 and reads the bool.
                            this.bitField0 |= 0x4;
                            this.inclusive = input.readBool();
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
                 * Builder for Range, using the same bit layout as the message.
                 */
                public static final class RangeBuilder extends GeneratedMessageV3.Builder<RangeBuilder> implements MessageOrBuilder {

                    private int bitField0;

                    private int start;

                    private int end;

                    private boolean inclusive;

                    // Range has no message fields, so there are no field builders to force.
                    private void initBuilder() {
                        boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
                    }

                    @Override
                    public RangeBuilder mergeFrom(Message other) {
                        if (other instanceof CatalogProto.Group2.Item.Range)
                            return mergeFromMessage((CatalogProto.Group2.Item.Range)other);
                        super.mergeFrom(other);
                        return this;
                    }

                    /**
                     * Present fields overwrite; the default instance is skipped entirely.
                     */
                    public RangeBuilder mergeFromMessage(CatalogProto.Group2.Item.Range other) {
                        if (other == CatalogProto.Group2.Item.Range.getDefaultInstance())
                            return this;
                        if (other.hasX())
                            setX(other.getX());
                        if (other.hasY())
                            setY(other.getY());
                        if (other.hasLabelFirst())
                            setLabelFirst(other.isLabelFirst());
                        mergeUnknownFields(other.unknownFields);
                        onChanged();
                        return this;
                    }

                    @Override
                    public final RangeBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                        return super.mergeUnknownFields(unknownFields);
                    }

                    @Override
                    public RangeBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                        return super.addRepeatedField(field, value);
                    }

                    /**
                     * Sets bit 4 and the value.
                     */
                    public RangeBuilder setLabelFirst(boolean value) {
                        this.bitField0 |= 0x4;
                        this.inclusive = value;
                        onChanged();
                        return this;
                    }

                    @Override
                    public final RangeBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                        return super.setUnknownFields(unknownFields);
                    }

                    /**
                     * Sets bit 1 and stores x in start.
                     */
                    public RangeBuilder setX(int value) {
                        this.bitField0 |= 0x1;
                        this.start = value;
                        onChanged();
                        return this;
                    }

                    /**
                     * Sets bit 2 and stores y in end.
                     */
                    public RangeBuilder setY(int value) {
                        this.bitField0 |= 0x2;
                        this.end = value;
                        onChanged();
                        return this;
                    }

                    @Override
                    public Descriptors.Descriptor getDescriptorForType() {
                        return CatalogProto.rangeDescriptor;
                    }

                    @Override
                    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                        return CatalogProto.rangeFieldAccessorTable.ensureFieldAccessorsInitialized(CatalogProto.Group2.Item.Range.class, RangeBuilder.class);
                    }

                    @Override
                    public RangeBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                        return super.setField(field, value);
                    }

                    @Override
                    public Range build() {
                        Range result = buildPartial();
                        if (!result.isInitialized())
                            throw AbstractMessage.Builder.newUninitializedMessageException(result);
                        return result;
                    }

                    @Override
                    public Range buildPartial() {
                        Range result = new Range(this);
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
                        onBuilt();
                        return result;
                    }

                    @Override
                    public RangeBuilder clone() {
                        return super.clone();
                    }

                    @Override
                    public Range getDefaultInstanceForType() {
                        return CatalogProto.Group2.Item.Range.getDefaultInstance();
                    }

                    @Override
                    public RangeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                        Range parsedMessage = null;
                        try {
                            parsedMessage = CatalogProto.Group2.Item.Range.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (Range)e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        } finally {
                            if (parsedMessage != null)
                                mergeFromMessage(parsedMessage);
                        }
                        return this;
                    }

                    

                    private RangeBuilder() {
                        initBuilder();
                    }

                    private RangeBuilder(GeneratedMessageV3.BuilderParent parent) {
                        super(parent);
                        initBuilder();
                    }

                    public boolean hasX() {
                        return ((bitField0 & 0x1) != 0);
                    }

                    public int getX() {
                        return start;
                    }

                    /**
                     * Resets x to 0 and clears bit 1.
                     */
                    public RangeBuilder clearX() {
                        bitField0 = (bitField0 & ~0x1);
                        start = 0;
                        onChanged();
                        return this;
                    }

                    public boolean hasY() {
                        return ((bitField0 & 0x2) != 0);
                    }

                    public int getY() {
                        return end;
                    }

                    /**
                     * Resets y to 0 and clears bit 2.
                     */
                    public RangeBuilder clearY() {
                        bitField0 = (bitField0 & ~0x2);
                        end = 0;
                        onChanged();
                        return this;
                    }

                    public boolean hasLabelFirst() {
                        return ((bitField0 & 0x4) != 0);
                    }

                    public boolean getLabelFirst() {
                        return inclusive;
                    }

                    /**
                     * Resets labelFirst to false and clears bit 4.
                     */
                    public RangeBuilder clearLabelFirst() {
                        bitField0 = (bitField0 & ~0x4);
                        inclusive = false;
                        onChanged();
                        return this;
                    }
                }
                /**
                 * Alias for isLabelFirst(), matching the LabelFirst accessor name.
                 */
                public boolean getLabelFirst() {
                return isLabelFirst();
                }
            }

            /**
             * Parser that runs Item's stream constructor; Group2 uses it for field 1.
             */
            @Deprecated
            public static final Parser<Item> parser = new AbstractParser<Item>() {
                @Override
                public CatalogProto.Group2.Item parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new CatalogProto.Group2.Item(input, extensionRegistry);
                }
            };

            private Item(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Only the two lists need non-null starting values.
             */
            private Item() {
                entries = Collections.emptyList();
                extras = Collections.emptyList();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return CatalogProto.group2EntryDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CatalogProto.group2EntryFieldAccessorTable.ensureFieldAccessorsInitialized(Item.class, Builder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new Item();
            }

            public boolean hasName() {
                return (bitField0 & 0x1) != 0;
            }

            /**
             * Maps an unset name to the ClipInfo default.
             */
            public ClipInfos.ClipInfo getName() {
                return name == null ? ClipInfos.ClipInfo.getDefaultInstance() : name;
            }

            public boolean hasPositionOffset() {
                return (bitField0 & 0x2) != 0;
            }

            /**
             * Maps an unset offset to the Range default.
             */
            public Range getPositionOffset() {
                return positionOffset == null ? Range.getDefaultInstance() : positionOffset;
            }

            public boolean hasPosition() {
                return (bitField0 & 0x4) != 0;
            }

            /**
             * Field 4 is kept in bounds; an unset value maps to the Location default.
             */
            public ParameterProto.Location getPosition() {
                return bounds == null ? ParameterProto.Location.getDefaultInstance() : bounds;
            }

            public List<Requirement> getRequirementsList() {
                return entries;
            }

            public List<Requirement> getSoftRequirementsList() {
                return extras;
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1)
                    return true;
                if (isInitialized == 0)
                    return false;
                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((bitField0 & 0x1) != 0)
                    output.writeMessage(1, getName());
                if ((bitField0 & 0x2) != 0)
                    output.writeMessage(3, getPositionOffset());
                if ((bitField0 & 0x4) != 0)
                    output.writeMessage(4, getPosition());
                for (int i = 0; i < entries.size(); i++)
                    output.writeMessage(5, entries.get(i));
                for (int i = 0; i < extras.size(); i++)
                    output.writeMessage(6, extras.get(i));
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1)
                    return size;
                size = 0;
                if ((bitField0 & 0x1) != 0)
                    size += CodedOutputStream.computeMessageSize(1, getName());
                if ((bitField0 & 0x2) != 0)
                    size += CodedOutputStream.computeMessageSize(3, getPositionOffset());
                if ((bitField0 & 0x4) != 0)
                    size += CodedOutputStream.computeMessageSize(4, getPosition());
                for (int i = 0; i < entries.size(); i++)
                    size += CodedOutputStream.computeMessageSize(5, entries.get(i));
                for (int i = 0; i < extras.size(); i++)
                    size += CodedOutputStream.computeMessageSize(6, extras.get(i));
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this)
                    return true;
                if (!(obj instanceof Item))
                    return super.equals(obj);
                Item other = (Item) obj;
                return bitField0 == other.bitField0
                        && (!hasName() || getName().equals(other.getName()))
                        && (!hasPositionOffset() || getPositionOffset().equals(other.getPositionOffset()))
                        && (!hasPosition() || getPosition().equals(other.getPosition()))
                        && entries.equals(other.entries)
                        && extras.equals(other.extras)
                        && unknownFields.equals(other.unknownFields);
            }

            @Override
            public int hashCode() {
                if (memoizedHashCode != 0)
                    return memoizedHashCode;
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if (hasName())
                    hash = 53 * (37 * hash + 1) + getName().hashCode();
                if (hasPositionOffset())
                    hash = 53 * (37 * hash + 3) + getPositionOffset().hashCode();
                if (hasPosition())
                    hash = 53 * (37 * hash + 4) + getPosition().hashCode();
                if (!entries.isEmpty())
                    hash = 53 * (37 * hash + 5) + entries.hashCode();
                if (!extras.isEmpty())
                    hash = 53 * (37 * hash + 6) + extras.hashCode();
                hash = 29 * hash + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            public static Item getDefaultInstance() {
                return defaultInstance;
            }

            @Override
            public Item getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public Parser<Item> getParserForType() {
                return parser;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            public static Builder newBuilder() {
                return defaultInstance.toBuilder();
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            @Override
            public Builder toBuilder() {
                // The default instance skips merging.
                return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
            }

            /**
             * Builder for Group2.Item that keeps its nested messages as plain values without field
             * builders; the getters for nested builders throw instead.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {

                /**
                 * Bit 1 name, bit 2 positionOffset, bit 4 position, 0x8 private requirements list,
                 * 0x10 private soft list.
                 */
                private int bitField0;

                private ClipInfos.ClipInfo name;

                private Range positionOffset;

                private ParameterProto.Location bounds;

                private List<Requirement> entries = Collections.emptyList();

                private List<Requirement> extras = Collections.emptyList();

                private Builder() {
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                }

                /**
                 * Stores the value as given and sets bit 1.
                 */
                public Builder setName(ClipInfos.ClipInfo value) {
                    name = value;
                    bitField0 |= 0x1;
                    onChanged();
                    return this;
                }

                /**
                 * Stores the Range as given and sets bit 2.
                 */
                public Builder setPositionOffset(Range value) {
                    positionOffset = value;
                    bitField0 |= 0x2;
                    onChanged();
                    return this;
                }

                /**
                 * Stores the Location in bounds and sets bit 4.
                 */
                public Builder setPosition(ParameterProto.Location value) {
                    bounds = value;
                    bitField0 |= 0x4;
                    onChanged();
                    return this;
                }

                /**
                 * Copies a shared list on the first add (bit 0x8), then appends.
                 */
                public Builder addRequirements(Requirement value) {
                    if ((bitField0 & 0x8) == 0) {
                        entries = new ArrayList<>(entries);
                        bitField0 |= 0x8;
                    }
                    entries.add(value);
                    onChanged();
                    return this;
                }

                /**
                 * Same copy-on-first-add for the soft list, bit 0x10.
                 */
                public Builder addSoftRequirements(Requirement value) {
                    if ((bitField0 & 0x10) == 0) {
                        extras = new ArrayList<>(extras);
                        bitField0 |= 0x10;
                    }
                    extras.add(value);
                    onChanged();
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return CatalogProto.group2EntryDescriptor;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return CatalogProto.group2EntryFieldAccessorTable.ensureFieldAccessorsInitialized(Item.class, Builder.class);
                }

                @Override
                public Item getDefaultInstanceForType() {
                    return Item.getDefaultInstance();
                }

                @Override
                public Item build() {
                    Item result = buildPartial();
                    if (!result.isInitialized())
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    return result;
                }

                @Override
                public Item buildPartial() {
                    Item result = new Item(this);
                    // The mask 0x7 keeps the presence bits and drops the list-ownership bits:
                    // builder bits 0x1B become 0x3.
                    result.bitField0 = bitField0 & 0x7;
                    result.name = name;
                    result.positionOffset = positionOffset;
                    result.bounds = bounds;
                    // Freezes the list and clears 0x8, so the message and builder share it until
                    // the builder's next add copies it.
                    if ((bitField0 & 0x8) != 0) {
                        entries = Collections.unmodifiableList(entries);
                        bitField0 &= ~0x8;
                    }
                    result.entries = entries;
                    if ((bitField0 & 0x10) != 0) {
                        extras = Collections.unmodifiableList(extras);
                        bitField0 &= ~0x10;
                    }
                    result.extras = extras;
                    onBuilt();
                    return result;
                }

                @Override
                public Builder clone() {
                    return super.clone();
                }

                @Override
                public Builder mergeFrom(Message other) {
                    if (other instanceof Item)
                        return mergeFrom((Item) other);
                    super.mergeFrom(other);
                    return this;
                }

                public Builder mergeFrom(Item other) {
                    // Present nested fields merge into earlier values; list entries are appended
                    // one at a time.
                    if (other == Item.getDefaultInstance())
                        return this;
                    if (other.hasName())
                        setName((bitField0 & 0x1) != 0 ? name.toBuilder().mergeInfo(other.getName()).buildPartial() : other.getName());
                    if (other.hasPositionOffset())
                        setPositionOffset((bitField0 & 0x2) != 0 ? positionOffset.toBuilder().mergeFromMessage(other.getPositionOffset()).buildPartial() : other.getPositionOffset());
                    if (other.hasPosition())
                        setPosition((bitField0 & 0x4) != 0 ? bounds.toBuilder().mergeLocation(other.getPosition()).buildPartial() : other.getPosition());
                    // Each add copies a shared list only on the first call.
                    for (Requirement value : other.entries)
                        addRequirements(value);
                    for (Requirement value : other.extras)
                        addSoftRequirements(value);
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Item parsedMessage = null;
                    try {
                        parsedMessage = Item.parser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Item) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null)
                            mergeFrom(parsedMessage);
                    }
                    return this;
                }

                public boolean hasName() {
                    return ((bitField0 & 0x1) != 0);
                }

                public app.game2.ClipInfos.ClipInfo getName() {
                    return name == null ? app.game2.ClipInfos.ClipInfo.getDefaultInstance() : name;
                }

                /**
                 * Clears name and bit 1.
                 */
                public Builder clearName() {
                    bitField0 = (bitField0 & ~0x1);
                    name = null;
                    onChanged();
                    return this;
                }

                public app.game2.ClipInfos.ClipInfo.Builder getNameBuilder() {
                    throw new UnsupportedOperationException("name is kept without a nested builder: use setName");
                }

                public boolean hasPositionOffset() {
                    return ((bitField0 & 0x2) != 0);
                }

                public app.messages.CatalogProto.Group2.Item.Range getPositionOffset() {
                    return positionOffset == null ? app.messages.CatalogProto.Group2.Item.Range.getDefaultInstance() : positionOffset;
                }

                /**
                 * Clears positionOffset and bit 2.
                 */
                public Builder clearPositionOffset() {
                    bitField0 = (bitField0 & ~0x2);
                    positionOffset = null;
                    onChanged();
                    return this;
                }

                public app.messages.CatalogProto.Group2.Item.Range.RangeBuilder getPositionOffsetBuilder() {
                    throw new UnsupportedOperationException("position_offset is kept without a nested builder: use setPositionOffset");
                }

                public boolean hasPosition() {
                    return ((bitField0 & 0x4) != 0);
                }

                public app.model.ParameterProto.Location getPosition() {
                    return bounds == null ? app.model.ParameterProto.Location.getDefaultInstance() : bounds;
                }

                /**
                 * Clears bounds and bit 4.
                 */
                public Builder clearPosition() {
                    bitField0 = (bitField0 & ~0x4);
                    bounds = null;
                    onChanged();
                    return this;
                }

                public app.model.ParameterProto.Location.Builder getPositionBuilder() {
                    throw new UnsupportedOperationException("position is kept without a nested builder: use setPosition");
                }

                public app.requirements.RequirementProto.Requirement.Builder getRequirementsBuilder(
                        int index) {
                    throw new UnsupportedOperationException("requirements is kept without nested builders: use setRequirements");
                }

                private void ensureRequirementsIsMutable() {
                    if (!((bitField0 & 0x8) != 0)) {
                        entries = new java.util.ArrayList<app.requirements.RequirementProto.Requirement>(entries);
                        bitField0 |= 0x8;
                    }
                }

                /**
                 * Wraps a private list in an unmodifiable view. With bit 0x8 clear, the list is
                 * the shared empty one or one frozen by buildPartial(), and is returned as it is.
                 */
                public java.util.List<app.requirements.RequirementProto.Requirement>
                        getRequirementsList() {
                    return ((bitField0 & 0x8) != 0) ?
                                      java.util.Collections.unmodifiableList(entries) : entries;
                }

                public app.requirements.RequirementProto.Requirement getRequirements(int index) {
                    return entries.get(index);
                }

                /**
                 * Replaces one requirement after copying a shared list; null is rejected.
                 */
                public Builder setRequirements(
                        int index, app.requirements.RequirementProto.Requirement value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRequirementsIsMutable();
                    entries.set(index, value);
                    onChanged();
                    return this;
                }

                public int getRequirementsCount() {
                    return entries.size();
                }

                /**
                 * Resets to the shared empty list and clears bit 0x8.
                 */
                public Builder clearRequirements() {
                    entries = java.util.Collections.emptyList();
                    bitField0 = (bitField0 & ~0x8);
                    onChanged();
                    return this;
                }

                public app.requirements.RequirementProto.Requirement.Builder getSoftRequirementsBuilder(
                        int index) {
                    throw new UnsupportedOperationException("soft_requirements is kept without nested builders: use setSoftRequirements");
                }

                private void ensureSoftRequirementsIsMutable() {
                    if (!((bitField0 & 0x10) != 0)) {
                        extras = new java.util.ArrayList<app.requirements.RequirementProto.Requirement>(extras);
                        bitField0 |= 0x10;
                    }
                }

                /**
                 * Same view rule as getRequirementsList(), keyed on bit 0x10.
                 */
                public java.util.List<app.requirements.RequirementProto.Requirement>
                        getSoftRequirementsList() {
                    return ((bitField0 & 0x10) != 0) ?
                                      java.util.Collections.unmodifiableList(extras) : extras;
                }

                public app.requirements.RequirementProto.Requirement getSoftRequirements(int index) {
                    return extras.get(index);
                }

                /**
                 * Replaces one soft requirement after copying a shared list; null is rejected.
                 */
                public Builder setSoftRequirements(
                        int index, app.requirements.RequirementProto.Requirement value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSoftRequirementsIsMutable();
                    extras.set(index, value);
                    onChanged();
                    return this;
                }

                public int getSoftRequirementsCount() {
                    return extras.size();
                }

                /**
                 * Resets to the shared empty list and clears bit 0x10.
                 */
                public Builder clearSoftRequirements() {
                    extras = java.util.Collections.emptyList();
                    bitField0 = (bitField0 & ~0x10);
                    onChanged();
                    return this;
                }
            }
            /**
             * Indexes the stored requirement list.
             */
            public app.requirements.RequirementProto.Requirement getRequirements(int index) {
            return getRequirementsList().get(index);
            }
            public int getRequirementsCount() {
            return getRequirementsList().size();
            }
            /**
             * Indexes the stored soft requirement list.
             */
            public app.requirements.RequirementProto.Requirement getSoftRequirements(int index) {
            return getSoftRequirementsList().get(index);
            }
            public int getSoftRequirementsCount() {
            return getSoftRequirementsList().size();
            }
        }

        /**
         * Used by Group2.Builder.buildPartial().
         */
        private Group2(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Group2() {
            items = Collections.emptyList();
        }

        /**
         * Reads stops (tag 10 = 1*8+2) until tag 0 or a refused tag; local bit 0x1 records that
         * the list was allocated.
         */
        private Group2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null)
                throw new NullPointerException();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Each occurrence appends one Item, allocating the list on the first.
                        case 10:
                            if ((mutable_bitField0_ & 0x1) == 0) {
                                items = new ArrayList<>();
                                mutable_bitField0_ |= 0x1;
                            }
                            items.add(input.readMessage(Item.parser, extensionRegistry));
                            break;
                        default:
                            // Unknown tags are kept; a false return ends the loop.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                                done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Freezes the list only if this parse allocated it.
                if ((mutable_bitField0_ & 0x1) != 0)
                    items = Collections.unmodifiableList(items);
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CatalogProto.group2Descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CatalogProto.group2FieldAccessorTable.ensureFieldAccessorsInitialized(Group2.class, Builder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Group2();
        }

        /**
         * Returns the stored list itself.
         */
        public List<Item> getStopsList() {
            return items;
        }

        public int getStopsCount() {
            return items.size();
        }

        public Item getStops(int index) {
            return items.get(index);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < items.size(); i++)
                output.writeMessage(1, items.get(i));
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            for (int i = 0; i < items.size(); i++)
                size += CodedOutputStream.computeMessageSize(1, items.get(i));
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof Group2))
                return super.equals(obj);
            Group2 other = (Group2) obj;
            return items.equals(other.items) && unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0)
                return memoizedHashCode;
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (!items.isEmpty())
                hash = 53 * (37 * hash + 1) + items.hashCode();
            hash = 29 * hash + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Group2 getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public Group2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<Group2> getParserForType() {
            return parser;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        /**
         * Fresh builder with the prototype's stops merged in.
         */
        public static Builder newBuilder(Group2 prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            // The default instance skips merging.
            return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Builder for Group2 with one repeated field, which can move into a field builder on
         * request.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {

            /**
             * Bit 1 marks a private stop list.
             */
            private int bitField0;

            private List<Item> items = Collections.emptyList();

            private RepeatedFieldBuilderV3<Item, Item.Builder, MessageOrBuilder> itemsBuilder;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Creates the stop field builder at once when the library-wide flag is on.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders)
                    getItemsFieldBuilder();
            }

            /**
             * Copy-on-write for stops, keyed on bit 1.
             */
            private void ensureItemsIsMutable() {
                if ((bitField0 & 0x1) == 0) {
                    items = new ArrayList<>(items);
                    bitField0 |= 0x1;
                }
            }

            /**
             * Hands the list and its ownership flag to a repeated field builder and nulls the
             * plain list.
             */
            private RepeatedFieldBuilderV3<Item, Item.Builder, MessageOrBuilder> getItemsFieldBuilder() {
                if (itemsBuilder == null) {
                    itemsBuilder = new RepeatedFieldBuilderV3<>(items, (bitField0 & 0x1) != 0, getParentForChildren(), isClean());
                    items = null;
                }
                return itemsBuilder;
            }

            /**
             * Appends one stop on whichever holder is active, copying a shared plain list first.
             */
            public Builder addStops(Item value) {
                if (itemsBuilder == null) {
                    ensureItemsIsMutable();
                    items.add(value);
                    onChanged();
                } else {
                    itemsBuilder.addMessage(value);
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return CatalogProto.group2Descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CatalogProto.group2FieldAccessorTable.ensureFieldAccessorsInitialized(Group2.class, Builder.class);
            }

            @Override
            public Group2 getDefaultInstanceForType() {
                return Group2.getDefaultInstance();
            }

            @Override
            public Group2 build() {
                Group2 result = buildPartial();
                if (!result.isInitialized())
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                return result;
            }

            @Override
            public Group2 buildPartial() {
                Group2 result = new Group2(this);
                if (itemsBuilder == null) {
                    if ((bitField0 & 0x1) != 0) {
                        items = Collections.unmodifiableList(items);
                        bitField0 &= ~0x1;
                    }
                    result.items = items;
                } else {
                    result.items = itemsBuilder.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Group2)
                    return mergeFrom((Group2) other);
                super.mergeFrom(other);
                return this;
            }

            /**
             * Adopts the other message's list when this builder has none, or appends to it
             * otherwise.
             */
            public Builder mergeFrom(Group2 other) {
                if (other == Group2.getDefaultInstance())
                    return this;
                if (itemsBuilder == null) {
                    if (!other.items.isEmpty()) {
                        if (items.isEmpty()) {
                            items = other.items;
                            bitField0 &= ~0x1;
                        } else {
                            ensureItemsIsMutable();
                            items.addAll(other.items);
                        }
                        onChanged();
                    }
                } else if (!other.items.isEmpty()) {
                    // An empty field builder is discarded so the other list can be adopted without
                    // copying.
                    if (itemsBuilder.isEmpty()) {
                        itemsBuilder.dispose();
                        itemsBuilder = null;
                        items = other.items;
                        bitField0 &= ~0x1;
                        itemsBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getItemsFieldBuilder() : null;
                    } else {
                        itemsBuilder.addAllMessages(other.items);
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Group2 parsedMessage = null;
                try {
                    parsedMessage = Group2.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Group2) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            /**
             * Same bit-1 copy-on-write as ensureItemsIsMutable(); setStops() uses this one.
             */
            private void ensureStopsIsMutable() {
                if (!((bitField0 & 0x1) != 0)) {
                    items = new java.util.ArrayList<app.messages.CatalogProto.Group2.Item>(items);
                    bitField0 |= 0x1;
                  }
            }

            /**
             * Unmodifiable view over the plain list, or the field builder's list.
             */
            public java.util.List<app.messages.CatalogProto.Group2.Item> getStopsList() {
                if (itemsBuilder == null) {
                    return java.util.Collections.unmodifiableList(items);
                } else {
                    return itemsBuilder.getMessageList();
                }
            }

            public int getStopsCount() {
                if (itemsBuilder == null) {
                    return items.size();
                } else {
                    return itemsBuilder.getCount();
                }
            }

            public app.messages.CatalogProto.Group2.Item getStops(int index) {
                if (itemsBuilder == null) {
                    return items.get(index);
                } else {
                    return itemsBuilder.getMessage(index);
                }
            }

            /**
             * Replaces one stop, copying a shared list first; null is rejected on the plain path.
             */
            public Builder setStops(
                    int index, app.messages.CatalogProto.Group2.Item value) {
                if (itemsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStopsIsMutable();
                    items.set(index, value);
                    onChanged();
                } else {
                    itemsBuilder.setMessage(index, value);
                }
                return this;
            }

            /**
             * Resets to the shared empty list and clears bit 1.
             */
            public Builder clearStops() {
                if (itemsBuilder == null) {
                    items = java.util.Collections.emptyList();
                    bitField0 = (bitField0 & ~0x1);
                    onChanged();
                } else {
                    itemsBuilder.clear();
                }
                return this;
            }

            /**
             * Creates the same itemsBuilder as getItemsFieldBuilder().
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<app.messages.CatalogProto.Group2.Item, app.messages.CatalogProto.Group2.Item.Builder, com.google.protobuf.MessageOrBuilder> getStopsFieldBuilder() {
                if (itemsBuilder == null) {
                    itemsBuilder = new com.google.protobuf.RepeatedFieldBuilderV3<>(
                                    items,
                                    ((bitField0 & 0x1) != 0),
                                    getParentForChildren(),
                                    isClean());
                    items = null;
                }
                return itemsBuilder;
            }

            /**
             * Switches stops to field-builder mode and returns a builder for one entry.
             */
            public app.messages.CatalogProto.Group2.Item.Builder getStopsBuilder(
                    int index) {
                return getStopsFieldBuilder().getBuilder(index);
            }
        }
    }
}
