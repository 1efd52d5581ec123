/*
 * Defines the Npc protocol buffer message and its Builder: an id, two locations, lists of entries,
 * stats, options and bonus stats, four scalar flags, and a one-of shop payload that holds one of
 * fourteen message types. Builder setters record each assigned field in a builder-side bitmask.
 * buildPartial copies the recorded fields into a new Npc, translates the bits into the message's
 * narrower layout, freezes the lists the builder owns, and keeps only the shop payload named by
 * shopCase. build adds the initialization check on top of buildPartial, PARSER reads messages from
 * wire input, and ShopCase maps the one-of's case numbers to names.
 */
package npc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.MessageLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.MessageOrBuilder;
import java.util.Collections;
import java.util.List;
import app.proto2.ActionProto;
import stats.StatProtos;
import app.model.ParameterProto;

/**
 * Outer holder for the descriptors and field accessor tables that protobuf reflection needs for
 * the nested message types.
 */
public final class NpcProtos {
    /**
     * Reflection table for Npc; Builder.internalGetFieldAccessorTable binds it to the Npc and
     * Builder classes before returning it.
     */
    private static final GeneratedMessageV3.FieldAccessorTable npcFieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable travelerFieldAccessorTable;
    /**
     * Descriptor and accessor-table pairs for the nested Option, Entry and traveler item messages,
     * used by reflection-based field access.
     */
    private static final Descriptors.Descriptor optionDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable optionFieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable entryFieldAccessorTable;
    private static final Descriptors.Descriptor travelerItemDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable travelerItemFieldAccessorTable;

