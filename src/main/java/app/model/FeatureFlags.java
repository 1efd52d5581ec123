/*
 * Defines protobuf message types for per-tile flags and for a feature set of timings, equipment
 * capabilities, consumed item stacks and either a fish list or an item-exchange rule, all tied to
 * one file descriptor that is built when the class loads. Reading runs through each type's static
 * parser into a private stream constructor, which fills fields tag by tag and records presence in
 * a bit field. Writing runs through writeTo and getSerializedSize, which emit only fields whose
 * presence bit is set and then any unknown fields that were kept. Each message is immutable; its
 * Builder collects values, and buildPartial copies them into a new message, translating builder
 * bits into message bits where the two layouts differ. The static descriptor and the accessor
 * tables below must exist before any message class is used, because every getDescriptor and
 * internalGetFieldAccessorTable call reads them.
 */
package app.model;

import app.item.ItemProto;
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
 * Container for the shared file descriptor, the per-message descriptors and accessor tables, and
 * the nested message classes that read them; the descriptor fields are private, so the nested
 * classes reach them directly while outside code goes through getDescriptor methods.
 */
public final class FeatureFlags {
    /**
     * Built from the serialized descriptor bytes with ItemProto's descriptor as its one
     * dependency, because FeatureSet's equipment field holds an ItemProto.ItemCapabilities. Static
     * fields initialize in textual order, so this field must stay above every field that calls
     * getDescriptor(); moved lower, those calls would read null and class loading would fail with
     * a NullPointerException.
     */
    static private Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n\035app/model/feature_flags.proto\022\tapp.mod" +
      "el\032\031app/item/item_proto.proto\"\271\001\n\tTileFl" +
      "ags\022\020\n\010teleport\030\001 \001(\010\022\014\n\004fire\030\002 \001(\010\022\017\n\007m" +
      "ailbox\030\003 \001(\010\022\024\n\014guild_banner\030\004 \001(\010\022\021\n\tca" +
      "n_plant\030\005 \001(\010\022\037\n\027sleeping_in_bed_tile_id" +
      "\030\006 \001(\005\022\024\n\014world_banner\030\007 \001(\010\022\033\n\023pathfind" +
      "er_blocking\030\010 \001(\010\"\207\002\n\tParameter\022\017\n\005value" +
      "\030\001 \001(\tH\000\0228\n\014player_guild\030\002 \001(\0132 .app.mod" +
      "el.Parameter.PlayerGuildH\000\0226\n\013player_nam" +
      "e\030\003 \001(\0132\037.app.model.Parameter.PlayerName" +
      "H\000\0228\n\014player_world\030\004 \001(\0132 .app.model.Par" +
      "ameter.PlayerWorldH\000\032\r\n\013PlayerGuild\032\014\n\nP" +
      "layerName\032\r\n\013PlayerWorldB\021\n\017parameter_va" +
      "lue\"\322\006\n\nFeatureSet\022\037\n\027exhaustion_time_se" +
      "conds\030\001 \001(\005\022#\n\033confirm_gather_time_secon" +
      "ds\030\002 \001(\005\0228\n\024equipment_properties\030\004 \001(\0132\032" +
      ".app.item.ItemCapabilities\022>\n\025consume_ba" +
      "ckpack_item\030\005 \003(\0132\037.app.model.FeatureSet" +
      ".ItemStack\022-\n\004fish\030\003 \001(\0132\035.app.model.Fea" +
      "tureSet.FishSetH\000\0226\n\010exchange\030\006 \001(\0132\".ap" +
      "p.model.FeatureSet.ExchangeRuleH\000\022!\n\031is_" +
      "only_tile_set_in_stack\030\007 \001(\010\032\266\001\n\007FishSet" +
      "\0224\n\004fish\030\001 \003(\0132&.app.model.FeatureSet.Fi" +
      "shSet.FishInfo\032u\n\010FishInfo\022\017\n\007fish_id\030\001 " +
      "\001(\005\022\032\n\022min_fishing_points\030\002 \001(\005\022\036\n\026fishi" +
      "ng_chance_percent\030\003 \001(\005\022\034\n\021fish_speed_fa" +
      "ctor\030\004 \001(\002:\0011\032\204\002\n\014ExchangeRule\022A\n\010exchan" +
      "ge\030\001 \003(\0132/.app.model.FeatureSet.Exchange" +
      "Rule.ItemExchange\022=\n\004type\030\002 \001(\0162/.app.mo" +
      "del.FeatureSet.ExchangeRule.ExchangeType" +
      "\032F\n\014ItemExchange\022\035\n\025from_backpack_item_i" +
      "d\030\001 \001(\005\022\027\n\017to_loot_item_id\030\002 \001(\005\"*\n\014Exch" +
      "angeType\022\013\n\007UNKNOWN\020\000\022\r\n\tCAMP_FIRE\020\001\032.\n\t" +
      "ItemStack\022\017\n\007item_id\030\001 \001(\005\022\020\n\005count\030\002 \001(" +
      "\005:\0011B\n\n\010resourceB\031\n\tapp.modelB\014FeatureFl" +
      "ags"
    }, new Descriptors.FileDescriptor[]{
            ItemProto.getDescriptor()
    });
    
    /**
     * Returns the one file descriptor shared by every message type here; the index lookups below
     * and each message's getDescriptor chain back to it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    
    /**
     * Message type index 0 of the file descriptor, used by TileFlags. The get(n) indexes follow
     * the order of message types in the descriptor, so a reordered descriptor would bind each
     * class to the wrong type.
     */
    private static final Descriptors.Descriptor tileFlagsDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    
    /**
     * Accessor table that TileFlags and its Builder return from internalGetFieldAccessorTable. The
     * eight names are matched reflectively to the has, get, set and clear methods of those
     * classes, so renaming one of those methods breaks reflective access such as setField and
     * getAllFields.
     */
    private static final GeneratedMessageV3.FieldAccessorTable gatherFieldAccessor = new GeneratedMessageV3.FieldAccessorTable(tileFlagsDescriptor, new String[]{"Teleport", "Fire", "Mailbox", "GuildBanner", "CanPlant", "SleepingInBedTileId", "WorldBanner", "PathfinderBlocking"});
    /**
     * Message type index 1 of the file descriptor; its accessor table lists five names and its
     * three nested types are looked up from it just below.
     */
    private static final Descriptors.Descriptor parameterProtoDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
    
    /**
     * Accessor table for message type index 1; the names are only bound when
     * ensureFieldAccessorsInitialized is called with concrete classes, which no code here does for
     * this table.
     */
    private static final GeneratedMessageV3.FieldAccessorTable parameterProtoFieldAccessor = new GeneratedMessageV3.FieldAccessorTable(parameterProtoDescriptor, new String[]{"Value", "PlayerGuild", "PlayerName", "PlayerWorld", "ParameterValue"});
    /**
     * Nested types 0, 1 and 2 of message type index 1 are read in order into this field and the
     * two after it; each gets an accessor table with an empty name array, matching a message that
     * declares no fields.
     */
    private static final Descriptors.Descriptor locationDescriptor = (Descriptors.Descriptor) parameterProtoDescriptor.getNestedTypes().get(0);
    
    /**
     * Empty name list: reflection through this table finds no fields, so a message bound to it
     * would expose only unknown fields.
     */
    private static final GeneratedMessageV3.FieldAccessorTable locationAccessorTable = new GeneratedMessageV3.FieldAccessorTable(locationDescriptor, new String[]{});
    private static final Descriptors.Descriptor compassDescriptor = (Descriptors.Descriptor) parameterProtoDescriptor.getNestedTypes().get(1);
    
    private static final GeneratedMessageV3.FieldAccessorTable compassAccessorTable = new GeneratedMessageV3.FieldAccessorTable(compassDescriptor, new String[]{});
    private static final Descriptors.Descriptor extraDescriptor = (Descriptors.Descriptor) parameterProtoDescriptor.getNestedTypes().get(2);
    
    private static final GeneratedMessageV3.FieldAccessorTable extraAccessorTable = new GeneratedMessageV3.FieldAccessorTable(extraDescriptor, new String[]{});
    /**
     * Message type index 2 of the file descriptor, used by FeatureSet; its nested types 0, 1 and 2
     * are FishSet, ExchangeRule and ItemStack, in that order, below.
     */
    private static final Descriptors.Descriptor featureSetDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
    
    /**
     * The first seven names are FeatureSet's fields and the last, Resource, is its oneof; the
     * library resolves the oneof through getResourceCase and clearResource, which is why both the
     * message and its Builder expose getResourceCase alongside getResourceKind.
     */
    private static final GeneratedMessageV3.FieldAccessorTable featureSetFieldAccessor = new GeneratedMessageV3.FieldAccessorTable(featureSetDescriptor, new String[]{"ExhaustionTimeSeconds", "ConfirmGatherTimeSeconds", "EquipmentProperties", "ConsumeBackpackItem", "Fish", "Exchange", "IsOnlyTileSetInStack", "Resource"});
    /**
     * FeatureSet's nested type 0; FishSet's getDescriptor and Builder return it.
     */
    private static final Descriptors.Descriptor fishSetDescriptor = (Descriptors.Descriptor) featureSetDescriptor.getNestedTypes().get(0);
    
    /**
     * Single name because FishSet has one repeated field; reflection resolves it to getFishList,
     * getFishCount and addFish.
     */
    private static final GeneratedMessageV3.FieldAccessorTable fishSetFieldAccessor = new GeneratedMessageV3.FieldAccessorTable(fishSetDescriptor, new String[]{"Fish"});
    /**
     * FishSet's own nested type 0, so this lookup must run after fishSetDescriptor is assigned,
     * which textual order guarantees.
     */
    private static final Descriptors.Descriptor fishInfoDescriptor = (Descriptors.Descriptor) fishSetDescriptor.getNestedTypes().get(0);
    
    /**
     * Four names for FishInfo's four optional scalar fields, in field-number order.
     */
    private static final GeneratedMessageV3.FieldAccessorTable fishInfoFieldAccessor = new GeneratedMessageV3.FieldAccessorTable(fishInfoDescriptor, new String[]{"FishId", "MinFishingPoints", "FishingChancePercent", "FishSpeedFactor"});
    /**
     * FeatureSet's nested type 1; the ExchangeType enum is found later as this descriptor's enum
     * type 0.
     */
    private static final Descriptors.Descriptor exchangeRuleDescriptor = (Descriptors.Descriptor) featureSetDescriptor.getNestedTypes().get(1);
    
    /**
     * Two names: the repeated ItemExchange list and the enum-valued Type field.
     */
    private static final GeneratedMessageV3.FieldAccessorTable exchangeRuleFieldAccessor = new GeneratedMessageV3.FieldAccessorTable(exchangeRuleDescriptor, new String[]{"Exchange", "Type"});
    /**
     * ExchangeRule's nested type 0; depends on exchangeRuleDescriptor being assigned just above.
     */
    private static final Descriptors.Descriptor itemExchangeDescriptor = (Descriptors.Descriptor) exchangeRuleDescriptor.getNestedTypes().get(0);
    
    private static final GeneratedMessageV3.FieldAccessorTable itemExchangeFieldAccessor = new GeneratedMessageV3.FieldAccessorTable(itemExchangeDescriptor, new String[]{"FromBackpackItemId", "ToLootItemId"});
    /**
     * FeatureSet's nested type 2, read after index 1 although ItemStack is declared before
     * ExchangeRule in the Java source; only the descriptor order counts.
     */
    private static final Descriptors.Descriptor itemStackDescriptor = (Descriptors.Descriptor) featureSetDescriptor.getNestedTypes().get(2);
    
    /**
     * Two names for ItemStack's item id and count fields.
     */
    private static final GeneratedMessageV3.FieldAccessorTable itemStackFieldAccessor = new GeneratedMessageV3.FieldAccessorTable(itemStackDescriptor, new String[]{"ItemId", "Count"});

    static {
        // Touches ItemProto's descriptor once more when this class initializes, so the
        // dependency's class is loaded together with this one.
        ItemProto.getDescriptor();
    }
    
    /**
     * Immutable message with two optional int timings, optional ItemCapabilities, a repeated list
     * of ItemStack, an optional boolean, and a oneof that holds either a FishSet (case 3) or an
     * ExchangeRule (case 6). Presence lives in bitField0 as bit 1 for exhaustion time, 2 for
     * confirm-gather time, 4 for equipment and 32 for the only-tile flag; the list has no presence
     * bit, and the oneof is tracked by resourceCase instead.
     */
    public static final class FeatureSet extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        
        /**
         * Presence bits for the optional non-oneof fields; set by the stream constructor or copied
         * by Builder.buildPartial, and read by every has method, writeTo, getSerializedSize,
         * equals and hashCode.
         */
        private int bitField0;
        
        private int exhaustionTimeSeconds;
        
        /**
         * Presence comes from bit 1, not from the value, so an exhaustion time explicitly set to 0
         * reports true here and is written out, while an unset one reports false.
         */
        public boolean hasExhaustionTimeSeconds() {
            return (bitField0 & 1) != 0;
        }
        
        /**
         * Returns 0 when the field is absent; callers who must tell "absent" from "zero" check
         * hasExhaustionTimeSeconds first.
         */
        public int getExhaustionTimeSeconds() {
            return exhaustionTimeSeconds;
        }
        
        private int confirmGatherTimeSeconds;
        
        /**
         * Bit 2 marks the confirm-gather time as present, independent of its value.
         */
        public boolean hasConfirmGatherTimeSeconds() {
            return (bitField0 & 2) != 0;
        }
        
        public int getConfirmGatherTimeSeconds() {
            return confirmGatherTimeSeconds;
        }
        
        /**
         * True only while the oneof holds a FishSet; setting the exchange member in a builder
         * clears this.
         */
        public boolean hasFish() {
            return resourceCase == 3;
        }
        
        /**
         * Never returns null: when the oneof is unset or holds an exchange, the shared empty
         * FishSet is returned, so callers use hasFish to tell the cases apart.
         */
        public FeatureFlags.FeatureSet.FishSet getFish() {
            if (resourceCase == 3) {
                return (FeatureFlags.FeatureSet.FishSet) resource;
            }
            return FeatureFlags.FeatureSet.FishSet.getDefaultInstance();
        }
        
        /**
         * Null until a value is read or built; the getter substitutes the default instance, and
         * presence is judged by bit 4 rather than by null.
         */
        private ItemProto.ItemCapabilities equipmentProperties;
        
        /**
         * Bit 4 is set by the parser or by buildPartial whenever the builder marked equipment as
         * present, including an empty builder obtained through getEquipmentPropertiesBuilder.
         */
        public boolean hasEquipmentProperties() {
            return (bitField0 & 4) != 0;
        }
        
        /**
         * Returns the shared default ItemCapabilities instead of null when the field was never
         * set.
         */
        public ItemProto.ItemCapabilities getEquipmentProperties() {
            return equipmentProperties == null ? ItemProto.ItemCapabilities.getDefaultInstance() : equipmentProperties;
        }
        
        /**
         * Holds Collections.emptyList() when no stacks were read or built; a non-empty list comes
         * either from the parser, wrapped unmodifiable, or from a builder's buildPartial.
         */
        private List<FeatureFlags.FeatureSet.ItemStack> consumeBackpackItem;
        
        /**
         * Hands out the message's own list rather than a copy; messages and builders may share
         * this list, which is why builders copy before they change it.
         */
        public List<FeatureFlags.FeatureSet.ItemStack> getConsumeBackpackItemList() {
            return consumeBackpackItem;
        }
        
        /**
         * Number of consumed item stacks; 0 for the default instance because the no-argument
         * constructor sets an empty list.
         */
        public int getConsumeBackpackItemCount() {
            return consumeBackpackItem.size();
        }
        
        public boolean hasExchange() {
            // True only while resourceCase is 6, the exchange member of the oneof.
            return resourceCase == 6;
        }
        
        /**
         * Falls back to the shared empty ExchangeRule rather than null when the oneof holds a fish
         * set or nothing.
         */
        public FeatureFlags.FeatureSet.ExchangeRule getExchange() {
            if (resourceCase == 6) {
                return (FeatureFlags.FeatureSet.ExchangeRule) resource;
            }
            return FeatureFlags.FeatureSet.ExchangeRule.getDefaultInstance();
        }
        
        /**
         * Default false; read only together with bit 32 for presence.
         */
        private boolean isOnlyTileSetInStack;
        
        public boolean hasIsOnlyTileSetInStack() {
            // Bit 32 in the message; the builder tracks the same field with bit 64 and
            // buildPartial translates between the two.
            return (bitField0 & 32) != 0;
        }
        
        public boolean getIsOnlyTileSetInStack() {
            return isOnlyTileSetInStack;
        }
        
        // Oneof case: 3 = Fish, 6 = Exchange, 0 = not set
        private int resourceCase = 0;
        /**
         * The active oneof value, cast by the getters according to resourceCase: a FishSet for 3,
         * an ExchangeRule for 6, and null while the case is 0 because nothing assigns it then.
         */
        private Object resource;
        
        public FeatureFlags.FeatureSet.ResourceKind getResourceKind() {
            // Maps the stored case number to an enum constant: 0 gives RESOURCE_NOT_SET, 3 gives
            // FISH, 6 gives EXCHANGE; only those three numbers are ever stored here.
            return ResourceKind.forNumber(resourceCase);
        }
        
        /**
         * Used only by Builder.buildPartial, which assigns every field, the list and the oneof
         * right after this call; until then consumeBackpackItem is still null.
         */
        private FeatureSet(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        
        /**
         * Used for the default instance, for newInstance and at the start of stream parsing;
         * starting with an empty list keeps the list getters and writeTo from meeting null.
         */
        private FeatureSet() {
            consumeBackpackItem = Collections.emptyList();
        }
        
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }
        
        /**
         * Reads fields until the end of input or an end-group tag. Scalar fields overwrite on
         * repeat, message fields merge with an earlier occurrence, and list entries append. On
         * failure the partly filled message is attached to the exception so Builder.mergeFrom can
         * still merge what was read.
         */
        private FeatureSet(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // The registry is not consulted for this message's own fields, but a null is rejected
            // up front before any input is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Local bit 8 records whether the list has been swapped from the shared empty list to
            // a private ArrayList, so the first list entry allocates and later ones only append.
            int mutable_bitField0_ = 0;
            // Collects unrecognized tags while reading; built in the finally block so even a
            // failed parse leaves a consistent unknownFields value.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by 3 plus the wire type; readTag
                    // returns 0 at end of input.
                    int tag = input.readTag();
                    switch(tag) {
                        // Tag 0 means the input is exhausted, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0): a varint int32,
                        // exhaustion time.
                        case 8:
                            {
                                bitField0 |= 1;
                                exhaustionTimeSeconds = input.readInt32();
                                break;
                            }
                        // Tag 16 is field 2, varint (2 << 3 | 0): confirm-gather time.
                        case 16:
                            {
                                bitField0 |= 2;
                                confirmGatherTimeSeconds = input.readInt32();
                                break;
                            }
                        // Tag 26 is field 3 with wire type 2, length-delimited (3 << 3 | 2): a
                        // nested FishSet for the oneof.
                        case 26:
                            {
                                FeatureFlags.FeatureSet.FishSet.Builder subBuilder = null;
                                // If the oneof already holds a fish set, the new one is merged
                                // into it, so two field-3 records with 2 and 1 fish yield one
                                // FishSet of 3 fish. If the oneof held an exchange instead, that
                                // exchange is replaced, not merged.
                                if (resourceCase == 3) {
                                    subBuilder = ((FeatureFlags.FeatureSet.FishSet) resource).toBuilder();
                                }
                                resource = input.readMessage(FeatureFlags.FeatureSet.FishSet.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((FeatureFlags.FeatureSet.FishSet) resource);
                                    resource = subBuilder.buildPartial();
                                }
                                // The case is set only after the nested read succeeds; a failure
                                // inside readMessage leaves the earlier case and value in place on
                                // the unfinished message.
                                resourceCase = 3;
                                break;
                            }
                        // Tag 34 is field 4, length-delimited (4 << 3 | 2): the ItemCapabilities
                        // value.
                        case 34:
                            {
                                ItemProto.ItemCapabilities.Builder subBuilder = null;
                                // A repeated field-4 record is combined with the earlier value
                                // through the ItemCapabilities builder's mergeCapabilities rather
                                // than replacing it; bit 4 tells whether an earlier value exists.
                                if ((bitField0 & 4) != 0) {
                                    subBuilder = equipmentProperties.toBuilder();
                                }
                                equipmentProperties = input.readMessage(ItemProto.ItemCapabilities.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeCapabilities(equipmentProperties);
                                    equipmentProperties = subBuilder.buildPartial();
                                }
                                bitField0 |= 4;
                                break;
                            }
                        // Tag 42 is field 5, length-delimited (5 << 3 | 2): one ItemStack appended
                        // per record, so three records give a list of three.
                        case 42:
                            {
                                // The first stack swaps the shared empty list for a fresh
                                // ArrayList; adding to Collections.emptyList() would throw
                                // UnsupportedOperationException.
                                if ((mutable_bitField0_ & 8) == 0) {
                                    consumeBackpackItem = new ArrayList<FeatureFlags.FeatureSet.ItemStack>();
                                    mutable_bitField0_ |= 8;
                                }
                                consumeBackpackItem.add(input.readMessage(FeatureFlags.FeatureSet.ItemStack.parser, extensionRegistry));
                                break;
                            }
                        // Tag 50 is field 6, length-delimited (6 << 3 | 2): a nested ExchangeRule
                        // for the oneof.
                        case 50:
                            {
                                FeatureFlags.FeatureSet.ExchangeRule.Builder subBuilder = null;
                                // Merges only when the oneof already holds an exchange; a fish set
                                // read earlier is replaced, so the last member on the wire wins
                                // the oneof.
                                if (resourceCase == 6) {
                                    subBuilder = ((FeatureFlags.FeatureSet.ExchangeRule) resource).toBuilder();
                                }
                                resource = input.readMessage(FeatureFlags.FeatureSet.ExchangeRule.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((FeatureFlags.FeatureSet.ExchangeRule) resource);
                                    resource = subBuilder.buildPartial();
                                }
                                resourceCase = 6;
                                break;
                            }
                        // Tag 56 is field 7, varint (7 << 3 | 0): the only-tile flag, stored under
                        // message bit 32.
                        case 56:
                            {
                                bitField0 |= 32;
                                isOnlyTileSetInStack = input.readBool();
                                break;
                            }
                        // Any other tag, including a known field number with an unexpected wire
                        // type, goes to the unknown-field set; parseUnknownField returns false on
                        // an end-group tag, which stops the loop.
                        default:
                            {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message so a caller can recover it through
                // getUnfinishedMessage.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped so parser callers only see
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike: freezes the list only if this parse replaced
                // the shared empty list.
                if ((mutable_bitField0_ & 8) != 0) {
                    consumeBackpackItem = Collections.unmodifiableList(consumeBackpackItem);
                }
                // Replaces the inherited unknown-field set with what was collected, then lets the
                // base class freeze extension state.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        
        /**
         * Static access to FeatureSet's message descriptor, the same object reflection and the
         * enum lookups use.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return featureSetDescriptor;
        }
        
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return featureSetFieldAccessor.ensureFieldAccessorsInitialized(FeatureFlags.FeatureSet.class, FeatureFlags.FeatureSet.Builder.class);
        }
        
        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new FeatureFlags.FeatureSet();
        }
        
        @Override
        public Parser<FeatureFlags.FeatureSet> getParserForType() {
            return parser;
        }
        
        /**
         * Public but marked deprecated; parsePartialFrom builds the message straight from the
         * stream constructor without an initialization check.
         */
        @Deprecated
        public static final Parser<FeatureFlags.FeatureSet> parser = new com.google.protobuf.AbstractParser<FeatureFlags.FeatureSet>() {
            @Override
            public FeatureFlags.FeatureSet parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FeatureFlags.FeatureSet(input, extensionRegistry);
            }
        };
        
        /**
         * Cache for isInitialized: -1 means not computed yet, 1 means initialized; no code here
         * assigns 0.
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
        
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0 & 1) != 0) {
                output.writeInt32(1, exhaustionTimeSeconds);
            }
            if ((bitField0 & 2) != 0) {
                output.writeInt32(2, confirmGatherTimeSeconds);
            }
            if (resourceCase == 3) {
                output.writeMessage(3, (FeatureFlags.FeatureSet.FishSet) resource);
            }
            if ((bitField0 & 4) != 0) {
                // Bit 4 implies a stored value; going through the getter would still write the
                // default instance if the field were null.
                output.writeMessage(4, getEquipmentProperties());
            }
            for (int i = 0; i < consumeBackpackItem.size(); i++) {
                output.writeMessage(5, consumeBackpackItem.get(i));
            }
            if (resourceCase == 6) {
                output.writeMessage(6, (FeatureFlags.FeatureSet.ExchangeRule) resource);
            }
            if ((bitField0 & 32) != 0) {
                output.writeBool(7, isOnlyTileSetInStack);
            }
            unknownFields.writeTo(output);
        }
        
        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1, so a computed size of 0 is still cached; the message is
            // immutable, so the cached value never goes stale.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            
            size = 0;
            if ((bitField0 & 1) != 0) {
                size += CodedOutputStream.computeInt32Size(1, exhaustionTimeSeconds);
            }
            if ((bitField0 & 2) != 0) {
                size += CodedOutputStream.computeInt32Size(2, confirmGatherTimeSeconds);
            }
            if (resourceCase == 3) {
                size += CodedOutputStream.computeMessageSize(3, (FeatureFlags.FeatureSet.FishSet) resource);
            }
            if ((bitField0 & 4) != 0) {
                size += CodedOutputStream.computeMessageSize(4, getEquipmentProperties());
            }
            for (int i = 0; i < consumeBackpackItem.size(); i++) {
                size += CodedOutputStream.computeMessageSize(5, consumeBackpackItem.get(i));
            }
            if (resourceCase == 6) {
                size += CodedOutputStream.computeMessageSize(6, (FeatureFlags.FeatureSet.ExchangeRule) resource);
            }
            if ((bitField0 & 32) != 0) {
                size += CodedOutputStream.computeBoolSize(7, isOnlyTileSetInStack);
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
            if (!(obj instanceof FeatureFlags.FeatureSet)) {
                // A different message type is handed to the base class comparison instead of
                // returning false directly.
                return super.equals(obj);
            }
            FeatureFlags.FeatureSet other = (FeatureFlags.FeatureSet) obj;
            
            if (hasExhaustionTimeSeconds() != other.hasExhaustionTimeSeconds()) {
                return false;
            }
            if (hasExhaustionTimeSeconds()) {
                if (getExhaustionTimeSeconds() != other.getExhaustionTimeSeconds()) {
                    return false;
                }
            }
            if (hasConfirmGatherTimeSeconds() != other.hasConfirmGatherTimeSeconds()) {
                return false;
            }
            if (hasConfirmGatherTimeSeconds()) {
                if (getConfirmGatherTimeSeconds() != other.getConfirmGatherTimeSeconds()) {
                    return false;
                }
            }
            if (hasEquipmentProperties() != other.hasEquipmentProperties()) {
                return false;
            }
            if (hasEquipmentProperties()) {
                if (!getEquipmentProperties().equals(other.getEquipmentProperties())) {
                    return false;
                }
            }
            // List equality is element by element in order, so the same stacks in another order
            // make the messages unequal.
            if (!getConsumeBackpackItemList().equals(other.getConsumeBackpackItemList())) {
                return false;
            }
            if (hasIsOnlyTileSetInStack() != other.hasIsOnlyTileSetInStack()) {
                return false;
            }
            if (hasIsOnlyTileSetInStack()) {
                if (getIsOnlyTileSetInStack() != other.getIsOnlyTileSetInStack()) {
                    return false;
                }
            }
            // Comparing cases first means a fish set and an exchange never compare equal even if
            // both are empty.
            if (!getResourceKind().equals(other.getResourceKind())) {
                return false;
            }
            switch (resourceCase) {
                case 3:
                    if (!getFish().equals(other.getFish())) {
                        return false;
                    }
                    break;
                case 6:
                    if (!getExchange().equals(other.getExchange())) {
                        return false;
                    }
                    break;
            }
            // Unknown fields take part in equality, so two messages with the same known fields but
            // different unrecognized data are unequal.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasExhaustionTimeSeconds()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getExhaustionTimeSeconds();
            }
            if (hasConfirmGatherTimeSeconds()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getConfirmGatherTimeSeconds();
            }
            if (hasEquipmentProperties()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getEquipmentProperties().hashCode();
            }
            // An empty list adds nothing, which matches equals treating any two empty lists as
            // equal.
            if (getConsumeBackpackItemCount() > 0) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getConsumeBackpackItemList().hashCode();
            }
            if (hasIsOnlyTileSetInStack()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + Internal.hashBoolean(getIsOnlyTileSetInStack());
            }
            // Only the active oneof member is hashed, tagged by its field number 3 or 6.
            switch (resourceCase) {
                case 3:
                    hash = (37 * hash) + 3;
                    hash = (53 * hash) + getFish().hashCode();
                    break;
                case 6:
                    hash = (37 * hash) + 6;
                    hash = (53 * hash) + getExchange().hashCode();
                    break;
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }
        
        /**
         * Shared empty message: every has method returns false, the list is empty and the oneof
         * case is 0.
         */
        public static FeatureFlags.FeatureSet getDefaultInstance() {
            return defaultInstance;
        }
        
        /**
         * Created through the no-argument constructor, so its list is Collections.emptyList();
         * builders and mergeFrom compare against this exact instance.
         */
        private static final FeatureFlags.FeatureSet defaultInstance = new FeatureFlags.FeatureSet();
        
        @Override
        public FeatureFlags.FeatureSet getDefaultInstanceForType() {
            return defaultInstance;
        }
        
        /**
         * toBuilder on the default instance takes its shortcut and returns a fresh Builder with
         * nothing to merge.
         */
        public static FeatureFlags.FeatureSet.Builder newBuilder() {
            return defaultInstance.toBuilder();
        }
        
        /**
         * Starts from an empty builder and merges the prototype, so the builder begins as a
         * field-by-field copy that can then be changed.
         */
        public static FeatureFlags.FeatureSet.Builder newBuilder(FeatureFlags.FeatureSet prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }
        
        @Override
        public FeatureFlags.FeatureSet.Builder newBuilderForType() {
            return newBuilder();
        }
        
        @Override
        public FeatureFlags.FeatureSet.Builder toBuilder() {
            return this == defaultInstance
                    ? new FeatureFlags.FeatureSet.Builder() : new FeatureFlags.FeatureSet.Builder().mergeFrom(this);
        }
        
        @Override
        protected FeatureFlags.FeatureSet.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            FeatureFlags.FeatureSet.Builder builder = new FeatureFlags.FeatureSet.Builder(parent);
            return builder;
        }
        
        /**
         * Mutable counterpart of FeatureSet. Each message-typed field is held either as a plain
         * value or, once a nested builder has been requested, by a field builder; at any moment
         * only one of the pair holds the data and the plain value is nulled.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<FeatureFlags.FeatureSet.Builder> implements MessageOrBuilder {
            /**
             * Oneof value while no fish or exchange field builder owns it; getFishFieldBuilder and
             * getExchangeFieldBuilder move it into their field builder and set this to null.
             */
            private Object resource;
            /**
             * Builder presence bits: 1 exhaustion, 2 confirm-gather, 4 equipment, 8 "list is a
             * private ArrayList", 64 only-tile flag. Bits 8 and 64 differ from the message layout,
             * which buildPartial accounts for.
             */
            private int bitField0;
            private int exhaustionTimeSeconds;
            private int confirmGatherTimeSeconds;
            private ItemProto.ItemCapabilities equipmentProperties;
            /**
             * Created lazily by getEquipmentPropertiesFieldBuilder; from then on it owns the
             * equipment value and equipmentProperties stays null until clear disposes it.
             */
            private SingleFieldBuilderV3<ItemProto.ItemCapabilities, ItemProto.ItemCapabilities.Builder, MessageOrBuilder> equipmentPropertiesFieldBuilder;
            /**
             * Created by getConsumeBackpackItemBuilder or forced initialization; once present,
             * every list method goes through it and consumeBackpackItem is null.
             */
            private RepeatedFieldBuilderV3<FeatureFlags.FeatureSet.ItemStack, FeatureFlags.FeatureSet.ItemStack.Builder, MessageOrBuilder> consumeBackpackItemFieldBuilder;
            /**
             * Created only through getFishFieldBuilder; while null, the fish set lives in
             * resource.
             */
            private SingleFieldBuilderV3<FeatureFlags.FeatureSet.FishSet, FeatureFlags.FeatureSet.FishSet.Builder, MessageOrBuilder> fishFieldBuilder;
            /**
             * Created only through getExchangeFieldBuilder; while null, the exchange rule lives in
             * resource.
             */
            private SingleFieldBuilderV3<FeatureFlags.FeatureSet.ExchangeRule, FeatureFlags.FeatureSet.ExchangeRule.Builder, MessageOrBuilder> exchangeFieldBuilder;
            private boolean isOnlyTileSetInStack;
            private int resourceCase = 0;
            /**
             * Starts as the shared immutable empty list; bit 8 says when it has been replaced by a
             * private ArrayList this builder may change.
             */
            private List<FeatureFlags.FeatureSet.ItemStack> consumeBackpackItem = Collections.emptyList();
            
            /**
             * Moves the current equipment value, or the default if none, into a new field builder
             * wired to this builder as parent, then nulls the plain field so no stale copy
             * remains.
             */
            private SingleFieldBuilderV3<ItemProto.ItemCapabilities, ItemProto.ItemCapabilities.Builder, MessageOrBuilder> getEquipmentPropertiesFieldBuilder() {
                if (equipmentPropertiesFieldBuilder == null) {
                    equipmentPropertiesFieldBuilder = new SingleFieldBuilderV3<ItemProto.ItemCapabilities, ItemProto.ItemCapabilities.Builder, MessageOrBuilder>(
                            getEquipmentProperties(), getParentForChildren(), isClean());
                    equipmentProperties = null;
                }
                return equipmentPropertiesFieldBuilder;
            }
            
            /**
             * Only when the library's alwaysUseFieldBuilders flag is on are the equipment and list
             * field builders created eagerly; otherwise they stay null until first requested.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getEquipmentPropertiesFieldBuilder();
                    getConsumeBackpackItemFieldBuilder();
                }
            }
            
            /**
             * Copy-on-write: the list may be a message's unmodifiable list or the shared empty
             * list, so the first change copies it into an ArrayList and sets bit 8; later changes
             * skip the copy.
             */
            private void ensureConsumeBackpackItemIsMutable() {
                if ((bitField0 & 8) == 0) {
                    consumeBackpackItem = new ArrayList<FeatureFlags.FeatureSet.ItemStack>(consumeBackpackItem);
                    bitField0 |= 8;
                }
            }
            
            /**
             * Hands the current list to the field builder together with bit 8, so the field
             * builder knows whether it may change that list directly or must copy it first.
             */
            private RepeatedFieldBuilderV3<FeatureFlags.FeatureSet.ItemStack, FeatureFlags.FeatureSet.ItemStack.Builder, MessageOrBuilder> getConsumeBackpackItemFieldBuilder() {
                if (consumeBackpackItemFieldBuilder == null) {
                    consumeBackpackItemFieldBuilder = new RepeatedFieldBuilderV3<FeatureFlags.FeatureSet.ItemStack, FeatureFlags.FeatureSet.ItemStack.Builder, MessageOrBuilder>(
                            consumeBackpackItem, ((bitField0 & 8) != 0), getParentForChildren(), isClean());
                    consumeBackpackItem = null;
                }
                return consumeBackpackItemFieldBuilder;
            }
            
            /**
             * Reads from whichever holder is live; without a value it returns the default
             * instance, never null.
             */
            public ItemProto.ItemCapabilities getEquipmentProperties() {
                if (equipmentPropertiesFieldBuilder == null) {
                    return equipmentProperties == null ? ItemProto.ItemCapabilities.getDefaultInstance() : equipmentProperties;
                } else {
                    return equipmentPropertiesFieldBuilder.getMessage();
                }
            }
            
            /**
             * Merges rather than replaces when a real value is already present; an empty, unset or
             * default value is simply replaced by the argument.
             */
            public FeatureFlags.FeatureSet.Builder mergeEquipmentProperties(ItemProto.ItemCapabilities value) {
                if (equipmentPropertiesFieldBuilder == null) {
                    // The identity check against the default instance avoids building a merged
                    // copy when there is nothing to merge into.
                    if ((bitField0 & 4) != 0 && equipmentProperties != null && equipmentProperties != ItemProto.ItemCapabilities
                            .getDefaultInstance()) {
                        equipmentProperties = ItemProto.ItemCapabilities.newBuilder(equipmentProperties).mergeCapabilities(value)
                                .buildPartial();
                    } else {
                        equipmentProperties = value;
                    }
                    // onChanged tells a parent builder, if any, that this builder was modified.
                    onChanged();
                } else {
                    equipmentPropertiesFieldBuilder.mergeFrom(value);
                }
                // Set in both branches, so merging even an empty ItemCapabilities marks equipment
                // as present.
                bitField0 |= 4;
                return this;
            }
            
            /**
             * Merges into an existing exchange only when the oneof already holds one; if it holds
             * a fish set, that is replaced and the case becomes 6.
             */
            public FeatureFlags.FeatureSet.Builder mergeExchange(FeatureFlags.FeatureSet.ExchangeRule value) {
                if (exchangeFieldBuilder == null) {
                    if (resourceCase == 6 && resource != FeatureFlags.FeatureSet.ExchangeRule.getDefaultInstance()) {
                        resource = FeatureFlags.FeatureSet.ExchangeRule.newBuilder((FeatureFlags.FeatureSet.ExchangeRule) resource)
                                .mergeFrom(value).buildPartial();
                    } else {
                        resource = value;
                    }
                    onChanged();
                } else {
                    // With a field builder live, an active exchange is merged in place, while any
                    // other case gets the argument set as a whole new value.
                    if (resourceCase == 6) {
                        exchangeFieldBuilder.mergeFrom(value);
                    } else {
                    exchangeFieldBuilder.setMessage(value);
                    }
                }
                resourceCase = 6;
                return this;
            }
            
            /**
             * Same pattern as mergeExchange for case 3: an active, non-default fish set is merged
             * through FishSet.newBuilder, otherwise the argument replaces whatever the oneof held.
             */
            public FeatureFlags.FeatureSet.Builder mergeFish(FeatureFlags.FeatureSet.FishSet value) {
                if (fishFieldBuilder == null) {
                    if (resourceCase == 3 && resource != FeatureFlags.FeatureSet.FishSet.getDefaultInstance()) {
                        resource = FeatureFlags.FeatureSet.FishSet.newBuilder((FeatureFlags.FeatureSet.FishSet) resource).mergeFrom(value)
                                .buildPartial();
                    } else {
                        resource = value;
                    }
                    onChanged();
                } else {
                    if (resourceCase == 3) {
                        fishFieldBuilder.mergeFrom(value);
                    } else {
                    fishFieldBuilder.setMessage(value);
                    }
                }
                resourceCase = 3;
                return this;
            }
            
            @Override
            public FeatureFlags.FeatureSet.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FeatureFlags.FeatureSet parsedMessage = null;
                try {
                    parsedMessage = FeatureFlags.FeatureSet.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partly parsed message from the exception, so fields read before
                    // the error still reach this builder before the exception propagates.
                    parsedMessage = (FeatureFlags.FeatureSet) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the failure was
                    // plain I/O rather than malformed data.
                    throw e.unwrapIOException();
                } finally {
                    // Runs on both paths; if the parser failed before creating any message, there
                    // is nothing to merge.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            
            @Override
            public FeatureFlags.FeatureSet.Builder mergeFrom(Message other) {
                if (other instanceof FeatureFlags.FeatureSet) {
                    return mergeFrom((FeatureFlags.FeatureSet) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
            
            /**
             * Field-wise merge: scalars present in the argument overwrite ours, equipment merges,
             * lists concatenate, and the argument's oneof member merges into or replaces ours.
             */
            public FeatureFlags.FeatureSet.Builder mergeFrom(FeatureFlags.FeatureSet other) {
                // Identity check against the default instance skips all work, since it has nothing
                // set.
                if (other == FeatureFlags.FeatureSet.getDefaultInstance()) {
                    return this;
                }
                // Only present fields are copied, so an absent field in the argument never erases
                // a value already set here.
                if (other.hasExhaustionTimeSeconds()) {
                    setExhaustionTimeSeconds(other.getExhaustionTimeSeconds());
                }
                if (other.hasConfirmGatherTimeSeconds()) {
                    setConfirmGatherTimeSeconds(other.getConfirmGatherTimeSeconds());
                }
                // Goes through mergeEquipmentProperties, so equipment values combine rather than
                // overwrite.
                if (other.hasEquipmentProperties()) {
                    mergeEquipmentProperties(other.getEquipmentProperties());
                }
                // Lists concatenate in order: our stacks first, then the argument's.
                if (consumeBackpackItemFieldBuilder == null) {
                    if (!other.consumeBackpackItem.isEmpty()) {
                        if (consumeBackpackItem.isEmpty()) {
                            // With our list empty, the argument's list is shared instead of
                            // copied; clearing bit 8 makes the next change copy first. Example:
                            // sharing a list of 2, then adding one stack, copies to a new
                            // ArrayList of 2 and appends, giving 3, while the argument's list is
                            // untouched.
                            consumeBackpackItem = other.consumeBackpackItem;
                            bitField0 = (bitField0 & ~8);
                        } else {
                            ensureConsumeBackpackItemIsMutable();
                            consumeBackpackItem.addAll(other.consumeBackpackItem);
                        }
                        onChanged();
                    }
                } else {
                    // Field-builder path for the same concatenation.
                    if (!other.consumeBackpackItem.isEmpty()) {
                        if (consumeBackpackItemFieldBuilder.isEmpty()) {
                            // An empty field builder is dropped and the argument's list shared,
                            // the same cheap path as above; the field builder is recreated only if
                            // the library flag forces it.
                            consumeBackpackItemFieldBuilder.dispose();
                            consumeBackpackItemFieldBuilder = null;
                            consumeBackpackItem = other.consumeBackpackItem;
                            bitField0 = (bitField0 & ~8);
                            consumeBackpackItemFieldBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getConsumeBackpackItemFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends copies of the argument's stacks
                            // after its own.
                            consumeBackpackItemFieldBuilder.addAllMessages(other.consumeBackpackItem);
                        }
                    }
                }
                if (other.hasIsOnlyTileSetInStack()) {
                    setIsOnlyTileSetInStack(other.getIsOnlyTileSetInStack());
                }
                // The argument's oneof decides the outcome: fish merges into or replaces our
                // member as case 3, exchange as case 6, and an unset oneof leaves ours alone.
                switch (other.getResourceKind()) {
                    case FISH:
                        mergeFish(other.getFish());
                        break;
                    case EXCHANGE:
                        mergeExchange(other.getExchange());
                        break;
                    default:
                        break;
                }
                // Unknown fields from the argument are merged as well, so unrecognized data
                // survives merging.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }
            
            @Override
            public final FeatureFlags.FeatureSet.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
            
            public FeatureFlags.FeatureSet.Builder setConfirmGatherTimeSeconds(int value) {
                // Bit 2 marks presence even when value is 0.
                bitField0 |= 2;
                confirmGatherTimeSeconds = value;
                onChanged();
                return this;
            }
            
            public FeatureFlags.FeatureSet.Builder setExhaustionTimeSeconds(int value) {
                // Bit 1 marks presence even when value is 0.
                bitField0 |= 1;
                exhaustionTimeSeconds = value;
                onChanged();
                return this;
            }
            
            @Override
            public FeatureFlags.FeatureSet.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }
            
            // The builder keeps this flag in bit 64; the message uses bit 32.
            public FeatureFlags.FeatureSet.Builder setIsOnlyTileSetInStack(boolean value) {
                bitField0 |= 64;
                isOnlyTileSetInStack = value;
                onChanged();
                return this;
            }
            
            @Override
            public final FeatureFlags.FeatureSet.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
            
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return featureSetDescriptor;
            }
            
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return featureSetFieldAccessor.ensureFieldAccessorsInitialized(FeatureFlags.FeatureSet.class, FeatureFlags.FeatureSet.Builder.class);
            }
            
            @Override
            public FeatureFlags.FeatureSet.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }
            
            @Override
            public FeatureFlags.FeatureSet build() {
                FeatureFlags.FeatureSet result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }
            
            @Override
            public FeatureFlags.FeatureSet buildPartial() {
                FeatureFlags.FeatureSet result = new FeatureFlags.FeatureSet(this);
                // A snapshot of the bits is used, because the list step below clears bit 8 in the
                // live field while building.
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.exhaustionTimeSeconds = exhaustionTimeSeconds;
                    to_bitField0_ |= 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    result.confirmGatherTimeSeconds = confirmGatherTimeSeconds;
                    to_bitField0_ |= 2;
                }
                // Equipment is copied only when bit 4 is set; otherwise the message keeps null and
                // reports the default through its getter.
                if ((from_bitField0_ & 4) != 0) {
                    if (equipmentPropertiesFieldBuilder == null) {
                        result.equipmentProperties = equipmentProperties;
                    } else {
                        result.equipmentProperties = equipmentPropertiesFieldBuilder.build();
                    }
                    to_bitField0_ |= 4;
                }
                // The list is wrapped unmodifiable and bit 8 cleared, so builder and message share
                // one list and the next builder change copies it first instead of altering the
                // built message.
                if (consumeBackpackItemFieldBuilder == null) {
                    if ((bitField0 & 8) != 0) {
                        consumeBackpackItem = Collections.unmodifiableList(consumeBackpackItem);
                        bitField0 = (bitField0 & ~8);
                    }
                    result.consumeBackpackItem = consumeBackpackItem;
                } else {
                    // With a field builder live, its build produces the list for the message.
                    result.consumeBackpackItem = consumeBackpackItemFieldBuilder.build();
                }
                // Only the active case's value is copied; a fish field builder left from earlier
                // is ignored while the case is 6, and vice versa.
                if (resourceCase == 3) {
                    if (fishFieldBuilder == null) {
                        result.resource = resource;
                    } else {
                        result.resource = fishFieldBuilder.build();
                    }
                }
                if (resourceCase == 6) {
                    if (exchangeFieldBuilder == null) {
                        result.resource = resource;
                    } else {
                        result.resource = exchangeFieldBuilder.build();
                    }
                }
                // Translates builder bit 64 into message bit 32. Example: builder bits 1 and 64
                // (65) become message bits 1 and 32 (33), so hasExhaustionTimeSeconds and
                // hasIsOnlyTileSetInStack both report true on the result.
                if ((from_bitField0_ & 64) != 0) {
                    result.isOnlyTileSetInStack = isOnlyTileSetInStack;
                    to_bitField0_ |= 32;
                }
                // Message bits are rebuilt from scratch, so builder-only bit 8 never leaks into
                // the message.
                result.bitField0 = to_bitField0_;
                // Copied even when 0, keeping the message's case in step with the resource copied
                // above.
                result.resourceCase = resourceCase;
                // onBuilt marks the builder clean, so the next change notifies a parent builder
                // again.
                onBuilt();
                return result;
            }
            
            @Override
            public FeatureFlags.FeatureSet.Builder clone() {
                return super.clone();
            }

            @Override
            public FeatureFlags.FeatureSet.Builder clear() {
                super.clear();
                bitField0 = 0;
                exhaustionTimeSeconds = 0;
                confirmGatherTimeSeconds = 0;
                equipmentProperties = null;
                if (equipmentPropertiesFieldBuilder != null) {
                    equipmentPropertiesFieldBuilder.dispose();
                    equipmentPropertiesFieldBuilder = null;
                }
                if (consumeBackpackItemFieldBuilder == null) {
                    consumeBackpackItem = Collections.emptyList();
                } else {
                    consumeBackpackItem = null;
                    consumeBackpackItemFieldBuilder.clear();
                }
                // Clears the list-mutable bit again after the list was reset to the shared empty
                // list.
                bitField0 = (bitField0 & ~8);
                if (fishFieldBuilder != null) {
                    fishFieldBuilder.clear();
                }
                if (exchangeFieldBuilder != null) {
                    exchangeFieldBuilder.clear();
                }
                isOnlyTileSetInStack = false;
                // Oneof cleared last, after the nested field builders were emptied.
                resourceCase = 0;
                resource = null;
                return this;
            }
            
            @Override
            public FeatureFlags.FeatureSet getDefaultInstanceForType() {
                return FeatureFlags.FeatureSet.getDefaultInstance();
            }
            
            /**
             * Reached through newBuilder and toBuilder; builds field builders eagerly only when
             * the library flag asks for it.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }
            
            /**
             * Nested-builder constructor; the parent receives onChanged notifications from this
             * builder.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Reads builder bit 1, which buildPartial copies straight to message bit 1.
             */
            public boolean hasExhaustionTimeSeconds() {
                return ((bitField0 & 0x1) != 0);
            }

            public int getExhaustionTimeSeconds() {
                return exhaustionTimeSeconds;
            }

            /**
             * Clears presence and restores 0, so the next build omits field 1.
             */
            public Builder clearExhaustionTimeSeconds() {
                bitField0 = (bitField0 & ~0x1);
                exhaustionTimeSeconds = 0;
                onChanged();
                return this;
            }

            /**
             * Builder bit 2 maps straight to message bit 2.
             */
            public boolean hasConfirmGatherTimeSeconds() {
                return ((bitField0 & 0x2) != 0);
            }

            public int getConfirmGatherTimeSeconds() {
                return confirmGatherTimeSeconds;
            }

            /**
             * Clears bit 2 and restores 0, so field 2 is no longer written.
             */
            public Builder clearConfirmGatherTimeSeconds() {
                bitField0 = (bitField0 & ~0x2);
                confirmGatherTimeSeconds = 0;
                onChanged();
                return this;
            }

            /**
             * Builder bit 4 maps straight to message bit 4.
             */
            public boolean hasEquipmentProperties() {
                return ((bitField0 & 0x4) != 0);
            }

            /**
             * Replaces any existing value without merging; null is rejected explicitly on the
             * plain-field path.
             */
            public Builder setEquipmentProperties(app.item.ItemProto.ItemCapabilities value) {
                if (equipmentPropertiesFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    equipmentProperties = value;
                } else {
                    equipmentPropertiesFieldBuilder.setMessage(value);
                }
                bitField0 |= 0x4;
                onChanged();
                return this;
            }

            /**
             * Removes the value and any field builder, so a later getEquipmentPropertiesBuilder
             * starts from the default instance.
             */
            public Builder clearEquipmentProperties() {
                bitField0 = (bitField0 & ~0x4);
                equipmentProperties = null;
                if (equipmentPropertiesFieldBuilder != null) {
                    equipmentPropertiesFieldBuilder.dispose();
                    equipmentPropertiesFieldBuilder = null;
                }
                onChanged();
                return this;
            }

            /**
             * Marks equipment present before returning the nested builder, so even an untouched
             * nested builder makes the next build carry an empty ItemCapabilities.
             */
            public app.item.ItemProto.ItemCapabilities.Builder getEquipmentPropertiesBuilder() {
                bitField0 |= 0x4;
                onChanged();
                return getEquipmentPropertiesFieldBuilder().getBuilder();
            }

            /**
             * A read-only view, not a snapshot: once the list is this builder's own ArrayList,
             * later adds show through a view taken earlier; while the list is shared, the next
             * change copies it and the view keeps the old contents.
             */
            public java.util.List<app.model.FeatureFlags.FeatureSet.ItemStack> getConsumeBackpackItemList() {
                if (consumeBackpackItemFieldBuilder == null) {
                    return java.util.Collections.unmodifiableList(consumeBackpackItem);
                } else {
                    return consumeBackpackItemFieldBuilder.getMessageList();
                }
            }

            /**
             * Counts from whichever holder is live, the plain list or the field builder.
             */
            public int getConsumeBackpackItemCount() {
                if (consumeBackpackItemFieldBuilder == null) {
                    return consumeBackpackItem.size();
                } else {
                    return consumeBackpackItemFieldBuilder.getCount();
                }
            }

            /**
             * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
             */
            public app.model.FeatureFlags.FeatureSet.ItemStack getConsumeBackpackItem(int index) {
                if (consumeBackpackItemFieldBuilder == null) {
                    return consumeBackpackItem.get(index);
                } else {
                    return consumeBackpackItemFieldBuilder.getMessage(index);
                }
            }

            /**
             * Replaces the entry at index after making the list private, so a list shared with a
             * built message is never changed in place.
             */
            public Builder setConsumeBackpackItem(
                    int index, app.model.FeatureFlags.FeatureSet.ItemStack value) {
                if (consumeBackpackItemFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureConsumeBackpackItemIsMutable();
                    consumeBackpackItem.set(index, value);
                    onChanged();
                } else {
                    consumeBackpackItemFieldBuilder.setMessage(index, value);
                }
                return this;
            }

            /**
             * Appends after the copy-on-write step; null is rejected on the plain-list path.
             */
            public Builder addConsumeBackpackItem(app.model.FeatureFlags.FeatureSet.ItemStack value) {
                if (consumeBackpackItemFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureConsumeBackpackItemIsMutable();
                    consumeBackpackItem.add(value);
                    onChanged();
                } else {
                    consumeBackpackItemFieldBuilder.addMessage(value);
                }
                return this;
            }

            /**
             * Resets to the shared empty list and clears bit 8, so the next add allocates a new
             * ArrayList.
             */
            public Builder clearConsumeBackpackItem() {
                if (consumeBackpackItemFieldBuilder == null) {
                    consumeBackpackItem = java.util.Collections.emptyList();
                    bitField0 = (bitField0 & ~0x8);
                    onChanged();
                } else {
                    consumeBackpackItemFieldBuilder.clear();
                }
                return this;
            }

            /**
             * Switches the list permanently into field-builder mode, in which edits to the
             * returned nested builder show up in the next build.
             */
            public app.model.FeatureFlags.FeatureSet.ItemStack.Builder getConsumeBackpackItemBuilder(
                    int index) {
                return getConsumeBackpackItemFieldBuilder().getBuilder(index);
            }

            public boolean hasFish() {
                // Reads the oneof case only; any live fish field builder is ignored unless the
                // case is 3.
                return resourceCase == 3;
            }

            /**
             * Returns from the live holder when the case is 3; otherwise the shared empty FishSet,
             * never null.
             */
            public app.model.FeatureFlags.FeatureSet.FishSet getFish() {
                if (fishFieldBuilder == null) {
                    if (resourceCase == 3) {
                        return (app.model.FeatureFlags.FeatureSet.FishSet) resource;
                    }
                    return app.model.FeatureFlags.FeatureSet.FishSet.getDefaultInstance();
                } else {
                    if (resourceCase == 3) {
                        return fishFieldBuilder.getMessage();
                    }
                    return app.model.FeatureFlags.FeatureSet.FishSet.getDefaultInstance();
                }
            }

            /**
             * Replaces the oneof member outright, dropping an exchange if one was set.
             */
            public Builder setFish(app.model.FeatureFlags.FeatureSet.FishSet value) {
                if (fishFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    resource = value;
                    onChanged();
                } else {
                    fishFieldBuilder.setMessage(value);
                }
                resourceCase = 3;
                return this;
            }

            /**
             * Acts only when the oneof holds fish; an active exchange is left as it is.
             */
            public Builder clearFish() {
                if (fishFieldBuilder == null) {
                    if (resourceCase == 3) {
                        resourceCase = 0;
                        resource = null;
                        onChanged();
                    }
                } else {
                    if (resourceCase == 3) {
                        resourceCase = 0;
                        resource = null;
                    }
                    // The fish field builder is emptied whatever the case, so reused nested
                    // builders start empty.
                    fishFieldBuilder.clear();
                }
                return this;
            }

            /**
             * Calling this switches the oneof to fish: an active exchange is discarded and an
             * empty FishSet becomes the starting value; an existing fish set is handed to the new
             * field builder.
             */
            private com.google.protobuf.SingleFieldBuilderV3<app.model.FeatureFlags.FeatureSet.FishSet, app.model.FeatureFlags.FeatureSet.FishSet.Builder, com.google.protobuf.MessageOrBuilder> getFishFieldBuilder() {
                if (fishFieldBuilder == null) {
                    if (!(resourceCase == 3)) {
                        resource = app.model.FeatureFlags.FeatureSet.FishSet.getDefaultInstance();
                    }
                    fishFieldBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (app.model.FeatureFlags.FeatureSet.FishSet) resource,
                                    getParentForChildren(),
                                    isClean());
                    resource = null;
                }
                // Set on every call, so fetching the fish builder again after switching to
                // exchange switches back to fish.
                resourceCase = 3;
                onChanged();
                return fishFieldBuilder;
            }

            /**
             * Returns a nested builder whose edits reach this builder; the call itself sets the
             * oneof to fish.
             */
            public app.model.FeatureFlags.FeatureSet.FishSet.Builder getFishBuilder() {
                return getFishFieldBuilder().getBuilder();
            }

            public boolean hasExchange() {
                // True only while resourceCase is 6.
                return resourceCase == 6;
            }

            /**
             * Mirrors getFish for case 6, returning the shared empty ExchangeRule when another
             * case is active.
             */
            public app.model.FeatureFlags.FeatureSet.ExchangeRule getExchange() {
                if (exchangeFieldBuilder == null) {
                    if (resourceCase == 6) {
                        return (app.model.FeatureFlags.FeatureSet.ExchangeRule) resource;
                    }
                    return app.model.FeatureFlags.FeatureSet.ExchangeRule.getDefaultInstance();
                } else {
                    if (resourceCase == 6) {
                        return exchangeFieldBuilder.getMessage();
                    }
                    return app.model.FeatureFlags.FeatureSet.ExchangeRule.getDefaultInstance();
                }
            }

            /**
             * Replaces the oneof member outright, discarding a fish set if one was set.
             */
            public Builder setExchange(app.model.FeatureFlags.FeatureSet.ExchangeRule value) {
                if (exchangeFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    resource = value;
                    onChanged();
                } else {
                    exchangeFieldBuilder.setMessage(value);
                }
                resourceCase = 6;
                return this;
            }

            /**
             * Acts only when the oneof holds an exchange; a fish member is kept.
             */
            public Builder clearExchange() {
                if (exchangeFieldBuilder == null) {
                    if (resourceCase == 6) {
                        resourceCase = 0;
                        resource = null;
                        onChanged();
                    }
                } else {
                    if (resourceCase == 6) {
                        resourceCase = 0;
                        resource = null;
                    }
                    exchangeFieldBuilder.clear();
                }
                return this;
            }

            /**
             * Switches the oneof to exchange, starting from an empty ExchangeRule when the case
             * was anything else.
             */
            private com.google.protobuf.SingleFieldBuilderV3<app.model.FeatureFlags.FeatureSet.ExchangeRule, app.model.FeatureFlags.FeatureSet.ExchangeRule.Builder, com.google.protobuf.MessageOrBuilder> getExchangeFieldBuilder() {
                if (exchangeFieldBuilder == null) {
                    if (!(resourceCase == 6)) {
                        resource = app.model.FeatureFlags.FeatureSet.ExchangeRule.getDefaultInstance();
                    }
                    exchangeFieldBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (app.model.FeatureFlags.FeatureSet.ExchangeRule) resource,
                                    getParentForChildren(),
                                    isClean());
                    resource = null;
                }
                resourceCase = 6;
                onChanged();
                return exchangeFieldBuilder;
            }

            /**
             * Returns a nested builder for in-place editing; the call sets the oneof case to 6.
             */
            public app.model.FeatureFlags.FeatureSet.ExchangeRule.Builder getExchangeBuilder() {
                return getExchangeFieldBuilder().getBuilder();
            }

            /**
             * Builder bit 0x40 (64), which buildPartial turns into message bit 32.
             */
            public boolean hasIsOnlyTileSetInStack() {
                return ((bitField0 & 0x40) != 0);
            }

            public boolean getIsOnlyTileSetInStack() {
                return isOnlyTileSetInStack;
            }

            /**
             * Clears bit 64 and restores false, so field 7 is omitted from the next build.
             */
            public Builder clearIsOnlyTileSetInStack() {
                bitField0 = (bitField0 & ~0x40);
                isOnlyTileSetInStack = false;
                onChanged();
                return this;
            }

            public app.model.FeatureFlags.FeatureSet.ResourceKind
                    getResourceCase() {
                return app.model.FeatureFlags.FeatureSet.ResourceKind.forNumber(
                        resourceCase);
            }

            /**
             * Leaves any fish or exchange field builder in place; they are ignored while the case
             * is 0.
             */
            public Builder clearResource() {
                resourceCase = 0;
                resource = null;
                onChanged();
                return this;
            }
        }
        
        /**
         * Immutable message with one repeated field: the FishInfo entries of a fish set, written
         * as field 1.
         */
        public static final class FishSet extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            
            /**
             * Collections.emptyList() when empty; otherwise a list frozen by the parser or
             * produced by a builder.
             */
            private List<FeatureFlags.FeatureSet.FishSet.FishInfo> fish;
            
            public FeatureFlags.FeatureSet.FishSet.FishInfo getFish(int index) {
                // Throws IndexOutOfBoundsException for an index outside 0 to getFishCount minus 1.
                return fish.get(index);
            }
            
            public int getFishCount() {
                return fish.size();
            }
            
            public List<FeatureFlags.FeatureSet.FishSet.FishInfo> getFishList() {
                // Returns the message's own list, which builders may share and copy before
                // changing.
                return fish;
            }
            
            /**
             * Used by Builder.buildPartial, which sets the list immediately afterwards.
             */
            private FishSet(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }
            
            /**
             * Keeps the list non-null for the default instance and for parsing.
             */
            private FishSet() {
                fish = Collections.emptyList();
            }
            
            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }
            
            /**
             * Reads FishInfo entries until end of input; each field-1 record appends one entry,
             * and other tags are kept as unknown fields.
             */
            private FishSet(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1, length-delimited (1 << 3 | 2): one embedded
                            // FishInfo.
                            case 10:
                                {
                                    // Local bit 1 marks that the shared empty list was replaced by
                                    // a private ArrayList, so later entries only append.
                                    if ((mutable_bitField0_ & 1) == 0) {
                                        fish = new ArrayList<
                                                FeatureFlags.FeatureSet.FishSet.FishInfo>();
                                        mutable_bitField0_ |= 1;
                                    }
                                    fish.add(input.readMessage(
                                            FeatureFlags.FeatureSet.FishSet.FishInfo.parser, extensionRegistry));
                                    break;
                                }
                            default:
                                {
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
                    // Freezes the list only when this parse created it, including after a failed
                    // parse.
                    if ((mutable_bitField0_ & 1) != 0) {
                        fish = Collections.unmodifiableList(fish);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }
            
            public static final Descriptors.Descriptor getDescriptor() {
                return fishSetDescriptor;
            }
            
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return fishSetFieldAccessor.ensureFieldAccessorsInitialized(FeatureFlags.FeatureSet.FishSet.class,
                        FeatureFlags.FeatureSet.FishSet.Builder.class);
            }
            
            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new FeatureFlags.FeatureSet.FishSet();
            }
            
            @Override
            public Parser<FeatureFlags.FeatureSet.FishSet> getParserForType() {
                return parser;
            }
            
            @Deprecated
            public static final Parser<FeatureFlags.FeatureSet.FishSet> parser = new com.google.protobuf.AbstractParser<FeatureFlags.FeatureSet.FishSet>() {
                @Override
                public FeatureFlags.FeatureSet.FishSet parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new FeatureFlags.FeatureSet.FishSet(input, extensionRegistry);
                }
            };
            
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
            public void writeTo(CodedOutputStream output) throws IOException {
                for (int i = 0; i < fish.size(); i++) {
                    output.writeMessage(1, fish.get(i));
                }
                unknownFields.writeTo(output);
            }
            
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) {
                    return size;
                }
                
                size = 0;
                for (int i = 0; i < fish.size(); i++) {
                    size += CodedOutputStream.computeMessageSize(1, fish.get(i));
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
                if (!(obj instanceof FeatureFlags.FeatureSet.FishSet)) {
                    return super.equals(obj);
                }
                FeatureFlags.FeatureSet.FishSet other = (FeatureFlags.FeatureSet.FishSet) obj;
                
                if (!getFishList().equals(other.getFishList())) {
                    return false;
                }
                if (!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }
            
            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (getFishCount() > 0) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getFishList().hashCode();
                }
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
            
            public static FeatureFlags.FeatureSet.FishSet getDefaultInstance() {
                return defaultInstance;
            }
            
            /**
             * Shared empty fish set; FeatureSet getters return it instead of null.
             */
            private static final FeatureFlags.FeatureSet.FishSet defaultInstance = new FeatureFlags.FeatureSet.FishSet();
            
            @Override
            public FeatureFlags.FeatureSet.FishSet getDefaultInstanceForType() {
                return defaultInstance;
            }
            
            public static FeatureFlags.FeatureSet.FishSet.Builder newBuilder() {
                // Fresh builder by way of the default instance's toBuilder shortcut.
                return defaultInstance.toBuilder();
            }
            
            public static FeatureFlags.FeatureSet.FishSet.Builder newBuilder(FeatureFlags.FeatureSet.FishSet prototype) {
                // Used by FeatureSet.Builder.mergeFish to merge a new fish set into an existing
                // one.
                return defaultInstance.toBuilder().mergeFrom(prototype);
            }
            
            @Override
            public FeatureFlags.FeatureSet.FishSet.Builder newBuilderForType() {
                return newBuilder();
            }
            
            @Override
            public FeatureFlags.FeatureSet.FishSet.Builder toBuilder() {
                return this == defaultInstance
                        ? new FeatureFlags.FeatureSet.FishSet.Builder() : new FeatureFlags.FeatureSet.FishSet.Builder()
                                .mergeFrom(this);
            }
            
            @Override
            protected FeatureFlags.FeatureSet.FishSet.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                FeatureFlags.FeatureSet.FishSet.Builder builder = new FeatureFlags.FeatureSet.FishSet.Builder(parent);
                return builder;
            }
            
            /**
             * Immutable message describing one fish entry with four optional fields: an id, a
             * minimum points value, a chance percentage and a speed factor whose value is 1.0 when
             * unset.
             */
            public static final class FishInfo extends GeneratedMessageV3 implements MessageOrBuilder {
                private static final long serialVersionUID = 0L;
                
                /**
                 * Presence bits 1, 2, 4 and 8 for the four fields in field-number order, the same
                 * layout the builder uses.
                 */
                private int bitField0;
                
                private int fishId;
                
                public boolean hasFishId() {
                    // Bit 1 marks presence of the fish id independent of its value.
                    return (bitField0 & 1) != 0;
                }
                
                public int getFishId() {
                    return fishId;
                }
                
                private int minFishingPoints;
                
                public boolean hasMinFishingPoints() {
                    // Bit 2 marks presence of the minimum points value.
                    return (bitField0 & 2) != 0;
                }
                
                public int getMinFishingPoints() {
                    return minFishingPoints;
                }
                
                private int fishingChancePercent;
                
                public boolean hasFishingChancePercent() {
                    // Bit 4 marks presence of the chance percentage; no range check is made here,
                    // so any int32 is accepted.
                    return (bitField0 & 4) != 0;
                }
                
                public int getFishingChancePercent() {
                    return fishingChancePercent;
                }
                
                /**
                 * Float field whose unset value is 1.0, not 0, set by the no-argument constructor
                 * and by buildPartial.
                 */
                private float fishSpeedFactor;
                
                public boolean hasFishSpeedFactor() {
                    // Bit 8 is the only way to tell an unset factor from one explicitly set to
                    // 1.0, since both read as 1.0.
                    return (bitField0 & 8) != 0;
                }
                
                public float getFishSpeedFactor() {
                    // Returns 1.0 when the field is absent.
                    return fishSpeedFactor;
                }
                
                /**
                 * Used by Builder.buildPartial, which always assigns the speed factor afterwards.
                 */
                private FishInfo(GeneratedMessageV3.Builder<?> builder) {
                    super(builder);
                }
                
                private FishInfo() {
                    // Gives the default instance and parsed messages a speed factor of 1.0 when
                    // field 4 is missing.
                    fishSpeedFactor = 1.0F;
                }
                
                @Override
                public final UnknownFieldSet getUnknownFields() {
                    return unknownFields;
                }
                
                /**
                 * Reads the four fields by tag; a repeated scalar overwrites the earlier value,
                 * and other tags become unknown fields.
                 */
                private FishInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    this();
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch(tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8: field 1, varint, the fish id.
                                case 8:
                                    {
                                        bitField0 |= 1;
                                        fishId = input.readInt32();
                                        break;
                                    }
                                // Tag 16: field 2, varint, the minimum points value.
                                case 16:
                                    {
                                        bitField0 |= 2;
                                        minFishingPoints = input.readInt32();
                                        break;
                                    }
                                // Tag 24: field 3, varint (3 << 3 | 0), the chance percentage.
                                case 24:
                                    {
                                        bitField0 |= 4;
                                        fishingChancePercent = input.readInt32();
                                        break;
                                    }
                                // Tag 37 is field 4 with wire type 5, a fixed 32-bit value (4 << 3
                                // | 5), read as a 4-byte float.
                                case 37:
                                    {
                                        bitField0 |= 8;
                                        fishSpeedFactor = input.readFloat();
                                        break;
                                    }
                                default:
                                    {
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
                
                public static final Descriptors.Descriptor getDescriptor() {
                    return fishInfoDescriptor;
                }
                
                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return fishInfoFieldAccessor.ensureFieldAccessorsInitialized(FeatureFlags.FeatureSet.FishSet.FishInfo.class,
                            FeatureFlags.FeatureSet.FishSet.FishInfo.Builder.class);
                }
                
                @Override
                protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                    return new FeatureFlags.FeatureSet.FishSet.FishInfo();
                }
                
                @Override
                public Parser<FeatureFlags.FeatureSet.FishSet.FishInfo> getParserForType() {
                    return parser;
                }
                
                @Deprecated
                public static final Parser<FeatureFlags.FeatureSet.FishSet.FishInfo> parser = new com.google.protobuf.AbstractParser<FeatureFlags.FeatureSet.FishSet.FishInfo>() {
                    @Override
                    public FeatureFlags.FeatureSet.FishSet.FishInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new FeatureFlags.FeatureSet.FishSet.FishInfo(input, extensionRegistry);
                    }
                };
                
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
                public void writeTo(CodedOutputStream output) throws IOException {
                    if ((bitField0 & 1) != 0) {
                        output.writeInt32(1, fishId);
                    }
                    if ((bitField0 & 2) != 0) {
                        output.writeInt32(2, minFishingPoints);
                    }
                    if ((bitField0 & 4) != 0) {
                        output.writeInt32(3, fishingChancePercent);
                    }
                    if ((bitField0 & 8) != 0) {
                        output.writeFloat(4, fishSpeedFactor);
                    }
                    unknownFields.writeTo(output);
                }
                
                @Override
                public int getSerializedSize() {
                    int size = memoizedSize;
                    if (size != -1) {
                        return size;
                    }
                    
                    size = 0;
                    if ((bitField0 & 1) != 0) {
                        size += CodedOutputStream.computeInt32Size(1, fishId);
                    }
                    if ((bitField0 & 2) != 0) {
                        size += CodedOutputStream.computeInt32Size(2, minFishingPoints);
                    }
                    if ((bitField0 & 4) != 0) {
                        size += CodedOutputStream.computeInt32Size(3, fishingChancePercent);
                    }
                    if ((bitField0 & 8) != 0) {
                        size += CodedOutputStream.computeFloatSize(4, fishSpeedFactor);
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
                    if (!(obj instanceof FeatureFlags.FeatureSet.FishSet.FishInfo)) {
                        return super.equals(obj);
                    }
                    FeatureFlags.FeatureSet.FishSet.FishInfo other = (FeatureFlags.FeatureSet.FishSet.FishInfo) obj;
                    
                    if (hasFishId() != other.hasFishId()) {
                        return false;
                    }
                    if (hasFishId()) {
                        if (getFishId() != other.getFishId()) {
                            return false;
                        }
                    }
                    if (hasMinFishingPoints() != other.hasMinFishingPoints()) {
                        return false;
                    }
                    if (hasMinFishingPoints()) {
                        if (getMinFishingPoints() != other.getMinFishingPoints()) {
                            return false;
                        }
                    }
                    if (hasFishingChancePercent() != other.hasFishingChancePercent()) {
                        return false;
                    }
                    if (hasFishingChancePercent()) {
                        if (getFishingChancePercent() != other.getFishingChancePercent()) {
                            return false;
                        }
                    }
                    if (hasFishSpeedFactor() != other.hasFishSpeedFactor()) {
                        return false;
                    }
                    if (hasFishSpeedFactor()) {
                        // floatToIntBits keeps equality consistent with hashCode, which hashes the
                        // same bit pattern.
                        if (Float.floatToIntBits(getFishSpeedFactor()) != Float.floatToIntBits(other.getFishSpeedFactor())) {
                            return false;
                        }
                    }
                    if (!unknownFields.equals(other.unknownFields)) {
                        return false;
                    }
                    return true;
                }
                
                @Override
                public int hashCode() {
                    if (memoizedHashCode != 0) {
                        return memoizedHashCode;
                    }
                    int hash = 41;
                    hash = (19 * hash) + getDescriptor().hashCode();
                    if (hasFishId()) {
                        hash = (37 * hash) + 1;
                        hash = (53 * hash) + getFishId();
                    }
                    if (hasMinFishingPoints()) {
                        hash = (37 * hash) + 2;
                        hash = (53 * hash) + getMinFishingPoints();
                    }
                    if (hasFishingChancePercent()) {
                        hash = (37 * hash) + 3;
                        hash = (53 * hash) + getFishingChancePercent();
                    }
                    if (hasFishSpeedFactor()) {
                        hash = (37 * hash) + 4;
                        hash = (53 * hash) + Float.floatToIntBits(getFishSpeedFactor());
                    }
                    hash = (29 * hash) + unknownFields.hashCode();
                    memoizedHashCode = hash;
                    return hash;
                }
                
                public static FeatureFlags.FeatureSet.FishSet.FishInfo getDefaultInstance() {
                    return defaultInstance;
                }
                
                /**
                 * Shared empty entry with speed factor 1.0 and no presence bits.
                 */
                private static final FeatureFlags.FeatureSet.FishSet.FishInfo defaultInstance = new FeatureFlags.FeatureSet.FishSet.FishInfo();
                
                @Override
                public FeatureFlags.FeatureSet.FishSet.FishInfo getDefaultInstanceForType() {
                    return defaultInstance;
                }
                
                public static FeatureFlags.FeatureSet.FishSet.FishInfo.Builder newBuilder() {
                    // FishInfo exposes no newBuilder(prototype); toBuilder on an existing entry
                    // serves that purpose.
                    return defaultInstance.toBuilder();
                }
                
                @Override
                public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder newBuilderForType() {
                    return newBuilder();
                }
                
                @Override
                protected FeatureFlags.FeatureSet.FishSet.FishInfo.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                    FeatureFlags.FeatureSet.FishSet.FishInfo.Builder builder = new FeatureFlags.FeatureSet.FishSet.FishInfo.Builder(parent);
                    return builder;
                }
                
                @Override
                public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder toBuilder() {
                    return this == defaultInstance
                            ? new FeatureFlags.FeatureSet.FishSet.FishInfo.Builder()
                            : new FeatureFlags.FeatureSet.FishSet.FishInfo.Builder().mergeFrom(this);
                }
                
                /**
                 * Mutable counterpart of FishInfo with the same bit layout as the message, so
                 * buildPartial copies bits one to one.
                 */
                public static final class Builder extends GeneratedMessageV3.Builder<
                        FeatureFlags.FeatureSet.FishSet.FishInfo.Builder> implements MessageOrBuilder {
                    private int bitField0;
                    private int fishId;
                    private int minFishingPoints;
                    private int fishingChancePercent;
                    /**
                     * Starts at 1.0 to match the message's unset value, so building without
                     * setting it still yields 1.0.
                     */
                    private float fishSpeedFactor = 1.0F;
                    
                    /**
                     * FishInfo has no message-typed fields, so there are no field builders to
                     * create here.
                     */
                    private void maybeForceBuilderInitialization() {
                        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        }
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder mergeFrom(Message other) {
                        if (other instanceof FeatureFlags.FeatureSet.FishSet.FishInfo) {
                            return mergeFrom((FeatureFlags.FeatureSet.FishSet.FishInfo) other);
                        } else {
                            super.mergeFrom(other);
                            return this;
                        }
                    }
                    
                    /**
                     * Copies each field present in the argument, overwriting ours; fields absent
                     * in the argument keep their current values.
                     */
                    public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder mergeFrom(FeatureFlags.FeatureSet.FishSet.FishInfo other) {
                        if (other == FeatureFlags.FeatureSet.FishSet.FishInfo.getDefaultInstance()) {
                            return this;
                        }
                        if (other.hasFishId()) {
                            setFishId(other.getFishId());
                        }
                        if (other.hasMinFishingPoints()) {
                            setMinFishingPoints(other.getMinFishingPoints());
                        }
                        if (other.hasFishingChancePercent()) {
                            setFishingChancePercent(other.getFishingChancePercent());
                        }
                        // Only an explicitly present factor is copied, so merging an entry without
                        // one keeps our factor.
                        if (other.hasFishSpeedFactor()) {
                            setFishSpeedFactor(other.getFishSpeedFactor());
                        }
                        mergeUnknownFields(other.unknownFields);
                        onChanged();
                        return this;
                    }
                    
                    @Override
                    public final FeatureFlags.FeatureSet.FishSet.FishInfo.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                        return super.mergeUnknownFields(unknownFields);
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                        return super.addRepeatedField(field, value);
                    }
                    
                    public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder setFishId(int value) {
                        // Bit 1 marks the id present even when value is 0.
                        bitField0 |= 1;
                        fishId = value;
                        onChanged();
                        return this;
                    }
                    
                    public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder setFishSpeedFactor(float value) {
                        // Bit 8 marks the factor present, so an explicit 1.0 is written even
                        // though it equals the unset value.
                        bitField0 |= 8;
                        fishSpeedFactor = value;
                        onChanged();
                        return this;
                    }
                    
                    public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder setFishingChancePercent(int value) {
                        // Bit 4 marks the percentage present; the value is stored unchecked.
                        bitField0 |= 4;
                        fishingChancePercent = value;
                        onChanged();
                        return this;
                    }
                    
                    public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder setMinFishingPoints(int value) {
                        // Bit 2 marks the minimum points present.
                        bitField0 |= 2;
                        minFishingPoints = value;
                        onChanged();
                        return this;
                    }
                    
                    @Override
                    public final FeatureFlags.FeatureSet.FishSet.FishInfo.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                        return super.setUnknownFields(unknownFields);
                    }
                    
                    @Override
                    public Descriptors.Descriptor getDescriptorForType() {
                        return fishInfoDescriptor;
                    }
                    
                    @Override
                    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                        return fishInfoFieldAccessor.ensureFieldAccessorsInitialized(FeatureFlags.FeatureSet.FishSet.FishInfo.class,
                                FeatureFlags.FeatureSet.FishSet.FishInfo.Builder.class);
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                        return super.setField(field, value);
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.FishSet.FishInfo build() {
                        FeatureFlags.FeatureSet.FishSet.FishInfo result = buildPartial();
                        if (!result.isInitialized()) {
                            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                        }
                        return result;
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.FishSet.FishInfo buildPartial() {
                        FeatureFlags.FeatureSet.FishSet.FishInfo result = new FeatureFlags.FeatureSet.FishSet.FishInfo(this);
                        int from_bitField0_ = bitField0;
                        int to_bitField0_ = 0;
                        if ((from_bitField0_ & 1) != 0) {
                            result.fishId = fishId;
                            to_bitField0_ |= 1;
                        }
                        if ((from_bitField0_ & 2) != 0) {
                            result.minFishingPoints = minFishingPoints;
                            to_bitField0_ |= 2;
                        }
                        if ((from_bitField0_ & 4) != 0) {
                            result.fishingChancePercent = fishingChancePercent;
                            to_bitField0_ |= 4;
                        }
                        if ((from_bitField0_ & 8) != 0) {
                            to_bitField0_ |= 8;
                        }
                        // Copied whether or not bit 8 is set, so an unset factor arrives as the
                        // builder's 1.0.
                        result.fishSpeedFactor = fishSpeedFactor;
                        result.bitField0 = to_bitField0_;
                        onBuilt();
                        return result;
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder clone() {
                        return super.clone();
                    }

                    @Override
                    public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder clear() {
                        super.clear();
                        bitField0 = 0;
                        fishId = 0;
                        minFishingPoints = 0;
                        fishingChancePercent = 0;
                        fishSpeedFactor = 1.0F;
                        return this;
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.FishSet.FishInfo getDefaultInstanceForType() {
                        return FeatureFlags.FeatureSet.FishSet.FishInfo.getDefaultInstance();
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        FeatureFlags.FeatureSet.FishSet.FishInfo parsedMessage = null;
                        try {
                            parsedMessage = FeatureFlags.FeatureSet.FishSet.FishInfo.parser.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (FeatureFlags.FeatureSet.FishSet.FishInfo) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        } finally {
                            if (parsedMessage != null) {
                                mergeFrom(parsedMessage);
                            }
                        }
                        return this;
                    }
                    
                    private Builder() {
                        maybeForceBuilderInitialization();
                    }
                    
                    private Builder(GeneratedMessageV3.BuilderParent parent) {
                        super(parent);
                        maybeForceBuilderInitialization();
                    }

                    public boolean hasFishId() {
                        // Builder bit 1 for the fish id, copied one to one to the message.
                        return ((bitField0 & 0x1) != 0);
                    }

                    public int getFishId() {
                        return fishId;
                    }

                    public Builder clearFishId() {
                        // Clears presence and resets the id to 0.
                        bitField0 = (bitField0 & ~0x1);
                        fishId = 0;
                        onChanged();
                        return this;
                    }

                    public boolean hasMinFishingPoints() {
                        return ((bitField0 & 0x2) != 0);
                    }

                    public int getMinFishingPoints() {
                        return minFishingPoints;
                    }

                    public Builder clearMinFishingPoints() {
                        // Clears presence and resets the minimum points to 0.
                        bitField0 = (bitField0 & ~0x2);
                        minFishingPoints = 0;
                        onChanged();
                        return this;
                    }

                    public boolean hasFishingChancePercent() {
                        return ((bitField0 & 0x4) != 0);
                    }

                    public int getFishingChancePercent() {
                        return fishingChancePercent;
                    }

                    public Builder clearFishingChancePercent() {
                        // Clears presence and resets the percentage to 0.
                        bitField0 = (bitField0 & ~0x4);
                        fishingChancePercent = 0;
                        onChanged();
                        return this;
                    }

                    public boolean hasFishSpeedFactor() {
                        // Builder bit 8 for the speed factor.
                        return ((bitField0 & 0x8) != 0);
                    }

                    public float getFishSpeedFactor() {
                        return fishSpeedFactor;
                    }

                    public Builder clearFishSpeedFactor() {
                        // Resets the factor to 1.0, not 0, matching the unset value elsewhere.
                        bitField0 = (bitField0 & ~0x8);
                        fishSpeedFactor = 1.0F;
                        onChanged();
                        return this;
                    }
                }
            }
            
            /**
             * Mutable counterpart of FishSet; the list lives either in fish or in
             * fishFieldBuilder, never in both.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<
                    FeatureFlags.FeatureSet.FishSet.Builder> implements MessageOrBuilder {
                /**
                 * Bit 1 here means the fish list is a private ArrayList; FishSet itself has no
                 * presence bits.
                 */
                private int bitField0;
                
                private RepeatedFieldBuilderV3<FeatureFlags.FeatureSet.FishSet.FishInfo, FeatureFlags.FeatureSet.FishSet.FishInfo.Builder, MessageOrBuilder> fishFieldBuilder;
                
                /**
                 * Starts as the shared empty list and is copied before its first change.
                 */
                private List<FeatureFlags.FeatureSet.FishSet.FishInfo> fish = Collections.emptyList();
                
                private void maybeForceBuilderInitialization() {
                    // Creates the list field builder eagerly only when the library flag asks for
                    // it.
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        getFishFieldBuilder();
                    }
                }
                
                /**
                 * Copy-on-write guard: copies a shared or immutable list into an ArrayList once
                 * and sets bit 1.
                 */
                private void ensureFishIsMutable() {
                    if ((bitField0 & 1) == 0) {
                        fish = new ArrayList<FeatureFlags.FeatureSet.FishSet.FishInfo>(fish);
                        bitField0 |= 1;
                    }
                }
                
                /**
                 * Hands the list and its mutability bit to a new field builder and nulls the plain
                 * list, so later access must go through the field builder.
                 */
                private RepeatedFieldBuilderV3<FeatureFlags.FeatureSet.FishSet.FishInfo, FeatureFlags.FeatureSet.FishSet.FishInfo.Builder, MessageOrBuilder> getFishFieldBuilder() {
                    if (fishFieldBuilder == null) {
                        fishFieldBuilder = new RepeatedFieldBuilderV3<FeatureFlags.FeatureSet.FishSet.FishInfo, FeatureFlags.FeatureSet.FishSet.FishInfo.Builder, MessageOrBuilder>(
                                fish, ((bitField0 & 1) != 0), getParentForChildren(), isClean());
                        fish = null;
                    }
                    return fishFieldBuilder;
                }
                
                @Override
                public FeatureFlags.FeatureSet.FishSet.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    FeatureFlags.FeatureSet.FishSet parsedMessage = null;
                    try {
                        parsedMessage = FeatureFlags.FeatureSet.FishSet.parser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (FeatureFlags.FeatureSet.FishSet) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }
                
                @Override
                public FeatureFlags.FeatureSet.FishSet.Builder mergeFrom(Message other) {
                    if (other instanceof FeatureFlags.FeatureSet.FishSet) {
                        return mergeFrom((FeatureFlags.FeatureSet.FishSet) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }
                
                /**
                 * Appends the argument's fish entries after ours; with ours empty, the argument's
                 * list is shared instead of copied.
                 */
                public FeatureFlags.FeatureSet.FishSet.Builder mergeFrom(FeatureFlags.FeatureSet.FishSet other) {
                    if (other == FeatureFlags.FeatureSet.FishSet.getDefaultInstance()) {
                        return this;
                    }
                    if (fishFieldBuilder == null) {
                        if (!other.fish.isEmpty()) {
                            if (fish.isEmpty()) {
                                // Sharing the argument's list clears bit 1, so a later add copies
                                // it first and never changes the argument.
                                fish = other.fish;
                                bitField0 = (bitField0 & ~1);
                            } else {
                                ensureFishIsMutable();
                                fish.addAll(other.fish);
                            }
                            onChanged();
                        }
                    } else {
                        if (!other.fish.isEmpty()) {
                            if (fishFieldBuilder.isEmpty()) {
                                // An empty field builder is discarded in favor of sharing the
                                // argument's list, recreated only when the library flag forces it.
                                fishFieldBuilder.dispose();
                                fishFieldBuilder = null;
                                fish = other.fish;
                                bitField0 = (bitField0 & ~1);
                                fishFieldBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getFishFieldBuilder() : null;
                            } else {
                                // A non-empty field builder appends the argument's entries after
                                // its own.
                                fishFieldBuilder.addAllMessages(other.fish);
                            }
                        }
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }
                
                @Override
                public final FeatureFlags.FeatureSet.FishSet.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }
                
                @Override
                public FeatureFlags.FeatureSet.FishSet.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }
                
                @Override
                public final FeatureFlags.FeatureSet.FishSet.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }
                
                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return fishSetDescriptor;
                }
                
                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return fishSetFieldAccessor.ensureFieldAccessorsInitialized(FeatureFlags.FeatureSet.FishSet.class,
                            FeatureFlags.FeatureSet.FishSet.Builder.class);
                }
                
                @Override
                public FeatureFlags.FeatureSet.FishSet.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }
                
                @Override
                public FeatureFlags.FeatureSet.FishSet build() {
                    FeatureFlags.FeatureSet.FishSet result = buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }
                
                @Override
                public FeatureFlags.FeatureSet.FishSet buildPartial() {
                    FeatureFlags.FeatureSet.FishSet result = new FeatureFlags.FeatureSet.FishSet(this);
                    if (fishFieldBuilder == null) {
                        if ((bitField0 & 1) != 0) {
                            fish = Collections.unmodifiableList(fish);
                            bitField0 = (bitField0 & ~1);
                        }
                        result.fish = fish;
                    } else {
                        result.fish = fishFieldBuilder.build();
                    }
                    onBuilt();
                    return result;
                }
                
                @Override
                public FeatureFlags.FeatureSet.FishSet.Builder clone() {
                    return super.clone();
                }

                @Override
                public FeatureFlags.FeatureSet.FishSet.Builder clear() {
                    super.clear();
                    bitField0 = 0;
                    if (fishFieldBuilder == null) {
                        fish = Collections.emptyList();
                    } else {
                        fish = null;
                        fishFieldBuilder.clear();
                    }
                    bitField0 = (bitField0 & ~1);
                    return this;
                }
                
                @Override
                public FeatureFlags.FeatureSet.FishSet getDefaultInstanceForType() {
                    return FeatureFlags.FeatureSet.FishSet.getDefaultInstance();
                }
                
                private Builder() {
                    maybeForceBuilderInitialization();
                }
                
                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                public java.util.List<app.model.FeatureFlags.FeatureSet.FishSet.FishInfo> getFishList() {
                    // An unmodifiable view of the current list; whether later changes show through
                    // depends on whether the next change copies.
                    if (fishFieldBuilder == null) {
                        return java.util.Collections.unmodifiableList(fish);
                    } else {
                        return fishFieldBuilder.getMessageList();
                    }
                }

                public int getFishCount() {
                    // Counts from the live holder.
                    if (fishFieldBuilder == null) {
                        return fish.size();
                    } else {
                        return fishFieldBuilder.getCount();
                    }
                }

                public app.model.FeatureFlags.FeatureSet.FishSet.FishInfo getFish(int index) {
                    // Throws IndexOutOfBoundsException for an index outside the list.
                    if (fishFieldBuilder == null) {
                        return fish.get(index);
                    } else {
                        return fishFieldBuilder.getMessage(index);
                    }
                }

                /**
                 * Replaces one entry after the copy-on-write step; null is rejected on the
                 * plain-list path.
                 */
                public Builder setFish(
                        int index, app.model.FeatureFlags.FeatureSet.FishSet.FishInfo value) {
                    if (fishFieldBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureFishIsMutable();
                        fish.set(index, value);
                        onChanged();
                    } else {
                        fishFieldBuilder.setMessage(index, value);
                    }
                    return this;
                }

                /**
                 * Appends one entry; a null value throws NullPointerException on the plain-list
                 * path.
                 */
                public Builder addFish(app.model.FeatureFlags.FeatureSet.FishSet.FishInfo value) {
                    if (fishFieldBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureFishIsMutable();
                        fish.add(value);
                        onChanged();
                    } else {
                        fishFieldBuilder.addMessage(value);
                    }
                    return this;
                }

                /**
                 * Resets to the shared empty list and clears bit 1.
                 */
                public Builder clearFish() {
                    if (fishFieldBuilder == null) {
                        fish = java.util.Collections.emptyList();
                        bitField0 = (bitField0 & ~0x1);
                        onChanged();
                    } else {
                        fishFieldBuilder.clear();
                    }
                    return this;
                }

                /**
                 * Switches to field-builder mode and returns a nested builder for the entry at
                 * index, whose edits reach the next build.
                 */
                public app.model.FeatureFlags.FeatureSet.FishSet.FishInfo.Builder getFishBuilder(
                        int index) {
                    return getFishFieldBuilder().getBuilder(index);
                }
            }
        }
        
        /**
         * Immutable message for an item id and a count, where the count reads as 1 when unset.
         */
        public static final class ItemStack extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            
            /**
             * Bit 1 marks the item id present and bit 2 the count, the same layout the builder
             * uses.
             */
            private int bitField0;
            
            private int itemId;
            
            public boolean hasItemId() {
                // Bit 1 marks the item id present independent of its value.
                return (bitField0 & 1) != 0;
            }
            
            public int getItemId() {
                return itemId;
            }
            
            /**
             * Holds 1 when absent, set by the no-argument constructor and by buildPartial.
             */
            private int count;
            
            public boolean hasCount() {
                // Bit 2 is the only way to tell an unset count from an explicit 1.
                return (bitField0 & 2) != 0;
            }
            
            public int getCount() {
                // Returns 1 when the count is absent.
                return count;
            }
            
            private ItemStack(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }
            
            /**
             * Sets the unset count to 1 for the default instance and for parsing.
             */
            private ItemStack() {
                count = 1;
            }
            
            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }
            
            /**
             * Reads the item id and count; a repeated field overwrites, and unrecognized tags are
             * kept as unknown fields.
             */
            private ItemStack(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8: field 1, varint, the item id.
                            case 8:
                                {
                                    bitField0 |= 1;
                                    itemId = input.readInt32();
                                    break;
                                }
                            // Tag 16: field 2, varint, the count; any int32, including 0 or
                            // negative, is accepted.
                            case 16:
                                {
                                    bitField0 |= 2;
                                    count = input.readInt32();
                                    break;
                                }
                            default:
                                {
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
            
            public static final Descriptors.Descriptor getDescriptor() {
                return itemStackDescriptor;
            }
            
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return itemStackFieldAccessor.ensureFieldAccessorsInitialized(FeatureFlags.FeatureSet.ItemStack.class,
                        FeatureFlags.FeatureSet.ItemStack.Builder.class);
            }
            
            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new FeatureFlags.FeatureSet.ItemStack();
            }
            
            @Override
            public Parser<FeatureFlags.FeatureSet.ItemStack> getParserForType() {
                return parser;
            }
            
            @Deprecated
            public static final Parser<FeatureFlags.FeatureSet.ItemStack> parser = new com.google.protobuf.AbstractParser<FeatureFlags.FeatureSet.ItemStack>() {
                @Override
                public FeatureFlags.FeatureSet.ItemStack parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new FeatureFlags.FeatureSet.ItemStack(input, extensionRegistry);
                }
            };
            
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
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((bitField0 & 1) != 0) {
                    output.writeInt32(1, itemId);
                }
                if ((bitField0 & 2) != 0) {
                    output.writeInt32(2, count);
                }
                unknownFields.writeTo(output);
            }
            
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) {
                    return size;
                }
                
                size = 0;
                if ((bitField0 & 1) != 0) {
                    size += CodedOutputStream.computeInt32Size(1, itemId);
                }
                if ((bitField0 & 2) != 0) {
                    size += CodedOutputStream.computeInt32Size(2, count);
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
                if (!(obj instanceof FeatureFlags.FeatureSet.ItemStack)) {
                    return super.equals(obj);
                }
                FeatureFlags.FeatureSet.ItemStack other = (FeatureFlags.FeatureSet.ItemStack) obj;
                
                if (hasItemId() != other.hasItemId()) {
                    return false;
                }
                if (hasItemId()) {
                    if (getItemId() != other.getItemId()) {
                        return false;
                    }
                }
                if (hasCount() != other.hasCount()) {
                    return false;
                }
                if (hasCount()) {
                    if (getCount() != other.getCount()) {
                        return false;
                    }
                }
                if (!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }
            
            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasItemId()) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getItemId();
                }
                if (hasCount()) {
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getCount();
                }
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
            
            public static FeatureFlags.FeatureSet.ItemStack getDefaultInstance() {
                return defaultInstance;
            }
            
            /**
             * Shared empty stack with count 1 and no presence bits.
             */
            private static final FeatureFlags.FeatureSet.ItemStack defaultInstance = new FeatureFlags.FeatureSet.ItemStack();
            
            @Override
            public FeatureFlags.FeatureSet.ItemStack getDefaultInstanceForType() {
                return defaultInstance;
            }
            
            public static FeatureFlags.FeatureSet.ItemStack.Builder newBuilder() {
                // Fresh builder through the default instance's toBuilder shortcut.
                return defaultInstance.toBuilder();
            }
            
            @Override
            public FeatureFlags.FeatureSet.ItemStack.Builder newBuilderForType() {
                return newBuilder();
            }
            
            @Override
            public FeatureFlags.FeatureSet.ItemStack.Builder toBuilder() {
                return this == defaultInstance
                        ? new FeatureFlags.FeatureSet.ItemStack.Builder() : new FeatureFlags.FeatureSet.ItemStack.Builder()
                                .mergeFrom(this);
            }
            
            @Override
            protected FeatureFlags.FeatureSet.ItemStack.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                FeatureFlags.FeatureSet.ItemStack.Builder builder = new FeatureFlags.FeatureSet.ItemStack.Builder(parent);
                return builder;
            }
            
            /**
             * Mutable counterpart of ItemStack; bits 1 and 2 match the message layout.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<
                    FeatureFlags.FeatureSet.ItemStack.Builder> implements MessageOrBuilder {
                private int bitField0;
                private int itemId;
                /**
                 * Starts at 1, matching the message's unset count.
                 */
                private int count = 1;
                
                private void maybeForceBuilderInitialization() {
                    // ItemStack has no message-typed fields, so there is nothing to create here.
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }
                
                @Override
                public FeatureFlags.FeatureSet.ItemStack.Builder mergeFrom(Message other) {
                    if (other instanceof FeatureFlags.FeatureSet.ItemStack) {
                        return mergeFrom((FeatureFlags.FeatureSet.ItemStack) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }
                
                /**
                 * Overwrites our id and count with those present in the argument; absent ones
                 * leave ours unchanged.
                 */
                public FeatureFlags.FeatureSet.ItemStack.Builder mergeFrom(FeatureFlags.FeatureSet.ItemStack other) {
                    if (other == FeatureFlags.FeatureSet.ItemStack.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasItemId()) {
                        setItemId(other.getItemId());
                    }
                    if (other.hasCount()) {
                        setCount(other.getCount());
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }
                
                @Override
                public final FeatureFlags.FeatureSet.ItemStack.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }
                
                public FeatureFlags.FeatureSet.ItemStack.Builder setCount(int value) {
                    // Bit 2 marks the count present, so even an explicit 1 is written.
                    bitField0 |= 2;
                    count = value;
                    onChanged();
                    return this;
                }
                
                @Override
                public FeatureFlags.FeatureSet.ItemStack.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }
                
                public FeatureFlags.FeatureSet.ItemStack.Builder setItemId(int value) {
                    // Bit 1 marks the item id present, even for 0.
                    bitField0 |= 1;
                    itemId = value;
                    onChanged();
                    return this;
                }
                
                @Override
                public final FeatureFlags.FeatureSet.ItemStack.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }
                
                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return itemStackDescriptor;
                }
                
                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return itemStackFieldAccessor.ensureFieldAccessorsInitialized(FeatureFlags.FeatureSet.ItemStack.class,
                            FeatureFlags.FeatureSet.ItemStack.Builder.class);
                }
                
                @Override
                public FeatureFlags.FeatureSet.ItemStack.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }
                
                @Override
                public FeatureFlags.FeatureSet.ItemStack build() {
                    FeatureFlags.FeatureSet.ItemStack result = buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }
                
                @Override
                public FeatureFlags.FeatureSet.ItemStack buildPartial() {
                    FeatureFlags.FeatureSet.ItemStack result = new FeatureFlags.FeatureSet.ItemStack(this);
                    int from_bitField0_ = bitField0;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 1) != 0) {
                        result.itemId = itemId;
                        to_bitField0_ |= 1;
                    }
                    if ((from_bitField0_ & 2) != 0) {
                        to_bitField0_ |= 2;
                    }
                    // Unconditional copy; presence is carried by to_bitField0_, not by the value.
                    result.count = count;
                    result.bitField0 = to_bitField0_;
                    onBuilt();
                    return result;
                }
                
                @Override
                public FeatureFlags.FeatureSet.ItemStack.Builder clone() {
                    return super.clone();
                }

                @Override
                public FeatureFlags.FeatureSet.ItemStack.Builder clear() {
                    super.clear();
                    bitField0 = 0;
                    itemId = 0;
                    count = 1;
                    return this;
                }
                
                @Override
                public FeatureFlags.FeatureSet.ItemStack getDefaultInstanceForType() {
                    return FeatureFlags.FeatureSet.ItemStack.getDefaultInstance();
                }
                
                @Override
                public FeatureFlags.FeatureSet.ItemStack.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    FeatureFlags.FeatureSet.ItemStack parsedMessage = null;
                    try {
                        parsedMessage = FeatureFlags.FeatureSet.ItemStack.parser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (FeatureFlags.FeatureSet.ItemStack) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }
                
                private Builder() {
                    maybeForceBuilderInitialization();
                }
                
                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                public boolean hasItemId() {
                    // Builder bit 1 for the item id.
                    return ((bitField0 & 0x1) != 0);
                }

                public int getItemId() {
                    return itemId;
                }

                public Builder clearItemId() {
                    // Clears presence and resets the id to 0.
                    bitField0 = (bitField0 & ~0x1);
                    itemId = 0;
                    onChanged();
                    return this;
                }

                public boolean hasCount() {
                    // Builder bit 2 for the count.
                    return ((bitField0 & 0x2) != 0);
                }

                public int getCount() {
                    return count;
                }

                public Builder clearCount() {
                    // Resets the count to 1 rather than 0, matching the unset value.
                    bitField0 = (bitField0 & ~0x2);
                    count = 1;
                    onChanged();
                    return this;
                }
            }
        }
        
        /**
         * Immutable message with a repeated list of ItemExchange pairs (field 1) and an
         * ExchangeType enum (field 2).
         */
        public static final class ExchangeRule extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            
            /**
             * Message bit 1 marks the type present; the builder uses bit 2 for the same thing and
             * bit 1 for list mutability.
             */
            private int bitField0;
            
            /**
             * Collections.emptyList() when there are no pairs; otherwise frozen by the parser or
             * supplied by a builder.
             */
            private List<FeatureFlags.FeatureSet.ExchangeRule.ItemExchange> exchange;
            
            public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange getExchange(int index) {
                // Throws IndexOutOfBoundsException for an index outside the list.
                return exchange.get(index);
            }
            
            public int getExchangeCount() {
                return exchange.size();
            }
            
            public List<FeatureFlags.FeatureSet.ExchangeRule.ItemExchange> getExchangeList() {
                // Returns the message's own list, which may be shared with a builder.
                return exchange;
            }
            
            /**
             * Raw enum number; the parser stores only numbers that have an ExchangeType constant.
             */
            private int type;
            
            public boolean hasType() {
                // Bit 1 is set only when a recognized enum number was read or the builder had its
                // type bit set.
                return (bitField0 & 1) != 0;
            }
            
            public FeatureFlags.FeatureSet.ExchangeRule.ExchangeType getType() {
                // Maps the raw number to a constant and falls back to UNKNOWN, never null, if no
                // constant matches.
                FeatureFlags.FeatureSet.ExchangeRule.ExchangeType result = FeatureFlags.FeatureSet.ExchangeRule.ExchangeType
                        .valueOf(type);
                return result == null ? FeatureFlags.FeatureSet.ExchangeRule.ExchangeType.UNKNOWN : result;
            }
            
            private ExchangeRule(GeneratedMessageV3.Builder<?> builder) {
                // Used by Builder.buildPartial, which sets the list, the type and the bits right
                // after.
                super(builder);
            }
            
            private ExchangeRule() {
                // Starts with no pairs and type number 0 for the default instance and for parsing.
                exchange = Collections.emptyList();
                type = 0;
            }
            
            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }
            
            /**
             * Reads pairs and the type; each pair appends, a repeated type overwrites, and an
             * unrecognized enum number is kept as an unknown field instead of being stored.
             */
            private ExchangeRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10: field 1, length-delimited, one embedded ItemExchange
                            // appended to the list.
                            case 10:
                                {
                                    // Local bit 1 marks that the shared empty list has been
                                    // replaced with a private ArrayList.
                                    if ((mutable_bitField0_ & 1) == 0) {
                                        exchange = new ArrayList<
                                                FeatureFlags.FeatureSet.ExchangeRule.ItemExchange>();
                                        mutable_bitField0_ |= 1;
                                    }
                                    exchange.add(input.readMessage(
                                            FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.parser, extensionRegistry));
                                    break;
                                }
                            // Tag 16: field 2, varint, the enum number.
                            case 16:
                                {
                                    int rawValue = input.readEnum();
                                    FeatureFlags.FeatureSet.ExchangeRule.ExchangeType value = FeatureFlags.FeatureSet.ExchangeRule.ExchangeType
                                            .valueOf(rawValue);
                                    // An enum number with no constant, such as 5, goes into the
                                    // unknown fields as varint field 2, so the type stays unset
                                    // here but the number is written back out unchanged.
                                    if (value == null) {
                                        unknownFields.mergeVarintField(2, rawValue);
                                    } else {
                                        bitField0 |= 1;
                                        type = rawValue;
                                    }
                                    break;
                                }
                            default:
                                {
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
                    // Freezes the list only if this parse created it.
                    if ((mutable_bitField0_ & 1) != 0) {
                        exchange = Collections.unmodifiableList(exchange);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }
            
            public static final Descriptors.Descriptor getDescriptor() {
                return exchangeRuleDescriptor;
            }
            
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return exchangeRuleFieldAccessor.ensureFieldAccessorsInitialized(FeatureFlags.FeatureSet.ExchangeRule.class,
                        FeatureFlags.FeatureSet.ExchangeRule.Builder.class);
            }
            
            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new FeatureFlags.FeatureSet.ExchangeRule();
            }
            
            @Override
            public Parser<FeatureFlags.FeatureSet.ExchangeRule> getParserForType() {
                return parser;
            }
            
            @Deprecated
            public static final Parser<FeatureFlags.FeatureSet.ExchangeRule> parser = new com.google.protobuf.AbstractParser<FeatureFlags.FeatureSet.ExchangeRule>() {
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new FeatureFlags.FeatureSet.ExchangeRule(input, extensionRegistry);
                }
            };
            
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
            public void writeTo(CodedOutputStream output) throws IOException {
                for (int i = 0; i < exchange.size(); i++) {
                    output.writeMessage(1, exchange.get(i));
                }
                if ((bitField0 & 1) != 0) {
                    output.writeEnum(2, type);
                }
                unknownFields.writeTo(output);
            }
            
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) {
                    return size;
                }
                
                size = 0;
                for (int i = 0; i < exchange.size(); i++) {
                    size += CodedOutputStream.computeMessageSize(1, exchange.get(i));
                }
                if ((bitField0 & 1) != 0) {
                    size += CodedOutputStream.computeEnumSize(2, type);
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
                if (!(obj instanceof FeatureFlags.FeatureSet.ExchangeRule)) {
                    return super.equals(obj);
                }
                FeatureFlags.FeatureSet.ExchangeRule other = (FeatureFlags.FeatureSet.ExchangeRule) obj;
                
                if (!getExchangeList().equals(other.getExchangeList())) {
                    return false;
                }
                if (hasType() != other.hasType()) {
                    return false;
                }
                if (hasType()) {
                    if (type != other.type) {
                        return false;
                    }
                }
                if (!unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }
            
            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (getExchangeCount() > 0) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getExchangeList().hashCode();
                }
                if (hasType()) {
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + type;
                }
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
            
            public static FeatureFlags.FeatureSet.ExchangeRule getDefaultInstance() {
                return defaultInstance;
            }
            
            /**
             * Shared empty rule with no pairs and type number 0 but no presence bit, so getType
             * returns UNKNOWN and hasType returns false.
             */
            private static final FeatureFlags.FeatureSet.ExchangeRule defaultInstance = new FeatureFlags.FeatureSet
                    .ExchangeRule();
            
            @Override
            public FeatureFlags.FeatureSet.ExchangeRule getDefaultInstanceForType() {
                return defaultInstance;
            }
            
            public static FeatureFlags.FeatureSet.ExchangeRule.Builder newBuilder() {
                // Fresh builder through the default instance's toBuilder shortcut.
                return defaultInstance.toBuilder();
            }
            
            public static FeatureFlags.FeatureSet.ExchangeRule.Builder newBuilder(FeatureFlags.FeatureSet.ExchangeRule prototype) {
                // Used by FeatureSet.Builder.mergeExchange to merge a new rule into an existing
                // one.
                return defaultInstance.toBuilder().mergeFrom(prototype);
            }
            
            @Override
            public FeatureFlags.FeatureSet.ExchangeRule.Builder newBuilderForType() {
                return newBuilder();
            }
            
            @Override
            protected FeatureFlags.FeatureSet.ExchangeRule.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                FeatureFlags.FeatureSet.ExchangeRule.Builder builder = new FeatureFlags.FeatureSet.ExchangeRule
                        .Builder(parent);
                return builder;
            }
            
            @Override
            public FeatureFlags.FeatureSet.ExchangeRule.Builder toBuilder() {
                return this == defaultInstance
                        ? new FeatureFlags.FeatureSet.ExchangeRule.Builder() : new FeatureFlags.FeatureSet.ExchangeRule.Builder()
                                .mergeFrom(this);
            }
            
            /**
             * Immutable message holding one pair of item ids, a source id and a target id, each
             * optional.
             */
            public static final class ItemExchange extends GeneratedMessageV3 implements MessageOrBuilder {
                private static final long serialVersionUID = 0L;
                
                /**
                 * Bit 1 marks the source id present and bit 2 the target id, the same layout the
                 * builder uses.
                 */
                private int bitField0;
                
                private int fromBackpackItemId;
                
                public boolean hasFromBackpackItemId() {
                    // Bit 1 marks the source item id present, even when it is 0.
                    return (bitField0 & 1) != 0;
                }
                
                public int getFromBackpackItemId() {
                    return fromBackpackItemId;
                }
                
                private int toLootItemId;
                
                public boolean hasToLootItemId() {
                    // Bit 2 marks the target item id present, even when it is 0.
                    return (bitField0 & 2) != 0;
                }
                
                public int getToLootItemId() {
                    return toLootItemId;
                }
                
                private ItemExchange(GeneratedMessageV3.Builder<?> builder) {
                    // Used by Builder.buildPartial, which copies the present ids afterwards.
                    super(builder);
                }
                
                /**
                 * Both ids default to 0 with no presence bits set.
                 */
                private ItemExchange() {
                }
                
                @Override
                public final UnknownFieldSet getUnknownFields() {
                    return unknownFields;
                }
                
                /**
                 * Reads the two ids; a repeated field overwrites, and other tags become unknown
                 * fields.
                 */
                private ItemExchange(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    this();
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch(tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8: field 1, varint, the source item id.
                                case 8:
                                    {
                                        bitField0 |= 1;
                                        fromBackpackItemId = input.readInt32();
                                        break;
                                    }
                                // Tag 16: field 2, varint, the target item id.
                                case 16:
                                    {
                                        bitField0 |= 2;
                                        toLootItemId = input.readInt32();
                                        break;
                                    }
                                default:
                                    {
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
                
                public static final Descriptors.Descriptor getDescriptor() {
                    return itemExchangeDescriptor;
                }
                
                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return itemExchangeFieldAccessor.ensureFieldAccessorsInitialized(FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.class,
                            FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder.class);
                }
                
                @Override
                protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                    return new FeatureFlags.FeatureSet.ExchangeRule.ItemExchange();
                }
                
                @Override
                public Parser<FeatureFlags.FeatureSet.ExchangeRule.ItemExchange> getParserForType() {
                    return parser;
                }
                
                @Deprecated
                public static final Parser<FeatureFlags.FeatureSet.ExchangeRule.ItemExchange> parser = new com.google.protobuf.AbstractParser<FeatureFlags.FeatureSet.ExchangeRule.ItemExchange>() {
                    @Override
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new FeatureFlags.FeatureSet.ExchangeRule.ItemExchange(input, extensionRegistry);
                    }
                };
                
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
                public void writeTo(CodedOutputStream output) throws IOException {
                    if ((bitField0 & 1) != 0) {
                        output.writeInt32(1, fromBackpackItemId);
                    }
                    if ((bitField0 & 2) != 0) {
                        output.writeInt32(2, toLootItemId);
                    }
                    unknownFields.writeTo(output);
                }
                
                @Override
                public int getSerializedSize() {
                    int size = memoizedSize;
                    if (size != -1) {
                        return size;
                    }
                    
                    size = 0;
                    if ((bitField0 & 1) != 0) {
                        size += CodedOutputStream.computeInt32Size(1, fromBackpackItemId);
                    }
                    if ((bitField0 & 2) != 0) {
                        size += CodedOutputStream.computeInt32Size(2, toLootItemId);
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
                    if (!(obj instanceof FeatureFlags.FeatureSet.ExchangeRule.ItemExchange)) {
                        return super.equals(obj);
                    }
                    FeatureFlags.FeatureSet.ExchangeRule.ItemExchange other = (FeatureFlags.FeatureSet.ExchangeRule
                            .ItemExchange) obj;
                    
                    if (hasFromBackpackItemId() != other.hasFromBackpackItemId()) {
                        return false;
                    }
                    if (hasFromBackpackItemId()) {
                        if (getFromBackpackItemId() != other.getFromBackpackItemId()) {
                            return false;
                        }
                    }
                    if (hasToLootItemId() != other.hasToLootItemId()) {
                        return false;
                    }
                    if (hasToLootItemId()) {
                        if (getToLootItemId() != other.getToLootItemId()) {
                            return false;
                        }
                    }
                    if (!unknownFields.equals(other.unknownFields)) {
                        return false;
                    }
                    return true;
                }
                
                @Override
                public int hashCode() {
                    if (memoizedHashCode != 0) {
                        return memoizedHashCode;
                    }
                    int hash = 41;
                    hash = (19 * hash) + getDescriptor().hashCode();
                    if (hasFromBackpackItemId()) {
                        hash = (37 * hash) + 1;
                        hash = (53 * hash) + getFromBackpackItemId();
                    }
                    if (hasToLootItemId()) {
                        hash = (37 * hash) + 2;
                        hash = (53 * hash) + getToLootItemId();
                    }
                    hash = (29 * hash) + unknownFields.hashCode();
                    memoizedHashCode = hash;
                    return hash;
                }
                
                public static FeatureFlags.FeatureSet.ExchangeRule.ItemExchange getDefaultInstance() {
                    return defaultInstance;
                }
                
                /**
                 * Shared empty pair with both ids 0 and unset.
                 */
                private static final FeatureFlags.FeatureSet.ExchangeRule.ItemExchange defaultInstance = new FeatureFlags
                        .FeatureSet.ExchangeRule.ItemExchange();
                
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange getDefaultInstanceForType() {
                    return defaultInstance;
                }
                
                public static FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder newBuilder() {
                    // Fresh builder through the default instance's toBuilder shortcut.
                    return defaultInstance.toBuilder();
                }
                
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder newBuilderForType() {
                    return newBuilder();
                }
                
                @Override
                protected FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder newBuilderForType(
                        GeneratedMessageV3.BuilderParent parent) {
                    FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder builder = new FeatureFlags.FeatureSet
                            .ExchangeRule.ItemExchange.Builder(parent);
                    return builder;
                }
                
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder toBuilder() {
                    return this == defaultInstance ? new FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder()
                            : new FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder().mergeFrom(this);
                }
                
                /**
                 * Mutable counterpart of ItemExchange; bits 1 and 2 match the message and are
                 * copied one to one.
                 */
                public static final class Builder extends GeneratedMessageV3.Builder<
                        FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder> implements MessageOrBuilder {
                    private int bitField0;
                    private int fromBackpackItemId;
                    private int toLootItemId;
                    
                    private void maybeForceBuilderInitialization() {
                        // ItemExchange has no message-typed fields, so nothing is created here.
                        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        }
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder mergeFrom(Message other) {
                        if (other instanceof FeatureFlags.FeatureSet.ExchangeRule.ItemExchange) {
                            return mergeFrom((FeatureFlags.FeatureSet.ExchangeRule.ItemExchange) other);
                        } else {
                            super.mergeFrom(other);
                            return this;
                        }
                    }
                    
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder mergeFrom(FeatureFlags
                                                                                                       .FeatureSet
                                                                                                       .ExchangeRule
                                                                                                       .ItemExchange other) {
                        // Overwrites only the ids present in the argument.
                        if (other == FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.getDefaultInstance()) {
                            return this;
                        }
                        if (other.hasFromBackpackItemId()) {
                            setFromBackpackItemId(other.getFromBackpackItemId());
                        }
                        if (other.hasToLootItemId()) {
                            setToLootItemId(other.getToLootItemId());
                        }
                        mergeUnknownFields(other.unknownFields);
                        onChanged();
                        return this;
                    }
                    
                    @Override
                    public final FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                        return super.mergeUnknownFields(unknownFields);
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                        return super.addRepeatedField(field, value);
                    }
                    
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder setFromBackpackItemId(
                            int value) {
                        // Bit 1 marks the source id present, even for 0.
                        bitField0 |= 1;
                        fromBackpackItemId = value;
                        onChanged();
                        return this;
                    }
                    
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder setToLootItemId(int value) {
                        // Bit 2 marks the target id present, even for 0.
                        bitField0 |= 2;
                        toLootItemId = value;
                        onChanged();
                        return this;
                    }
                    
                    @Override
                    public final FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                        return super.setUnknownFields(unknownFields);
                    }
                    
                    @Override
                    public Descriptors.Descriptor getDescriptorForType() {
                        return itemExchangeDescriptor;
                    }
                    
                    @Override
                    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                        return itemExchangeFieldAccessor.ensureFieldAccessorsInitialized(
                                FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.class,
                                FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder.class);
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                        return super.setField(field, value);
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange build() {
                        FeatureFlags.FeatureSet.ExchangeRule.ItemExchange result = buildPartial();
                        if (!result.isInitialized()) {
                            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                        }
                        return result;
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange buildPartial() {
                        FeatureFlags.FeatureSet.ExchangeRule.ItemExchange result = new FeatureFlags.FeatureSet
                                .ExchangeRule.ItemExchange(this);
                        int from_bitField0_ = bitField0;
                        int to_bitField0_ = 0;
                        if ((from_bitField0_ & 1) != 0) {
                            result.fromBackpackItemId = fromBackpackItemId;
                            to_bitField0_ |= 1;
                        }
                        if ((from_bitField0_ & 2) != 0) {
                            result.toLootItemId = toLootItemId;
                            to_bitField0_ |= 2;
                        }
                        result.bitField0 = to_bitField0_;
                        onBuilt();
                        return result;
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder clone() {
                        return super.clone();
                    }

                    @Override
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder clear() {
                        super.clear();
                        bitField0 = 0;
                        fromBackpackItemId = 0;
                        toLootItemId = 0;
                        return this;
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange getDefaultInstanceForType() {
                        return FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.getDefaultInstance();
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder mergeFrom(CodedInputStream input,
                                                                                              ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        FeatureFlags.FeatureSet.ExchangeRule.ItemExchange parsedMessage = null;
                        try {
                            parsedMessage = FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.parser.parsePartialFrom(input,
                                    extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (FeatureFlags.FeatureSet.ExchangeRule.ItemExchange) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        } finally {
                            if (parsedMessage != null) {
                                mergeFrom(parsedMessage);
                            }
                        }
                        return this;
                    }
                    
                    private Builder() {
                        maybeForceBuilderInitialization();
                    }
                    
                    private Builder(GeneratedMessageV3.BuilderParent parent) {
                        super(parent);
                        maybeForceBuilderInitialization();
                    }

                    public boolean hasFromBackpackItemId() {
                        // Builder bit 1 for the source id.
                        return ((bitField0 & 0x1) != 0);
                    }

                    public int getFromBackpackItemId() {
                        return fromBackpackItemId;
                    }

                    public Builder clearFromBackpackItemId() {
                        // Clears presence and resets the source id to 0.
                        bitField0 = (bitField0 & ~0x1);
                        fromBackpackItemId = 0;
                        onChanged();
                        return this;
                    }

                    public boolean hasToLootItemId() {
                        // Builder bit 2 for the target id.
                        return ((bitField0 & 0x2) != 0);
                    }

                    public int getToLootItemId() {
                        return toLootItemId;
                    }

                    public Builder clearToLootItemId() {
                        // Clears presence and resets the target id to 0.
                        bitField0 = (bitField0 & ~0x2);
                        toLootItemId = 0;
                        onChanged();
                        return this;
                    }
                }
            }
            
            /**
             * Enum for the exchange type, with numbers 0 and 1; the parser keeps any other number
             * as an unknown field instead of storing it.
             */
            public enum ExchangeType implements ProtocolMessageEnum {
                UNKNOWN(0),
                CAMP_FIRE(1);
                
                /**
                 * Lookup by number for library code that resolves enum values; it delegates to
                 * forNumber, so an unknown number gives null.
                 */
                private static final Internal.EnumLiteMap<ExchangeType> internalValueMap = new Internal.EnumLiteMap<ExchangeType>() {
                    @Override
                    public ExchangeType findValueByNumber(int number) {
                        return ExchangeType.forNumber(number);
                    }
                };
                
                /**
                 * Snapshot of the constants in declaration order.
                 */
                private static final FeatureFlags.FeatureSet.ExchangeRule.ExchangeType[] VALUES = values();
                
                private final int value;
                
                private ExchangeType(int value) {
                    this.value = value;
                }
                
                /**
                 * Returns null for numbers without a constant, which the parser relies on to
                 * divert unknown values into the unknown fields.
                 */
                public static FeatureFlags.FeatureSet.ExchangeRule.ExchangeType forNumber(int value) {
                    switch(value) {
                        case 0:
                            return UNKNOWN;
                        case 1:
                            return CAMP_FIRE;
                        default:
                            return null;
                    }
                }
                
                /**
                 * The first enum type declared inside ExchangeRule's descriptor.
                 */
                public static final Descriptors.EnumDescriptor getDescriptor() {
                    return (Descriptors.EnumDescriptor) FeatureFlags.FeatureSet.ExchangeRule.getDescriptor().getEnumTypes().get(0);
                }
                
                /**
                 * @deprecated Use {@link #forNumber(int)} instead.
                 */
                @Deprecated
                public static FeatureFlags.FeatureSet.ExchangeRule.ExchangeType valueOf(int value) {
                    // Kept as a deprecated alias of forNumber, with the same null result for
                    // unknown numbers.
                    return forNumber(value);
                }
                
                @Override
                public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                    return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
                }
        /**
         * Returns the same enum descriptor as the static getDescriptor.
         */
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }

                
                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Rejects a value descriptor belonging to another enum with
                 * IllegalArgumentException, then looks the constant up by number.
                 */
                public static ExchangeType valueOf(
                        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                    if (desc.getType() != getDescriptor()) {
                        throw new java.lang.IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                    }
                    return forNumber(desc.getNumber());
                }
            }
            
            /**
             * Mutable counterpart of ExchangeRule. Bit 1 marks the pair list as a private
             * ArrayList and bit 2 marks the type present; buildPartial moves bit 2 to message bit
             * 1.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<
                    FeatureFlags.FeatureSet.ExchangeRule.Builder> implements MessageOrBuilder {
                private int bitField0;
                
                private RepeatedFieldBuilderV3<FeatureFlags.FeatureSet.ExchangeRule.ItemExchange, FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder, MessageOrBuilder> exchangeFieldBuilder;
                
                private List<FeatureFlags.FeatureSet.ExchangeRule.ItemExchange> exchange = Collections.emptyList();
                
                /**
                 * Starts at number 0 with its presence bit clear.
                 */
                private int type = 0;
                
                private void maybeForceBuilderInitialization() {
                    // Creates the list field builder up front only when the library flag asks for
                    // it.
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        getExchangeFieldBuilder();
                    }
                }
                
                /**
                 * Copy-on-write guard: copies a shared or immutable list into an ArrayList once
                 * and sets bit 1.
                 */
                private void ensureExchangeIsMutable() {
                    if ((bitField0 & 1) == 0) {
                        exchange = new ArrayList<FeatureFlags.FeatureSet.ExchangeRule.ItemExchange>(exchange);
                        bitField0 |= 1;
                    }
                }
                
                /**
                 * Moves the list and its mutability bit into a new field builder and nulls the
                 * plain list.
                 */
                private RepeatedFieldBuilderV3<FeatureFlags.FeatureSet.ExchangeRule.ItemExchange, FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder, MessageOrBuilder> getExchangeFieldBuilder() {
                    if (exchangeFieldBuilder == null) {
                        exchangeFieldBuilder = new RepeatedFieldBuilderV3<FeatureFlags.FeatureSet.ExchangeRule.ItemExchange, FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder, MessageOrBuilder>(
                                exchange, ((bitField0 & 1) != 0), getParentForChildren(), isClean());
                        exchange = null;
                    }
                    return exchangeFieldBuilder;
                }
                
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule.Builder mergeFrom(CodedInputStream input,
                                                                              ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    FeatureFlags.FeatureSet.ExchangeRule parsedMessage = null;
                    try {
                        parsedMessage = FeatureFlags.FeatureSet.ExchangeRule.parser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (FeatureFlags.FeatureSet.ExchangeRule) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }
                
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule.Builder mergeFrom(Message other) {
                    if (other instanceof FeatureFlags.FeatureSet.ExchangeRule) {
                        return mergeFrom((FeatureFlags.FeatureSet.ExchangeRule) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }
                
                /**
                 * Appends the argument's pairs after ours and takes its type when present; with
                 * our list empty, the argument's list is shared rather than copied.
                 */
                public FeatureFlags.FeatureSet.ExchangeRule.Builder mergeFrom(
                        FeatureFlags.FeatureSet.ExchangeRule other) {
                    if (other == FeatureFlags.FeatureSet.ExchangeRule.getDefaultInstance()) {
                        return this;
                    }
                    if (exchangeFieldBuilder == null) {
                        if (!other.exchange.isEmpty()) {
                            if (exchange.isEmpty()) {
                                // Sharing clears bit 1, so a later change copies the list instead
                                // of altering the argument's.
                                exchange = other.exchange;
                                bitField0 = (bitField0 & ~1);
                            } else {
                                ensureExchangeIsMutable();
                                exchange.addAll(other.exchange);
                            }
                            onChanged();
                        }
                    } else {
                        if (!other.exchange.isEmpty()) {
                            if (exchangeFieldBuilder.isEmpty()) {
                                // An empty field builder is dropped in favor of sharing the
                                // argument's list, recreated only under the library flag.
                                exchangeFieldBuilder.dispose();
                                exchangeFieldBuilder = null;
                                exchange = other.exchange;
                                bitField0 = (bitField0 & ~1);
                                exchangeFieldBuilder = GeneratedMessageV3.alwaysUseFieldBuilders
                                        ? getExchangeFieldBuilder() : null;
                            } else {
                                // Appends the argument's pairs after the field builder's own.
                                exchangeFieldBuilder.addAllMessages(other.exchange);
                            }
                        }
                    }
                    // getType returns a constant, so setType gets a non-null value here.
                    if (other.hasType()) {
                        setType(other.getType());
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }
                
                @Override
                public final FeatureFlags.FeatureSet.ExchangeRule.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }
                
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }
                
                /**
                 * Stores the constant's wire number and sets builder bit 2; null is rejected.
                 */
                public FeatureFlags.FeatureSet.ExchangeRule.Builder setType(FeatureFlags.FeatureSet
                                                                                    .ExchangeRule.ExchangeType value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 2;
                    type = value.getNumber();
                    onChanged();
                    return this;
                }
                
                @Override
                public final FeatureFlags.FeatureSet.ExchangeRule.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }
                
                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return exchangeRuleDescriptor;
                }
                
                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return exchangeRuleFieldAccessor.ensureFieldAccessorsInitialized(FeatureFlags.FeatureSet.ExchangeRule.class,
                            FeatureFlags.FeatureSet.ExchangeRule.Builder.class);
                }
                
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }
                
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule build() {
                    FeatureFlags.FeatureSet.ExchangeRule result = buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }
                
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule buildPartial() {
                    FeatureFlags.FeatureSet.ExchangeRule result = new FeatureFlags.FeatureSet.ExchangeRule(
                            this);
                    // Snapshot taken before the list step clears bit 1 in the live field.
                    int from_bitField0_ = bitField0;
                    int to_bitField0_ = 0;
                    if (exchangeFieldBuilder == null) {
                        if ((bitField0 & 1) != 0) {
                            exchange = Collections.unmodifiableList(exchange);
                            bitField0 = (bitField0 & ~1);
                        }
                        result.exchange = exchange;
                    } else {
                        result.exchange = exchangeFieldBuilder.build();
                    }
                    if ((from_bitField0_ & 2) != 0) {
                        to_bitField0_ |= 1;
                    }
                    // Copied unconditionally; with bit 2 clear the number is 0, or whatever
                    // clearType left, and hasType reports false.
                    result.type = type;
                    result.bitField0 = to_bitField0_;
                    onBuilt();
                    return result;
                }
                
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule.Builder clone() {
                    return super.clone();
                }

                @Override
                public FeatureFlags.FeatureSet.ExchangeRule.Builder clear() {
                    super.clear();
                    bitField0 = 0;
                    if (exchangeFieldBuilder == null) {
                        exchange = Collections.emptyList();
                    } else {
                        exchange = null;
                        exchangeFieldBuilder.clear();
                    }
                    bitField0 = (bitField0 & ~1);
                    type = 0;
                    return this;
                }
                
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule getDefaultInstanceForType() {
                    return FeatureFlags.FeatureSet.ExchangeRule.getDefaultInstance();
                }
                
                private Builder() {
                    maybeForceBuilderInitialization();
                }
                
                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                public java.util.List<app.model.FeatureFlags.FeatureSet.ExchangeRule.ItemExchange> getExchangeList() {
                    // Unmodifiable view of the current list; whether later changes show through
                    // depends on whether the next change copies.
                    if (exchangeFieldBuilder == null) {
                        return java.util.Collections.unmodifiableList(exchange);
                    } else {
                        return exchangeFieldBuilder.getMessageList();
                    }
                }

                public int getExchangeCount() {
                    // Counts from the live holder.
                    if (exchangeFieldBuilder == null) {
                        return exchange.size();
                    } else {
                        return exchangeFieldBuilder.getCount();
                    }
                }

                public app.model.FeatureFlags.FeatureSet.ExchangeRule.ItemExchange getExchange(int index) {
                    // Throws IndexOutOfBoundsException for an index outside the list.
                    if (exchangeFieldBuilder == null) {
                        return exchange.get(index);
                    } else {
                        return exchangeFieldBuilder.getMessage(index);
                    }
                }

                /**
                 * Replaces the pair at index after the copy-on-write step; null is rejected on the
                 * plain-list path.
                 */
                public Builder setExchange(
                        int index, app.model.FeatureFlags.FeatureSet.ExchangeRule.ItemExchange value) {
                    if (exchangeFieldBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureExchangeIsMutable();
                        exchange.set(index, value);
                        onChanged();
                    } else {
                        exchangeFieldBuilder.setMessage(index, value);
                    }
                    return this;
                }

                /**
                 * Appends one pair; null is rejected on the plain-list path.
                 */
                public Builder addExchange(app.model.FeatureFlags.FeatureSet.ExchangeRule.ItemExchange value) {
                    if (exchangeFieldBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureExchangeIsMutable();
                        exchange.add(value);
                        onChanged();
                    } else {
                        exchangeFieldBuilder.addMessage(value);
                    }
                    return this;
                }

                /**
                 * Resets to the shared empty list and clears bit 1.
                 */
                public Builder clearExchange() {
                    if (exchangeFieldBuilder == null) {
                        exchange = java.util.Collections.emptyList();
                        bitField0 = (bitField0 & ~0x1);
                        onChanged();
                    } else {
                        exchangeFieldBuilder.clear();
                    }
                    return this;
                }

                /**
                 * Switches to field-builder mode and returns a nested builder for the pair at
                 * index.
                 */
                public app.model.FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder getExchangeBuilder(
                        int index) {
                    return getExchangeFieldBuilder().getBuilder(index);
                }

                public boolean hasType() {
                    // Builder bit 0x2 for the type, which buildPartial translates to message bit
                    // 1.
                    return ((bitField0 & 0x2) != 0);
                }

                public app.model.FeatureFlags.FeatureSet.ExchangeRule.ExchangeType getType() {
                    // Falls back to UNKNOWN when no constant matches, the same rule the message
                    // getter uses.
                    app.model.FeatureFlags.FeatureSet.ExchangeRule.ExchangeType result = app.model.FeatureFlags.FeatureSet.ExchangeRule.ExchangeType.forNumber(type);
                    return result == null ? app.model.FeatureFlags.FeatureSet.ExchangeRule.ExchangeType.UNKNOWN : result;
                }

                public Builder clearType() {
                    // Clears presence and resets the number to 0, so the next build omits field 2.
                    bitField0 = (bitField0 & ~0x2);
                    type = 0;
                    onChanged();
                    return this;
                }
            }
        }
        
        /**
         * Case enum for FeatureSet's oneof; each number is the field number of the member it
         * names, and 0 means nothing is set.
         */
        public enum ResourceKind implements Internal.EnumLite {
            FISH(3),
            EXCHANGE(6),
            RESOURCE_NOT_SET(0);
            
            private final int value;
            
            private ResourceKind(int value) {
                this.value = value;
            }
            
            /**
             * Returns null for any number other than 0, 3 or 6.
             */
            public static ResourceKind forNumber(int value) {
                switch(value) {
                    case 0:
                        return RESOURCE_NOT_SET;
                    case 3:
                        return FISH;
                    case 6:
                        return EXCHANGE;
                    default:
                        return null;
                }
            }
            
            @Override
            public int getNumber() {
                return value;
            }
        }
        /**
         * Reads through the list getter, so an index outside the list throws
         * IndexOutOfBoundsException.
         */
        public app.model.FeatureFlags.FeatureSet.ItemStack getConsumeBackpackItem(int index) {
        return getConsumeBackpackItemList().get(index);
        }
        public app.model.FeatureFlags.FeatureSet.ResourceKind
            getResourceCase() {
        return getResourceKind();
        }
    }
    
    /**
     * Immutable message with eight optional tile fields, seven booleans and one int32 (field 6),
     * each with its own presence bit from 1 to 128 in field-number order.
     */
    public static final class TileFlags extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        
        /**
         * Bits 1, 2, 4, 8, 16, 32, 64 and 128 mark fields 1 to 8 present; the builder uses the
         * same layout.
         */
        private int bitField0;
        
        private boolean teleport;
        
        public boolean hasTeleport() {
            // Bit 1 for field 1; an explicit false still counts as present and is written.
            return (bitField0 & 1) != 0;
        }
        
        public boolean getTeleport() {
            return teleport;
        }
        
        private boolean fire;
        
        public boolean hasFire() {
            // Bit 2 for field 2.
            return (bitField0 & 2) != 0;
        }
        
        public boolean getFire() {
            return fire;
        }
        
        private boolean mailbox;
        
        public boolean hasMailbox() {
            // Bit 4 for field 3.
            return (bitField0 & 4) != 0;
        }
        
        public boolean getMailbox() {
            return mailbox;
        }
        
        private boolean guildBanner;
        
        public boolean hasGuildBanner() {
            // Bit 8 for field 4.
            return (bitField0 & 8) != 0;
        }
        
        public boolean getGuildBanner() {
            return guildBanner;
        }
        
        private boolean canPlant;
        
        public boolean hasCanPlant() {
            // Bit 16 for field 5.
            return (bitField0 & 16) != 0;
        }
        
        public boolean getCanPlant() {
            return canPlant;
        }
        
        /**
         * The only int32 field among the tile flags; 0 when unset.
         */
        private int sleepingInBedTileId;
        
        public boolean hasSleepingInBedTileId() {
            // Bit 32 for field 6, present even when the id is 0.
            return (bitField0 & 32) != 0;
        }
        
        public int getSleepingInBedTileId() {
            return sleepingInBedTileId;
        }
        
        private boolean worldBanner;
        
        public boolean hasWorldBanner() {
            // Bit 64 for field 7.
            return (bitField0 & 64) != 0;
        }
        
        public boolean getWorldBanner() {
            return worldBanner;
        }
        
        private boolean pathfinderBlocking;
        
        public boolean hasPathfinderBlocking() {
            // Bit 128 for field 8.
            return (bitField0 & 128) != 0;
        }
        
        public boolean getPathfinderBlocking() {
            return pathfinderBlocking;
        }
        
        private TileFlags(GeneratedMessageV3.Builder<?> builder) {
            // Used by Builder.buildPartial, which copies the present fields and bits afterwards.
            super(builder);
        }
        
        /**
         * Every field starts false or 0 with no presence bits.
         */
        private TileFlags() {
        }
        
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }
        
        /**
         * Reads the eight fields by tag; a repeated field overwrites the earlier value, and
         * unrecognized tags are kept as unknown fields.
         */
        private TileFlags(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with varint wire type; each boolean tag here is the
                        // field number times 8.
                        case 8:
                            {
                                bitField0 |= 1;
                                teleport = input.readBool();
                                break;
                            }
                        case 16:
                            {
                                bitField0 |= 2;
                                fire = input.readBool();
                                break;
                            }
                        // Tag 24 is field 3, varint.
                        case 24:
                            {
                                bitField0 |= 4;
                                mailbox = input.readBool();
                                break;
                            }
                        case 32:
                            {
                                bitField0 |= 8;
                                guildBanner = input.readBool();
                                break;
                            }
                        // Tag 40 is field 5, varint (5 << 3).
                        case 40:
                            {
                                bitField0 |= 16;
                                canPlant = input.readBool();
                                break;
                            }
                        // Tag 48 is field 6, varint, read as an int32 rather than a boolean.
                        case 48:
                            {
                                bitField0 |= 32;
                                sleepingInBedTileId = input.readInt32();
                                break;
                            }
                        case 56:
                            {
                                bitField0 |= 64;
                                worldBanner = input.readBool();
                                break;
                            }
                        // Tag 64 is field 8, varint (8 << 3).
                        case 64:
                            {
                                bitField0 |= 128;
                                pathfinderBlocking = input.readBool();
                                break;
                            }
                        default:
                            {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read flags so a caller can recover them through
                // getUnfinishedMessage.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        
        public static final Descriptors.Descriptor getDescriptor() {
            return tileFlagsDescriptor;
        }
        
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return gatherFieldAccessor.ensureFieldAccessorsInitialized(FeatureFlags.TileFlags.class, FeatureFlags.TileFlags.Builder.class);
        }
        
        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new FeatureFlags.TileFlags();
        }
        
        @Override
        public Parser<FeatureFlags.TileFlags> getParserForType() {
            return parser;
        }
        
        @Deprecated
        public static final Parser<FeatureFlags.TileFlags> parser = new com.google.protobuf.AbstractParser<FeatureFlags.TileFlags>() {
            @Override
            public FeatureFlags.TileFlags parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FeatureFlags.TileFlags(input, extensionRegistry);
            }
        };
        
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
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0 & 1) != 0) {
                output.writeBool(1, teleport);
            }
            if ((bitField0 & 2) != 0) {
                output.writeBool(2, fire);
            }
            if ((bitField0 & 4) != 0) {
                output.writeBool(3, mailbox);
            }
            if ((bitField0 & 8) != 0) {
                output.writeBool(4, guildBanner);
            }
            if ((bitField0 & 16) != 0) {
                output.writeBool(5, canPlant);
            }
            if ((bitField0 & 32) != 0) {
                output.writeInt32(6, sleepingInBedTileId);
            }
            if ((bitField0 & 64) != 0) {
                output.writeBool(7, worldBanner);
            }
            if ((bitField0 & 128) != 0) {
                output.writeBool(8, pathfinderBlocking);
            }
            unknownFields.writeTo(output);
        }
        
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            
            size = 0;
            if ((bitField0 & 1) != 0) {
                size += CodedOutputStream.computeBoolSize(1, teleport);
            }
            if ((bitField0 & 2) != 0) {
                size += CodedOutputStream.computeBoolSize(2, fire);
            }
            if ((bitField0 & 4) != 0) {
                size += CodedOutputStream.computeBoolSize(3, mailbox);
            }
            if ((bitField0 & 8) != 0) {
                size += CodedOutputStream.computeBoolSize(4, guildBanner);
            }
            if ((bitField0 & 16) != 0) {
                size += CodedOutputStream.computeBoolSize(5, canPlant);
            }
            if ((bitField0 & 32) != 0) {
                size += CodedOutputStream.computeInt32Size(6, sleepingInBedTileId);
            }
            if ((bitField0 & 64) != 0) {
                size += CodedOutputStream.computeBoolSize(7, worldBanner);
            }
            if ((bitField0 & 128) != 0) {
                size += CodedOutputStream.computeBoolSize(8, pathfinderBlocking);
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
            if (!(obj instanceof FeatureFlags.TileFlags)) {
                return super.equals(obj);
            }
            FeatureFlags.TileFlags other = (FeatureFlags.TileFlags) obj;
            
            if (hasTeleport() != other.hasTeleport()) {
                return false;
            }
            if (hasTeleport()) {
                if (getTeleport() != other.getTeleport()) {
                    return false;
                }
            }
            if (hasFire() != other.hasFire()) {
                return false;
            }
            if (hasFire()) {
                if (getFire() != other.getFire()) {
                    return false;
                }
            }
            if (hasMailbox() != other.hasMailbox()) {
                return false;
            }
            if (hasMailbox()) {
                if (getMailbox() != other.getMailbox()) {
                    return false;
                }
            }
            if (hasGuildBanner() != other.hasGuildBanner()) {
                return false;
            }
            if (hasGuildBanner()) {
                if (getGuildBanner() != other.getGuildBanner()) {
                    return false;
                }
            }
            if (hasCanPlant() != other.hasCanPlant()) {
                return false;
            }
            if (hasCanPlant()) {
                if (getCanPlant() != other.getCanPlant()) {
                    return false;
                }
            }
            if (hasSleepingInBedTileId() != other.hasSleepingInBedTileId()) {
                return false;
            }
            if (hasSleepingInBedTileId()) {
                if (getSleepingInBedTileId() != other.getSleepingInBedTileId()) {
                    return false;
                }
            }
            if (hasWorldBanner() != other.hasWorldBanner()) {
                return false;
            }
            if (hasWorldBanner()) {
                if (getWorldBanner() != other.getWorldBanner()) {
                    return false;
                }
            }
            if (hasPathfinderBlocking() != other.hasPathfinderBlocking()) {
                return false;
            }
            if (hasPathfinderBlocking()) {
                if (getPathfinderBlocking() != other.getPathfinderBlocking()) {
                    return false;
                }
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasTeleport()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + Internal.hashBoolean(getTeleport());
            }
            if (hasFire()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + Internal.hashBoolean(getFire());
            }
            if (hasMailbox()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + Internal.hashBoolean(getMailbox());
            }
            if (hasGuildBanner()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + Internal.hashBoolean(getGuildBanner());
            }
            if (hasCanPlant()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + Internal.hashBoolean(getCanPlant());
            }
            if (hasSleepingInBedTileId()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getSleepingInBedTileId();
            }
            if (hasWorldBanner()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + Internal.hashBoolean(getWorldBanner());
            }
            if (hasPathfinderBlocking()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + Internal.hashBoolean(getPathfinderBlocking());
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }
        
        public static FeatureFlags.TileFlags getDefaultInstance() {
            return defaultInstance;
        }
        
        /**
         * Shared empty instance with no flags present.
         */
        private static final FeatureFlags.TileFlags defaultInstance = new FeatureFlags.TileFlags();
        
        @Override
        public FeatureFlags.TileFlags getDefaultInstanceForType() {
            return defaultInstance;
        }
        
        public static FeatureFlags.TileFlags.Builder newBuilder() {
            // Fresh builder through the default instance's toBuilder shortcut.
            return defaultInstance.toBuilder();
        }
        
        public static FeatureFlags.TileFlags.Builder newBuilder(FeatureFlags.TileFlags prototype) {
            // Builder initialized as a copy of the prototype's present fields.
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }
        
        @Override
        public FeatureFlags.TileFlags.Builder newBuilderForType() {
            return newBuilder();
        }
        
        @Override
        protected FeatureFlags.TileFlags.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            FeatureFlags.TileFlags.Builder builder = new FeatureFlags.TileFlags.Builder(parent);
            return builder;
        }
        
        @Override
        public FeatureFlags.TileFlags.Builder toBuilder() {
            return this == defaultInstance
                    ? new FeatureFlags.TileFlags.Builder() : new FeatureFlags.TileFlags.Builder().mergeFrom(this);
        }
        
        /**
         * Mutable counterpart of TileFlags; its bits match the message one to one, so buildPartial
         * copies bits and values directly.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<FeatureFlags.TileFlags.Builder> implements MessageOrBuilder {
            private int bitField0;
            private boolean teleport;
            private boolean fire;
            private boolean mailbox;
            private boolean guildBanner;
            private boolean canPlant;
            private int sleepingInBedTileId;
            private boolean worldBanner;
            private boolean pathfinderBlocking;
            
            private void maybeForceBuilderInitialization() {
                // TileFlags has no message-typed fields, so there are no field builders to create.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
            
            @Override
            public FeatureFlags.TileFlags.Builder mergeFrom(Message other) {
                if (other instanceof FeatureFlags.TileFlags) {
                    return mergeFrom((FeatureFlags.TileFlags) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
            
            /**
             * Copies each field present in the argument, overwriting ours; absent fields keep our
             * values.
             */
            public FeatureFlags.TileFlags.Builder mergeFrom(FeatureFlags.TileFlags other) {
                if (other == FeatureFlags.TileFlags.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTeleport()) {
                    setTeleport(other.getTeleport());
                }
                if (other.hasFire()) {
                    setFire(other.getFire());
                }
                if (other.hasMailbox()) {
                    setMailbox(other.getMailbox());
                }
                if (other.hasGuildBanner()) {
                    setGuildBanner(other.getGuildBanner());
                }
                if (other.hasCanPlant()) {
                    setCanPlant(other.getCanPlant());
                }
                if (other.hasSleepingInBedTileId()) {
                    setSleepingInBedTileId(other.getSleepingInBedTileId());
                }
                if (other.hasWorldBanner()) {
                    setWorldBanner(other.getWorldBanner());
                }
                if (other.hasPathfinderBlocking()) {
                    setPathfinderBlocking(other.getPathfinderBlocking());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }
            
            @Override
            public final FeatureFlags.TileFlags.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
            
            public FeatureFlags.TileFlags.Builder setCanPlant(boolean value) {
                // Bit 16 marks field 5 present, so an explicit false is still written.
                bitField0 |= 16;
                canPlant = value;
                onChanged();
                return this;
            }
            
            @Override
            public FeatureFlags.TileFlags.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }
            
            public FeatureFlags.TileFlags.Builder setFire(boolean value) {
                // Bit 2 marks field 2 present.
                bitField0 |= 2;
                fire = value;
                onChanged();
                return this;
            }
            
            public FeatureFlags.TileFlags.Builder setGuildBanner(boolean value) {
                // Bit 8 marks field 4 present.
                bitField0 |= 8;
                guildBanner = value;
                onChanged();
                return this;
            }
            
            public FeatureFlags.TileFlags.Builder setMailbox(boolean value) {
                // Bit 4 marks field 3 present.
                bitField0 |= 4;
                mailbox = value;
                onChanged();
                return this;
            }
            
            public FeatureFlags.TileFlags.Builder setPathfinderBlocking(boolean value) {
                // Bit 128 marks field 8 present.
                bitField0 |= 128;
                pathfinderBlocking = value;
                onChanged();
                return this;
            }
            
            public FeatureFlags.TileFlags.Builder setSleepingInBedTileId(int value) {
                // Bit 32 marks field 6 present, even for id 0.
                bitField0 |= 32;
                sleepingInBedTileId = value;
                onChanged();
                return this;
            }
            
            public FeatureFlags.TileFlags.Builder setTeleport(boolean value) {
                // Bit 1 marks field 1 present.
                bitField0 |= 1;
                teleport = value;
                onChanged();
                return this;
            }
            
            @Override
            public final FeatureFlags.TileFlags.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
            
            public FeatureFlags.TileFlags.Builder setWorldBanner(boolean value) {
                // Bit 64 marks field 7 present.
                bitField0 |= 64;
                worldBanner = value;
                onChanged();
                return this;
            }
            
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return tileFlagsDescriptor;
            }
            
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return gatherFieldAccessor.ensureFieldAccessorsInitialized(FeatureFlags.TileFlags.class, FeatureFlags.TileFlags.Builder.class);
            }
            
            @Override
            public FeatureFlags.TileFlags.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }
            
            @Override
            public FeatureFlags.TileFlags build() {
                FeatureFlags.TileFlags result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }
            
            @Override
            public FeatureFlags.TileFlags buildPartial() {
                FeatureFlags.TileFlags result = new FeatureFlags.TileFlags(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.teleport = teleport;
                    to_bitField0_ |= 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    result.fire = fire;
                    to_bitField0_ |= 2;
                }
                if ((from_bitField0_ & 4) != 0) {
                    result.mailbox = mailbox;
                    to_bitField0_ |= 4;
                }
                if ((from_bitField0_ & 8) != 0) {
                    result.guildBanner = guildBanner;
                    to_bitField0_ |= 8;
                }
                if ((from_bitField0_ & 16) != 0) {
                    result.canPlant = canPlant;
                    to_bitField0_ |= 16;
                }
                if ((from_bitField0_ & 32) != 0) {
                    result.sleepingInBedTileId = sleepingInBedTileId;
                    to_bitField0_ |= 32;
                }
                if ((from_bitField0_ & 64) != 0) {
                    result.worldBanner = worldBanner;
                    to_bitField0_ |= 64;
                }
                if ((from_bitField0_ & 128) != 0) {
                    result.pathfinderBlocking = pathfinderBlocking;
                    to_bitField0_ |= 128;
                }
                // Bits are rebuilt from the copied fields only, so the result carries exactly what
                // the builder marked present.
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }
            
            @Override
            public FeatureFlags.TileFlags.Builder clone() {
                return super.clone();
            }

            @Override
            public FeatureFlags.TileFlags.Builder clear() {
                super.clear();
                bitField0 = 0;
                teleport = false;
                fire = false;
                mailbox = false;
                guildBanner = false;
                canPlant = false;
                sleepingInBedTileId = 0;
                worldBanner = false;
                pathfinderBlocking = false;
                return this;
            }
            
            @Override
            public FeatureFlags.TileFlags getDefaultInstanceForType() {
                return FeatureFlags.TileFlags.getDefaultInstance();
            }
            
            @Override
            public FeatureFlags.TileFlags.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FeatureFlags.TileFlags parsedMessage = null;
                try {
                    parsedMessage = FeatureFlags.TileFlags.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FeatureFlags.TileFlags) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            
            private Builder() {
                maybeForceBuilderInitialization();
            }
            
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public boolean hasTeleport() {
                // Builder bit 0x1 for field 1.
                return ((bitField0 & 0x1) != 0);
            }

            public boolean getTeleport() {
                return teleport;
            }

            public Builder clearTeleport() {
                // Clears presence and resets to false, so field 1 is omitted on the next build.
                bitField0 = (bitField0 & ~0x1);
                teleport = false;
                onChanged();
                return this;
            }

            public boolean hasFire() {
                // Builder bit 0x2 for field 2.
                return ((bitField0 & 0x2) != 0);
            }

            public boolean getFire() {
                return fire;
            }

            public Builder clearFire() {
                // Clears presence and resets field 2 to false.
                bitField0 = (bitField0 & ~0x2);
                fire = false;
                onChanged();
                return this;
            }

            public boolean hasMailbox() {
                // Builder bit 0x4 for field 3.
                return ((bitField0 & 0x4) != 0);
            }

            public boolean getMailbox() {
                return mailbox;
            }

            public Builder clearMailbox() {
                // Clears presence and resets field 3 to false.
                bitField0 = (bitField0 & ~0x4);
                mailbox = false;
                onChanged();
                return this;
            }

            public boolean hasGuildBanner() {
                // Builder bit 0x8 for field 4.
                return ((bitField0 & 0x8) != 0);
            }

            public boolean getGuildBanner() {
                return guildBanner;
            }

            public Builder clearGuildBanner() {
                // Clears presence and resets field 4 to false.
                bitField0 = (bitField0 & ~0x8);
                guildBanner = false;
                onChanged();
                return this;
            }

            public boolean hasCanPlant() {
                // Builder bit 0x10 (16) for field 5.
                return ((bitField0 & 0x10) != 0);
            }

            public boolean getCanPlant() {
                return canPlant;
            }

            public Builder clearCanPlant() {
                // Clears presence and resets field 5 to false.
                bitField0 = (bitField0 & ~0x10);
                canPlant = false;
                onChanged();
                return this;
            }

            public boolean hasSleepingInBedTileId() {
                // Builder bit 0x20 (32) for field 6, the int32 tile id.
                return ((bitField0 & 0x20) != 0);
            }

            public int getSleepingInBedTileId() {
                return sleepingInBedTileId;
            }

            public Builder clearSleepingInBedTileId() {
                // Clears presence and resets the tile id to 0.
                bitField0 = (bitField0 & ~0x20);
                sleepingInBedTileId = 0;
                onChanged();
                return this;
            }

            public boolean hasWorldBanner() {
                // Builder bit 0x40 (64) for field 7.
                return ((bitField0 & 0x40) != 0);
            }

            public boolean getWorldBanner() {
                return worldBanner;
            }

            public Builder clearWorldBanner() {
                // Clears presence and resets field 7 to false.
                bitField0 = (bitField0 & ~0x40);
                worldBanner = false;
                onChanged();
                return this;
            }

            public boolean hasPathfinderBlocking() {
                // Builder bit 0x80 (128) for field 8, the highest bit in use.
                return ((bitField0 & 0x80) != 0);
            }

            public boolean getPathfinderBlocking() {
                return pathfinderBlocking;
            }

            public Builder clearPathfinderBlocking() {
                // Clears presence and resets field 8 to false, so the next build omits it.
                bitField0 = (bitField0 & ~0x80);
                pathfinderBlocking = false;
                onChanged();
                return this;
            }
        }
    }
}
