package app.messages;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import app.game2.ClipInfos;
import app.labels.LabelProto;
import app.proto2.ActionProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CatalogProto {
    /**
     * Catalog is the first message type in this file's descriptor, so its index is 0.
     */
    private static final Descriptors.Descriptor catalogDescriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable catalogFieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable pagesFieldAccessorTable;
    private static final Descriptors.Descriptor pagesDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable extraTagFieldAccessorTable;
    private static final Descriptors.Descriptor extraTagDescriptor;
    private static final Descriptors.Descriptor group2Descriptor;
    private static final Descriptors.Descriptor group2EntryDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable group2FieldAccessorTable;

    public static final class Catalog extends GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * Shared empty instance; merge and getter code compares against it by identity.
         */
        private static final Catalog DEFAULT_INSTANCE = new Catalog();
        @Deprecated
        public static final Parser<Catalog> PARSER = new AbstractParser<Catalog>() {
            @Override
            public Catalog parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Parses without checking required fields; callers that need that check must do it
                // after parsing.
                return new Catalog(input, extensionRegistry);
            }
        };
        // Number of the shop message held in typeValue; 0 when none is set.
        private int typeCase = 0;
        /**
         * Cached result of the initialization check: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        private List<Pages> items;
        private List<LabelProto.Label2> extras;
        private List<ExtraTag> extraTags;
        private List<LabelProto.Label2> recipes;
        private ClipInfos.ClipInfo nameValue;
        private int bitField0;
        private Object typeValue;
        private boolean isHidden;
        private boolean isVisible;
        private int countU;
        private boolean isEnabled;
        private ClipInfos.ClipInfo name;
        private int id;

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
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
            private RepeatedFieldBuilderV3<LabelProto.Label2, LabelProto.Label2.Builder, MessageOrBuilder> extrasBuilder;
            private RepeatedFieldBuilderV3<ExtraTag, ExtraTag.Builder, MessageOrBuilder> extraTagsBuilder;
            private ClipInfos.ClipInfo nameValue;
            private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, MessageOrBuilder> nameValueBuilder;
            private RepeatedFieldBuilderV3<LabelProto.Label2, LabelProto.Label2.Builder, MessageOrBuilder> recipesBuilder;
            private Object typeValue;
            /**
             * Bit layout: 1 id, 2 name, 4 items list private, 0x20000 enabled, 0x80000 visible,
             * 0x200000 extras private, 0x400000 extraTags private, 0x800000 nameValue, 0x1000000
             * recipes private.
             */
            private int bitField0;
            private int id;
            private ClipInfos.ClipInfo name;
            private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, MessageOrBuilder> nameBuilder;
            private RepeatedFieldBuilderV3<Pages, Pages.Builder, MessageOrBuilder> itemsBuilder;
            private SingleFieldBuilderV3<ActionProto.Batch3, ActionProto.Batch3.Builder, MessageOrBuilder> itemShopBuilder;
            private SingleFieldBuilderV3<ActionProto.EmptyNotice, ActionProto.EmptyNotice.Builder, MessageOrBuilder> spellShopBuilder;
            private SingleFieldBuilderV3<ActionProto.EmptyResponse, ActionProto.EmptyResponse.Builder, MessageOrBuilder> bankShopBuilder;
            private SingleFieldBuilderV3<ActionProto.EmptyRequest, ActionProto.EmptyRequest.Builder, MessageOrBuilder> outfitShopBuilder;
            /**
             * Same numbering as Catalog.typeCase; 0 while no shop is set.
             */
            private int typeCase = 0;
            /**
             * Lists start as the shared immutable empty list and are copied by the ensure methods
             * before the first change.
             */
            private List<Pages> items = Collections.emptyList();
            private List<LabelProto.Label2> extras = Collections.emptyList();
            private List<ExtraTag> extraTags = Collections.emptyList();
            private List<LabelProto.Label2> recipes = Collections.emptyList();

            private void ensureRecipesIsMutable() {
                // Copy on write: bit 0x1000000 (bit 24) set means recipes is a private ArrayList;
                // clear means it may be an empty or shared immutable list that must be copied
                // before any change.
                if ((bitField0 & 0x1000000) == 0) {
                    recipes = new ArrayList<>(recipes);
                    bitField0 |= 0x1000000;
                }
            }

            private RepeatedFieldBuilderV3<ExtraTag, ExtraTag.Builder, MessageOrBuilder> getExtraTagsFieldBuilder() {
                if (extraTagsBuilder == null) {
                    // The list passes to the field builder, with its mutable bit telling the
                    // builder whether the list is already private. The field is nulled so the
                    // builder is its only owner from here on.
                    extraTagsBuilder = new RepeatedFieldBuilderV3<>(extraTags, (bitField0 & 0x400000) != 0, getParentForChildren(), isClean());
                    extraTags = null;
                }
                return extraTagsBuilder;
            }

            private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, MessageOrBuilder> getNameValueFieldBuilder() {
                if (nameValueBuilder == null) {
                    // Seeded from getNameValue, so an unset field starts from the default
                    // instance. The plain field is nulled because the builder now owns the value.
                    nameValueBuilder = new SingleFieldBuilderV3<>(getNameValue(), getParentForChildren(), isClean());
                    nameValue = null;
                }
                return nameValueBuilder;
            }

            private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, MessageOrBuilder> getNameFieldBuilder() {
                if (nameBuilder == null) {
                    // Seeded from getName; the plain field is nulled because the builder now owns
                    // the value.
                    nameBuilder = new SingleFieldBuilderV3<>(getName(), getParentForChildren(), isClean());
                    name = null;
                }
                return nameBuilder;
            }

            private RepeatedFieldBuilderV3<LabelProto.Label2, LabelProto.Label2.Builder, MessageOrBuilder> getExtrasFieldBuilder() {
                if (extrasBuilder == null) {
                    extrasBuilder = new RepeatedFieldBuilderV3<>(extras, (bitField0 & 0x200000) != 0, getParentForChildren(), isClean());
                    extras = null;
                }
                return extrasBuilder;
            }

            private RepeatedFieldBuilderV3<Pages, Pages.Builder, MessageOrBuilder> getItemsFieldBuilder() {
                if (itemsBuilder == null) {
                    itemsBuilder = new RepeatedFieldBuilderV3<>(items, (bitField0 & 4) != 0, getParentForChildren(), isClean());
                    items = null;
                }
                return itemsBuilder;
            }

            private RepeatedFieldBuilderV3<LabelProto.Label2, LabelProto.Label2.Builder, MessageOrBuilder> getRecipesFieldBuilder() {
                if (recipesBuilder == null) {
                    recipesBuilder = new RepeatedFieldBuilderV3<>(recipes, (bitField0 & 0x1000000) != 0, getParentForChildren(), isClean());
                    recipes = null;
                }
                return recipesBuilder;
            }

            private void maybeForceBuilderInitialization() {
                // With the library flag set, all nested field builders are created up front
                // instead of on first use.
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
             * Copy on write for extraTags with bit 0x400000 (bit 22); same rules as
             * ensureRecipesIsMutable.
             */
            private void ensureExtraTagsIsMutable() {
                if ((bitField0 & 0x400000) == 0) {
                    extraTags = new ArrayList<>(extraTags);
                    bitField0 |= 0x400000;
                }
            }

            /**
             * Copy on write for extras with bit 0x200000 (bit 21); same rules as
             * ensureRecipesIsMutable.
             */
            private void ensureExtrasIsMutable() {
                if ((bitField0 & 0x200000) == 0) {
                    extras = new ArrayList<>(extras);
                    bitField0 |= 0x200000;
                }
            }

            /**
             * Copy on write for items with bit 4 (bit 2); same rules as ensureRecipesIsMutable.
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
             * Never returns null: unset reads as the default instance, and once a field builder
             * exists its message is used.
             */
            public ClipInfos.ClipInfo getNameValue() {
                SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, MessageOrBuilder> nameValueBuilder = this.nameValueBuilder;
                if (nameValueBuilder == null) {
                    ClipInfos.ClipInfo nameValue = this.nameValue;
                    return nameValue == null ? ClipInfos.ClipInfo.getDefaultInstance() : nameValue;
                }
                return nameValueBuilder.getMessage();
            }

            /**
             * Never returns null; same rules as getNameValue.
             */
            public ClipInfos.ClipInfo getName() {
                SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, MessageOrBuilder> nameBuilder = this.nameBuilder;
                if (nameBuilder == null) {
                    ClipInfos.ClipInfo name = this.name;
                    return name == null ? ClipInfos.ClipInfo.getDefaultInstance() : name;
                }
                return nameBuilder.getMessage();
            }

            /**
             * Merges into oneof case 19. A value of a different active case is discarded, not
             * kept.
             */
            public Builder mergeAddonShop(ActionProto.ActionBuilder value) {
                SingleFieldBuilderV3<ActionProto.ActionBuilder, ActionProto.ActionBuilder.Builder, MessageOrBuilder> builder = addonShopBuilder;
                if (builder == null) {
                    // typeValue holds only one shop at a time. It is merged only when case 19 is
                    // already active and holds a non-default value; any other active case is
                    // replaced outright.
                    if (typeCase == 19 && typeValue != ActionProto.ActionBuilder.getDefaultInstance()) {
                        typeValue = ActionProto.ActionBuilder.newBuilder((ActionProto.ActionBuilder) typeValue).mergeFrom(value).buildPartial();
                    } else {
                        typeValue = value;
                    }
                    onChanged();
                } else {
                    if (typeCase == 19) {
                        builder.mergeFrom(value);
                    }
                    addonShopBuilder.setMessage(value);
                }
                // The case is switched after typeValue is stored, so typeCase and typeValue name
                // the same shop when the method returns.
                typeCase = 19;
                return this;
            }

            /**
             * Merges into oneof case 6; same rules as mergeAddonShop.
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
                    }
                    bankShopBuilder.setMessage(value);
                }
                typeCase = 6;
                return this;
            }

            /**
             * Merges into oneof case 9; same rules as mergeAddonShop.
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
                    }
                    blacksmithShopBuilder.setMessage(value);
                }
                typeCase = 9;
                return this;
            }

            /**
             * Merges into oneof case 13; same rules as mergeAddonShop.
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
                    }
                    blesserShopBuilder.setMessage(value);
                }
                typeCase = 13;
                return this;
            }

            public Builder mergeNameValue(ClipInfos.ClipInfo value) {
                SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, MessageOrBuilder> builder = nameValueBuilder;
                if (builder == null) {
                    ClipInfos.ClipInfo current;
                    // Merge field by field only when a non-default value is already set; when
                    // unset, or still the shared default instance, the incoming value simply
                    // replaces it. The check is by identity.
                    if ((bitField0 & 0x800000) != 0 && (current = nameValue) != null && current != ClipInfos.ClipInfo.getDefaultInstance()) {
                        nameValue = ClipInfos.ClipInfo.newBuilder(nameValue).mergeFrom(value).buildPartial();
                    } else {
                        nameValue = value;
                    }
                    onChanged();
                } else {
                    builder.mergeFrom(value);
                }
                // The presence bit 0x800000 (bit 23) is set on both paths, so after any merge
                // hasNameValue reports true even if the merged value is empty.
                bitField0 |= 0x800000;
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Parsing goes through PARSER into a fresh Catalog and is then merged, so an
                // existing value in this builder is combined with the input, not replaced.
                Catalog parsedMessage = null;
                try {
                    parsedMessage = Catalog.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Catalog) e.getUnfinishedMessage();
                    // The partial message is kept so the finally block still merges every field
                    // read before the failure; the caller gets the exception, but this builder
                    // already holds that partial data.
                    throw e.unwrapIOException();
                } finally {
                    // Null only when the parse threw without an unfinished message; then nothing
                    // is merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A Catalog takes the typed path; any other message falls back to the
                // descriptor-based merge of the base class.
                if (other instanceof Catalog) {
                    return mergeFrom((Catalog) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Catalog other) {
                // Identity check: merging the shared default instance changes nothing, and
                // onChanged is not called.
                if (other == Catalog.getDefaultInstance()) {
                    return this;
                }
                // Scalars are copied only when set in the other message, and then overwrite the
                // local value; unset fields never clear local ones.
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasName()) {
                    mergeName(other.getName());
                }
                if (itemsBuilder == null) {
                    if (!other.items.isEmpty()) {
                        // Empty local list: adopt the other message's list as is instead of
                        // copying it. Clearing bit 4 marks it as shared, so the next add copies it
                        // first and never writes into the other message. Example: local empty,
                        // other has 3 items, so the list is shared. A later add copies the 3 and
                        // sets bit 4. With 2 local items the list is copied and the 3 appended,
                        // giving 5.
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
                    // An empty field builder is dropped and the other list adopted, as in the
                    // branch above. A new builder is made only when the library forces field
                    // builders; otherwise the plain list stays in use.
                    if (itemsBuilder.isEmpty()) {
                        itemsBuilder.dispose();
                        itemsBuilder = null;
                        items = other.items;
                        bitField0 &= ~4;
                        itemsBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getItemsFieldBuilder() : null;
                    } else {
                        // The field builder owns the list here, so items are added through it and
                        // the plain items field stays null.
                        itemsBuilder.addAllMessages(other.items);
                    }
                }
                if (other.hasFlagFortyThousand()) {
                    setEnabled(other.getEnabled());
                }
                if (other.hasCountU()) {
                    setSlot(other.getSlot());
                }
                if (other.hasFlagEightyThousand()) {
                    setVisible(other.getVisible());
                }
                if (other.hasOptions()) {
                    setHidden(other.getHidden());
                }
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
                if (other.hasNameValue()) {
                    mergeNameValue(other.getNameValue());
                }
                if (recipesBuilder == null) {
                    if (!other.recipes.isEmpty()) {
                        if (recipes.isEmpty()) {
                            recipes = other.recipes;
                            // 0xfeffffff equals ~0x1000000 and clears only the recipes bit, the
                            // same as the ~mask form used for the other lists.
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
                // Only the shop set in the other message is merged; it replaces a different shop
                // already in this builder.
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
                    // Nothing is set in the other message's oneof, so this builder keeps its
                    // current shop.
                    default:
                        break;
                }
                // Unknown fields are merged last so fields this schema does not know survive a
                // merge.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Merges into oneof case 10; same rules as mergeAddonShop.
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
                    }
                    herbalistShopBuilder.setMessage(value);
                }
                typeCase = 10;
                return this;
            }

            /**
             * Merges into oneof case 4; same rules as mergeAddonShop.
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
                    }
                    this.itemShopBuilder.setMessage(value);
                }
                typeCase = 4;
                return this;
            }

            /**
             * Merges into oneof case 12; same rules as mergeAddonShop.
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
                    }
                    marketBrokerBuilder.setMessage(value);
                }
                typeCase = 12;
                return this;
            }

            /**
             * Merges into oneof case 16; same rules as mergeAddonShop.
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
                    }
                    mountShopBuilder.setMessage(value);
                }
                typeCase = 16;
                return this;
            }

            public Builder mergeName(ClipInfos.ClipInfo value) {
                SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, MessageOrBuilder> nameBuilder = this.nameBuilder;
                if (nameBuilder == null) {
                    ClipInfos.ClipInfo current;
                    // Same rule as mergeNameValue with presence bit 2: merge into a set
                    // non-default value, otherwise take the incoming one.
                    if ((bitField0 & 2) != 0 && (current = this.name) != null && current != ClipInfos.ClipInfo.getDefaultInstance()) {
                        this.name = ClipInfos.ClipInfo.newBuilder(this.name).mergeFrom(value).buildPartial();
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
             * Merges into oneof case 7; same rules as mergeAddonShop.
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
                    }
                    this.outfitShopBuilder.setMessage(value);
                }
                typeCase = 7;
                return this;
            }

            /**
             * Merges into oneof case 18; same rules as mergeAddonShop.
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
                    }
                    petEvolverBuilder.setMessage(value);
                }
                typeCase = 18;
                return this;
            }

            /**
             * Merges into oneof case 11; same rules as mergeAddonShop.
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
                    }
                    petShopBuilder.setMessage(value);
                }
                typeCase = 11;
                return this;
            }

            /**
             * Merges into oneof case 5; same rules as mergeAddonShop.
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
                    }
                    this.spellShopBuilder.setMessage(value);
                }
                typeCase = 5;
                return this;
            }

            /**
             * Merges into oneof case 17; same rules as mergeAddonShop.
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
                    }
                    taskGiverBuilder.setMessage(value);
                }
                typeCase = 17;
                return this;
            }

            /**
             * Merges into oneof case 21; same rules as mergeAddonShop.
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
                    }
                    travelerBuilder.setMessage(value);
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

            public Builder setVisible(boolean value) {
                // Presence bit 0x80000 (bit 19) is set even when the value is false, so an
                // explicit false counts as set.
                bitField0 |= 0x80000;
                isVisible = value;
                onChanged();
                return this;
            }

            @Override
            public Builder a(Descriptors.FieldDescriptor field, Object value) {
                return super.a(field, value);
            }

            public Builder setEnabled(boolean value) {
                // Presence bit 0x20000 (bit 17) is set even when the value is false.
                bitField0 |= 0x20000;
                isEnabled = value;
                onChanged();
                return this;
            }

            public Builder setId(int id) {
                // Presence bit 1 is set even for id 0, so an explicit 0 counts as set.
                bitField0 |= 1;
                this.id = id;
                onChanged();
                return this;
            }
        }
    }
}