    public static final class Npc extends GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * Single shared instance made with the no-argument constructor, so every field holds its
         * zero or empty value.
         */
        private static final Npc DEFAULT_INSTANCE = new Npc();
        @Deprecated
        public static final Parser<Npc> PARSER = new com.google.protobuf.AbstractParser<Npc>() {
            @Override
            public Npc parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // All decoding is done by the stream-reading constructor, which consumes the input
                // and throws InvalidProtocolBufferException on malformed bytes.
                return new Npc(input, extensionRegistry);
            }
        };
        /**
         * Case number of the payload currently in shop, using the numbers listed in ShopCase; 0
         * means no shop payload is set.
         */
        private int shopCase = 0;
        /**
         * Memo of isInitialized by protobuf convention: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        private List<Npc.Entry> entries;
        private List<StatProtos.Stat> stats;
        private List<NpcProtos.Option> options;
        private List<StatProtos.Stat> bonusStats;
        private ParameterProto.Location homeLocation;
        /**
         * Message-side presence mask written by buildPartial: 1 id, 2 location, 0x10000 visible,
         * 0x20000 level, 0x40000 interactive, 0x80000 persistent, 0x100000 homeLocation.
         */
        private int presenceBits;
        /**
         * Holds whichever payload message shopCase names; its runtime type changes with the case,
         * so readers must check shopCase before casting.
         */
        private Object shop;
        private boolean persistent;
        private boolean interactive;
        private int level;
        private boolean visible;
        private ParameterProto.Location location;
        private int id;

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            /**
             * One sub-builder per shop type; buildPartial reads only the one matching shopCase,
             * and uses the plain shop object instead when that sub-builder is null.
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
            private SingleFieldBuilderV3<NpcProtos.Traveler, NpcProtos.Traveler.Builder, MessageOrBuilder> travelerBuilder;
            private boolean visible;
            private int level;
            private boolean interactive;
            private boolean persistent;
            private RepeatedFieldBuilderV3<StatProtos.Stat, StatProtos.Stat.Builder, MessageOrBuilder> statsBuilder;
            private RepeatedFieldBuilderV3<NpcProtos.Option, NpcProtos.Option.Builder, MessageOrBuilder> optionsBuilder;
            /**
             * A single field keeps either a plain value here or a sub-builder on the next line;
             * when the sub-builder is non-null, buildPartial takes the value from it and ignores
             * this one.
             */
            private ParameterProto.Location homeLocation;
            private SingleFieldBuilderV3<ParameterProto.Location, ParameterProto.Location.Builder, MessageOrBuilder> homeLocationBuilder;
            private RepeatedFieldBuilderV3<StatProtos.Stat, StatProtos.Stat.Builder, MessageOrBuilder> bonusStatsBuilder;
            /**
             * Builder copy of the one-of payload, used by buildPartial whenever the matching shop
             * sub-builder is null.
             */
            private Object shop;
            /**
             * Builder-side presence mask; unlike the message mask it also carries list-ownership
             * bits 4, 0x200000, 0x400000 and 0x1000000 for entries, stats, options and bonusStats.
             */
            private int presenceBits;
            private int id;
            private ParameterProto.Location location;
            private SingleFieldBuilderV3<ParameterProto.Location, ParameterProto.Location.Builder, MessageOrBuilder> locationBuilder;
            private RepeatedFieldBuilderV3<Npc.Entry, Npc.Entry.Builder, MessageOrBuilder> entriesBuilder;
            private SingleFieldBuilderV3<ActionProto.Batch3, ActionProto.Batch3.Builder, MessageOrBuilder> itemShopBuilder;
            private SingleFieldBuilderV3<ActionProto.EmptyNotice, ActionProto.EmptyNotice.Builder, MessageOrBuilder> spellShopBuilder;
            private SingleFieldBuilderV3<ActionProto.EmptyResponse, ActionProto.EmptyResponse.Builder, MessageOrBuilder> bankShopBuilder;
            private SingleFieldBuilderV3<ActionProto.EmptyRequest, ActionProto.EmptyRequest.Builder, MessageOrBuilder> outfitShopBuilder;
            private int shopCase = 0;
            /**
             * Lists start as the shared immutable empty list, and their ownership bit is clear
             * until the builder holds its own mutable copy.
             */
            private List<Npc.Entry> entries = Collections.emptyList();
            private List<StatProtos.Stat> stats = Collections.emptyList();
            private List<NpcProtos.Option> options = Collections.emptyList();
            private List<StatProtos.Stat> bonusStats = Collections.emptyList();

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Binds the shared table to this message and builder pair before returning it.
                return NpcProtos.npcFieldAccessorTable.ensureFieldAccessorsInitialized(Npc.class, Builder.class);
            }

            public Builder setLevel(int value) {
                // Builder bit 0x40000 marks level as set; buildPartial turns it into message bit
                // 0x20000, so setLevel(5) yields a message whose presenceBits includes 0x20000 and
                // level 5.
                presenceBits |= 0x40000;
                level = value;
                // Notifies any parent builder that this nested builder changed, so a cached parent
                // message gets rebuilt.
                onChanged();
                return this;
            }

            public Builder setPersistent(boolean value) {
                // Builder bit 0x100000 for persistent maps to message bit 0x80000 in buildPartial.
                presenceBits |= 0x100000;
                persistent = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Npc build() {
                // Builds without checks first, then rejects the result if it is missing required
                // content, instead of returning it.
                Npc result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            // Builder presence bits are remapped to the message's own bit layout.
            @Override
            public Npc buildPartial() {
                Npc result = new Npc(this);
                // The builder mask is read once into fromBits for the scalar and location checks,
                // while the list steps below test and clear presenceBits itself.
                int fromBits = presenceBits;
                int toBits;
                // Each message bit equals the builder bit moved down by the number of
                // list-ownership bits below it: id and location have none below and keep bits 1
                // and 2, and visible at 0x20000 has only bit 4 below, so it lands on 0x10000.
                if ((fromBits & 1) != 0) {
                    result.id = id;
                    toBits = 1;
                } else {
                    toBits = 0;
                }
                if ((fromBits & 2) != 0) {
                    // Prefers the sub-builder's built value when one exists; the plain field is
                    // used only when no sub-builder was created.
                    SingleFieldBuilderV3<ParameterProto.Location, ParameterProto.Location.Builder, MessageOrBuilder> locationBuilder = this.locationBuilder;
                    if (locationBuilder == null) {
                        result.location = location;
                    } else {
                        result.location = locationBuilder.build();
                    }
                    toBits |= 2;
                }
                // Lists are handled without touching toBits, because the message records no
                // presence for repeated fields.
                RepeatedFieldBuilderV3<Npc.Entry, Npc.Entry.Builder, MessageOrBuilder> entriesBuilder = this.entriesBuilder;
                if (entriesBuilder == null) {
                    // A set ownership bit means the builder owns a mutable list, so it is wrapped
                    // unmodifiable and the bit cleared; a later edit on this builder then has to
                    // copy the list rather than change the message's list in place.
                    if ((presenceBits & 4) != 0) {
                        entries = Collections.unmodifiableList(entries);
                        presenceBits &= ~4;
                    }
                    result.entries = entries;
                } else {
                    result.entries = entriesBuilder.build();
                }
                // Only the branch whose number equals shopCase runs, and each follows the same
                // rule: built sub-builder value if present, else the plain shop object; with
                // shopCase 0 no branch runs and result.shop is left unassigned.
                if (this.shopCase == 4) {
                    SingleFieldBuilderV3<ActionProto.Batch3, ActionProto.Batch3.Builder, MessageOrBuilder> itemShopBuilder = this.itemShopBuilder;
                    if (itemShopBuilder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = itemShopBuilder.build();
                    }
                }
                if (this.shopCase == 5) {
                    SingleFieldBuilderV3<ActionProto.EmptyNotice, ActionProto.EmptyNotice.Builder, MessageOrBuilder> spellShopBuilder = this.spellShopBuilder;
                    if (spellShopBuilder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = spellShopBuilder.build();
                    }
                }
                if (this.shopCase == 6) {
                    SingleFieldBuilderV3<ActionProto.EmptyResponse, ActionProto.EmptyResponse.Builder, MessageOrBuilder> bankShopBuilder = this.bankShopBuilder;
                    if (bankShopBuilder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = bankShopBuilder.build();
                    }
                }
                if (this.shopCase == 7) {
                    SingleFieldBuilderV3<ActionProto.EmptyRequest, ActionProto.EmptyRequest.Builder, MessageOrBuilder> outfitShopBuilder = this.outfitShopBuilder;
                    if (outfitShopBuilder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = outfitShopBuilder.build();
                    }
                }
                if (this.shopCase == 9) {
                    SingleFieldBuilderV3<ActionProto.Batch2, ActionProto.Batch2.Builder, MessageOrBuilder> builder = blacksmithShopBuilder;
                    if (builder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = builder.build();
                    }
                }
                if (this.shopCase == 10) {
                    SingleFieldBuilderV3<ActionProto.PlainMessage, ActionProto.PlainMessage.Builder, MessageOrBuilder> builder = herbalistShopBuilder;
                    if (builder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = builder.build();
                    }
                }
                if (this.shopCase == 11) {
                    SingleFieldBuilderV3<ActionProto.IntListMessage, ActionProto.IntListMessage.Builder, MessageOrBuilder> builder = petShopBuilder;
                    if (builder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = builder.build();
                    }
                }
                if (this.shopCase == 12) {
                    SingleFieldBuilderV3<ActionProto.EmptyMessage, ActionProto.EmptyMessage.Builder, MessageOrBuilder> builder = marketBrokerBuilder;
                    if (builder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = builder.build();
                    }
                }
                if (this.shopCase == 13) {
                    SingleFieldBuilderV3<ActionProto.Empty, ActionProto.Empty.Builder, MessageOrBuilder> builder = blesserShopBuilder;
                    if (builder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = builder.build();
                    }
                }
                if (this.shopCase == 16) {
                    SingleFieldBuilderV3<ActionProto.PackedIntList, ActionProto.PackedIntList.Builder, MessageOrBuilder> builder = mountShopBuilder;
                    if (builder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = builder.build();
                    }
                }
                if (this.shopCase == 17) {
                    SingleFieldBuilderV3<ActionProto.Action2, ActionProto.Action2.Builder, MessageOrBuilder> builder = taskGiverBuilder;
                    if (builder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = builder.build();
                    }
                }
                if (this.shopCase == 18) {
                    SingleFieldBuilderV3<ActionProto.Empty2, ActionProto.Empty2.Builder, MessageOrBuilder> builder = petEvolverBuilder;
                    if (builder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = builder.build();
                    }
                }
                if (this.shopCase == 19) {
                    SingleFieldBuilderV3<ActionProto.ActionBuilder, ActionProto.ActionBuilder.Builder, MessageOrBuilder> builder = addonShopBuilder;
                    if (builder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = builder.build();
                    }
                }
                if (this.shopCase == 21) {
                    SingleFieldBuilderV3<NpcProtos.Traveler, NpcProtos.Traveler.Builder, MessageOrBuilder> builder = travelerBuilder;
                    if (builder == null) {
                        result.shop = shop;
                    } else {
                        result.shop = builder.build();
                    }
                }
                // From here each scalar moves down by one bit, because only list bit 4 lies below
                // it: 0x20000 becomes 0x10000, and likewise for level, interactive and persistent.
                if ((fromBits & 0x20000) != 0) {
                    result.visible = visible;
                    toBits |= 0x10000;
                }
                if ((fromBits & 0x40000) != 0) {
                    result.level = level;
                    toBits |= 0x20000;
                }
                if ((fromBits & 0x80000) != 0) {
                    result.interactive = interactive;
                    toBits |= 0x40000;
                }
                if ((fromBits & 0x100000) != 0) {
                    result.persistent = persistent;
                    toBits |= 0x80000;
                }
                // Same freeze-and-share rule as entries, using ownership bit 0x200000.
                RepeatedFieldBuilderV3<StatProtos.Stat, StatProtos.Stat.Builder, MessageOrBuilder> statsListBuilder = statsBuilder;
                if (statsListBuilder == null) {
                    if ((presenceBits & 0x200000) != 0) {
                        stats = Collections.unmodifiableList(stats);
                        presenceBits &= ~0x200000;
                    }
                    result.stats = stats;
                } else {
                    result.stats = statsListBuilder.build();
                }
                // Same rule for options, using ownership bit 0x400000.
                RepeatedFieldBuilderV3<NpcProtos.Option, NpcProtos.Option.Builder, MessageOrBuilder> optionsListBuilder = optionsBuilder;
                if (optionsListBuilder == null) {
                    if ((presenceBits & 0x400000) != 0) {
                        options = Collections.unmodifiableList(options);
                        presenceBits &= ~0x400000;
                    }
                    result.options = options;
                } else {
                    result.options = optionsListBuilder.build();
                }
                // homeLocation sits above three list bits (4, 0x200000, 0x400000), so builder bit
                // 0x800000 becomes message bit 0x100000.
                if ((fromBits & 0x800000) != 0) {
                    SingleFieldBuilderV3<ParameterProto.Location, ParameterProto.Location.Builder, MessageOrBuilder> builder = homeLocationBuilder;
                    if (builder == null) {
                        result.homeLocation = homeLocation;
                    } else {
                        result.homeLocation = builder.build();
                    }
                    toBits |= 0x100000;
                }
                RepeatedFieldBuilderV3<StatProtos.Stat, StatProtos.Stat.Builder, MessageOrBuilder> bonusStatsListBuilder = bonusStatsBuilder;
                if (bonusStatsListBuilder == null) {
                    if ((presenceBits & 0x1000000) != 0) {
                        bonusStats = Collections.unmodifiableList(bonusStats);
                        // The mask 0xfeffffff equals ~0x1000000 and clears only the bonusStats
                        // ownership bit.
                        presenceBits &= 0xfeffffff;
                    }
                    result.bonusStats = bonusStats;
                } else {
                    result.bonusStats = bonusStatsListBuilder.build();
                }
                // The result receives only the translated mask, never the builder's own layout
                // with list bits.
                result.presenceBits = toBits;
                // Copied as is, even when no sub-builder or payload existed for that case.
                result.shopCase = this.shopCase;
                // Marks the builder as built so that later changes notify the parent again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Delegates to the base clone; the return type is narrowed to Builder so callers
                // can chain without casting.
                return super.clone();
            }

            

            private Builder() {
                // Both constructors run this step, so builders made either way start in the same
                // state.
                maybeForceBuilderInitialization();
            }

            /**
             * A builder created with a parent reports its changes to that parent through
             * onChanged.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }

        /**
         * Names the one-of cases; each number here matches a shopCase value tested in
         * buildPartial, and SHOP_NOT_SET is 0.
         */
        public enum ShopCase implements Internal.EnumLite {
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
            SHOP_NOT_SET(0);

            private final int value;

            ShopCase(int number) {
                value = number;
            }

            /**
             * Returns null for any number not listed, for example 8, 14, 15 or 20, so callers must
             * handle null instead of expecting SHOP_NOT_SET.
             */
            public static Npc.ShopCase forNumber(int number) {
                switch (number) {
                    case 0:
                        return SHOP_NOT_SET;
                    case 4:
                        return ITEM_SHOP;
                    case 5:
                        return SPELL_SHOP;
                    case 6:
                        return BANK_SHOP;
                    case 7:
                        return OUTFIT_SHOP;
                    case 9:
                        return BLACKSMITH_SHOP;
                    case 10:
                        return HERBALIST_SHOP;
                    case 11:
                        return PET_SHOP;
                    case 12:
                        return MARKET_BROKER;
                    case 13:
                        return BLESSER_SHOP;
                    case 16:
                        return MOUNT_SHOP;
                    case 17:
                        return TASK_GIVER;
                    case 18:
                        return PET_EVOLVER;
                    case 19:
                        return ADDON_SHOP;
                    case 21:
                        return TRAVELER;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                // Gives back the case number stored at construction, so for every listed case
                // forNumber(x.getNumber()) returns x.
                return value;
            }
        }
    }
}
