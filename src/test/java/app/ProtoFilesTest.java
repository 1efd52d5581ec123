/*
 * Generated protobuf classes are checked against their own descriptors by reflection and by byte
 * round trips. message() builds a DynamicMessage from a descriptor and name/value pairs, and
 * filled() sets every field from its field number. roundTrip() turns either one into bytes, parses
 * them with a generated parser, and writes them back for comparison. checkMessages, checkEnums and
 * checkClear walk each outer class's nested classes recursively, so nested messages at any depth
 * are reached. The hand-written tests then pin down setter, merge, clear, default and builder-list
 * behaviour on chosen messages, and no state is shared between tests.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.game2.AttackSettings;
import app.game2.AttackSettings.AttackSizeOption;
import app.game2.AttackSettings.BindingEntry;
import app.game2.ClipInfos.ClipInfo;
import app.game2.ShopProto.ShopKakeleCoins;
import app.item.ItemProto.ItemCapabilities;
import app.map.MapProto.Area;
import app.map.Spawns.SpawnDef;
import app.messages.BestiaryDb.BestiaryEntry;
import app.messages.WalkProto.Walk;
import app.model.FeatureFlags.FeatureSet;
import app.model.FeatureFlags.FeatureSet.ExchangeRule;
import app.model.FeatureFlags.FeatureSet.ExchangeRule.ItemExchange;
import app.model.FeatureFlags.FeatureSet.FishSet;
import app.model.FeatureFlags.FeatureSet.FishSet.FishInfo;
import app.proto2.AnnotationsProto.Effect;
import app.proto4.MountRegistry.CosmeticDef;
import app.quest.QuestDb.CardRecord;
import app.settings.LightProto.Light;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import database2.ChatProto;
import database2.PartyProto;
import db.GoldRoute.ProgressLevel.QuestRecord;
import game.world.HouseIds.MapEnvironment;
import java.util.List;
import org.junit.Test;

/**
 * The protoc-generated classes: each outer class builds its descriptor, every enum constant is the value its
 * descriptor names, and a message written from the descriptor alone is read back by the class's own parser.
 */
public class ProtoFilesTest {

    /**
     * The names are resolved with Class.forName at run time, so a renamed or missing class fails
     * as ClassNotFoundException when the test runs, not at compile time; a name added here comes
     * under both reflective tests below.
     */
    private static final String[] OUTER_CLASSES = {
        "app.game2.AttackSettings", "app.game2.ClipInfos", "app.game2.DialogueEvents", "app.game2.DialogueProto",
        "app.game2.FadeProtos", "app.game2.PositionOuterClass", "app.game2.QuestProto", "app.game2.ReasonProto",
        "app.game2.ShopProto", "app.game2.StrategyOuterClass", "app.item.ItemProto", "app.layer.LayerProto",
        "app.light.LightProto", "app.light.LightProto2", "app.map.MapProto", "app.map.Spawns", "app.map.TileProto",
        "app.messages.BestiaryDb", "app.messages.CardProto", "app.messages.CatalogProto", "app.messages.WalkProto",
        "app.model.FeatureFlags", "app.model.ParameterProto", "app.model.TileIdsProto", "app.model.WeatherProto",
        "app.proto2.AnnotationsProto", "app.proto4.CosmeticLoader", "app.proto4.MountRegistry",
        "app.proto4.OffsetProto", "app.proto4.ShopItemOuterClass", "app.quest.QuestDb", "app.settings.ClanProto",
        "app.settings.InterfaceProto", "app.settings.LightProto", "app.settings.SceneProto",
        "app.settings.SettingsProto", "app.settings.TutorialProto", "database2.AppearanceProto",
        "database2.ChatProto", "database2.EntryProto", "database2.ItemEquipmentProto", "database2.PartyProto",
        "database2.SpellProto", "database2.TradeProto", "db.GoldRoute", "db.PremiumRoute",
        "game.character.CharacterProto", "game.world.HouseIds", "quest.MetadataProto",
    };

    @Test
    public void everyOuterClassInitialisesAndNamesItsEnumValues() throws Exception {
        for (String name : OUTER_CLASSES) {
            Class<?> outer = Class.forName(name);
            // getDescriptor is static, hence the null receiver; the cast assumes every listed
            // class is a protoc outer class.
            FileDescriptor file = (FileDescriptor) outer.getMethod("getDescriptor").invoke(null);
            // Only top-level message and enum types are counted; nested types are reached later
            // through checkEnums and checkMessages.
            assertTrue(name, file.getMessageTypes().size() + file.getEnumTypes().size() > 0);
            checkEnums(outer);
        }
    }

    @Test
    public void everyMessageReadsBackWhatItsDescriptorWrites() throws Exception {
        for (String name : OUTER_CLASSES) {
            checkMessages(Class.forName(name));
        }
    }

    /**
     * Each field set (repeated ones twice), so a field the class reads or writes under another number shows up,
     * each getter named after a field returns that field (not a neighbour's), and reflection through the accessor
     * table (toString, getAllFields, the builder's setField) sees the same message.
     */
    private static void checkMessages(Class<?> type) throws Exception {
        // getDeclaredClasses also returns builders, OrBuilder interfaces and enums, so the type
        // check below picks out the messages, while the recursion at the end descends into every
        // nested class.
        for (Class<?> nested : type.getDeclaredClasses()) {
            if (GeneratedMessageV3.class.isAssignableFrom(nested)) {
                Descriptor descriptor = (Descriptor) nested.getMethod("getDescriptor").invoke(null);
                // The parser is found by its type rather than its name, because some classes
                // expose it as PARSER and others as parser (both are used below); if several
                // Parser fields exist, the last one listed is kept.
                java.lang.reflect.Field parser = null;
                for (java.lang.reflect.Field field : nested.getFields()) {
                    if (Parser.class.isAssignableFrom(field.getType())) {
                        parser = field;
                    }
                }
                assertNotNull(nested.getName(), parser);
                DynamicMessage message = filled(descriptor, 0);
                // roundTrip also checks that the generated class writes back exactly the bytes'
                // content the descriptor-built message holds.
                Message parsed = (Message) roundTrip((Parser<?>) parser.get(null), message);
                checkGetters(nested, parsed, message);
                // Text forms are compared because a DynamicMessage and a generated message are
                // never equal through equals; equal text means the same fields with the same
                // values.
                assertEquals(nested.getName(), message.toString(), parsed.toString());
                Message.Builder builder = parsed.newBuilderForType();
                // Each set field, with a List for repeated ones, is copied through setField into a
                // fresh builder, so getAllFields and setField must use one field table for the
                // copy to equal the parsed message.
                parsed.getAllFields().forEach(builder::setField);
                assertEquals(nested.getName(), parsed, builder.build());
            }
            // Recursion runs for every nested class, not only messages, because message types can
            // be declared inside builders' enclosing messages at any depth.
            checkMessages(nested);
        }
    }

    /** Each field reads back through the getter named after it (get/is + the field's camel-case name, List if repeated). */
    private static void checkGetters(Class<?> type, Object parsed, DynamicMessage message) throws Exception {
        // Only fields present in the DynamicMessage are visited: of several members of one oneof
        // only the last one filled() set remains, and a field holding its type's default may not
        // be reported as present.
        for (FieldDescriptor field : message.getAllFields().keySet()) {
            String name = "";
            // Each underscore-separated part is capitalised and joined, so tile_stack_id becomes
            // TileStackId and the getter tried is getTileStackId.
            for (String part : field.getName().split("_")) {
                name += Character.toUpperCase(part.charAt(0)) + part.substring(1);
            }
            java.lang.reflect.Method getter = null;
            // Both prefixes are tried in turn; when both exist the "is" getter overwrites the
            // "get" one, and when neither exists the field is skipped without failing.
            for (String prefix : new String[] {"get", "is"}) {
                try {
                    // Repeated fields are read through the whole-list getter, e.g.
                    // getLootItemIdList for loot_item_id; a getter named differently from the
                    // field, like getPlayerMapIdsList for player_map_id, is not found here and is
                    // covered by the hand-written tests instead.
                    getter = type.getMethod(prefix + name + (field.isRepeated() ? "List" : ""));
                } catch (NoSuchMethodException e) {
                    // the other prefix, or a field whose getter the class names otherwise
                }
            }
            if (getter != null) {
                Object expected = message.getField(field), actual = getter.invoke(parsed);
                // A singular value is wrapped in a one-element list, so one size check and one
                // element loop serve both kinds of field.
                List<?> expectedList = field.isRepeated() ? (List<?>) expected : List.of(expected);
                List<?> actualList = field.isRepeated() ? (List<?>) actual : List.of(actual);
                assertEquals(type.getName() + "." + getter.getName(), expectedList.size(), actualList.size());
                for (int i = 0; i < expectedList.size(); i++) {
                    assertEquals(type.getName() + "." + getter.getName(), comparable(expectedList.get(i)), comparable(actualList.get(i)));
                }
            }
        }
    }

    /**
     * Both sides are reduced to a form equals can compare: the DynamicMessage yields
     * EnumValueDescriptor where the generated getter yields a Java enum, so both become the enum
     * number, and nested messages of the two kinds are compared by their serialised bytes. Scalars
     * pass through unchanged.
     */
    private static Object comparable(Object value) {
        if (value instanceof EnumValueDescriptor) {
            return ((EnumValueDescriptor) value).getNumber();
        }
        if (value instanceof ProtocolMessageEnum) {
            return ((ProtocolMessageEnum) value).getNumber();
        }
        return value instanceof MessageLite ? ((MessageLite) value).toByteString() : value;
    }

    /**
     * Values come from the field number, so fields sitting next to each other differ. For field 3:
     * INT gives 103, LONG 10000000003 (beyond int range, so a long read as int shows up), FLOAT
     * 3.5, BOOLEAN true (odd number), STRING "s3", BYTE_STRING "b3".
     */
    private static DynamicMessage filled(Descriptor type, int depth) {
        DynamicMessage.Builder builder = DynamicMessage.newBuilder(type);
        for (FieldDescriptor field : type.getFields()) {
            Object value;
            switch (field.getJavaType()) {
                case INT: value = field.getNumber() + 100; break;
                case LONG: value = field.getNumber() + 10_000_000_000L; break;
                case FLOAT: value = field.getNumber() + 0.5f; break;
                case BOOLEAN: value = field.getNumber() % 2 == 1; break;
                case STRING: value = "s" + field.getNumber(); break;
                case BYTE_STRING: value = ByteString.copyFromUtf8("b" + field.getNumber()); break;
                // The last declared enum value is used, so a class that maps values by position or
                // only knows the first value is caught.
                case ENUM: value = field.getEnumType().getValues().get(field.getEnumType().getValues().size() - 1); break;
                // Message fields take this branch and get a nested filled message one level
                // deeper.
                default:
                    // Recursion stops at depth 2: messages at depths 0, 1 and 2 are built but a
                    // depth-2 message leaves its message fields unset, so a type that contains
                    // itself still ends after three levels.
                    if (depth == 2) {
                        continue;
                    }
                    value = filled(field.getMessageType(), depth + 1);
            }
            if (field.isRepeated()) {
                // The value is added twice, so a repeated field read back as a single element, or
                // with its elements under another field, fails the count comparison.
                builder.addRepeatedField(field, value).addRepeatedField(field, value);
            } else {
                // Setting a member of a oneof replaces whichever member was set before, so only
                // the last member in descriptor order stays filled.
                builder.setField(field, value);
            }
        }
        return builder.build();
    }

    private static void checkEnums(Class<?> type) {
        for (Class<?> nested : type.getDeclaredClasses()) {
            // Only enums that implement ProtocolMessageEnum are protobuf enums; other nested
            // enums, such as oneof case enums, are passed over but still recursed into.
            if (nested.isEnum() && ProtocolMessageEnum.class.isAssignableFrom(nested)) {
                for (Object constant : nested.getEnumConstants()) {
                    ProtocolMessageEnum value = (ProtocolMessageEnum) constant;
                    // The Java constant name must equal the descriptor value name, and its number
                    // must equal the descriptor number, so a constant bound to the wrong
                    // descriptor value fails.
                    assertEquals(nested.getName(), ((Enum<?>) constant).name(), value.getValueDescriptor().getName());
                    assertEquals(value.getNumber(), value.getValueDescriptor().getNumber());
                }
            }
            checkEnums(nested);
        }
    }

    @Test
    public void game2() throws Exception {
        // Two levels of nesting plus an enum given by name ("LARGE") travel through the bytes and
        // must read back through the generated getters.
        BindingEntry entry = roundTrip(BindingEntry.PARSER, message(BindingEntry.getDescriptor(),
                "spell_id", 12, "keyboard_key", "F1", "size", "LARGE",
                "item_payload", message(BindingEntry.ItemPayload.getDescriptor(),
                        "food_attributes", message(BindingEntry.Stat.getDescriptor(), "health", 40))));
        assertEquals(12, entry.getSpellId());
        assertEquals("F1", entry.getKeyboardKey());
        assertEquals(AttackSizeOption.LARGE, entry.getSize());
        assertEquals(40, entry.getItemPayload().getFoodAttributes().getHealth());
        assertEquals("AttackSizeOption", AttackSizeOption.getDescriptor().getName());
        // The enum's descriptor must belong to the same file descriptor that AttackSettings
        // builds.
        assertEquals(AttackSettings.getDescriptor(), AttackSizeOption.LARGE.getDescriptorForType().getFile());
    }

    @Test
    public void map() throws Exception {
        // The nested location comes from ParameterProto's descriptor, so the bytes cross
        // outer-class boundaries; tile_stack is repeated and is given a one-element list.
        Area area = roundTrip(Area.parser, message(Area.getDescriptor(),
                "position", 3,
                "plain_sqms", message(Area.PlainSqms.getDescriptor(), "entries", List.of(
                        message(Area.PlainSqms.PlainSqmEntry.getDescriptor(), "tile_stack_id", 9,
                                "position", message(app.model.ParameterProto.Location.getDescriptor(), "x", 5)))),
                "tile_stack", List.of(message(app.model.TileIdsProto.TileIds.getDescriptor(), "roof_tile_id", 77))));
        assertEquals(3, area.getPosition());
        assertEquals(9, area.getPlainSqms().getEntriesList().get(0).getTileStackId());
        assertEquals(5, area.getPlainSqms().getEntriesList().get(0).getPosition().getX());
        assertEquals(77, area.getTileStack(0).getRoofTileId());
        SpawnDef hint = roundTrip(SpawnDef.PARSER, message(SpawnDef.getDescriptor(), "icon_type", "MONSTER"));
        // The enum is compared by descriptor name, so the test does not depend on the generated
        // constant for MONSTER.
        assertEquals("MONSTER", hint.getIconType().getValueDescriptor().getName());
    }

    @Test
    public void model() throws Exception {
        // consume_backpack_item and fish are given as lists because they are repeated; fish sits
        // one level down, inside the FishSet message.
        FeatureSet set = roundTrip(FeatureSet.parser, message(FeatureSet.getDescriptor(),
                "exhaustion_time_seconds", 30,
                "consume_backpack_item", List.of(message(FeatureSet.ItemStack.getDescriptor(), "item_id", 4, "count", 2)),
                "fish", message(FeatureSet.FishSet.getDescriptor(), "fish", List.of(
                        message(FeatureSet.FishSet.FishInfo.getDescriptor(), "fish_speed_factor", 1.5f)))));
        assertEquals(30, set.getExhaustionTimeSeconds());
        assertEquals(2, set.getConsumeBackpackItemList().get(0).getCount());
        // A delta of 0 demands the exact float, since 1.5 is exactly representable.
        assertEquals(1.5f, set.getFish().getFish(0).getFishSpeedFactor(), 0f);
        assertEquals("CAMP_FIRE", FeatureSet.ExchangeRule.ExchangeType.CAMP_FIRE.getValueDescriptor().getName());
    }

    /** Setting a message field replaces the value it held, directly and through setField; a merge combines the two. */
    @Test
    public void settingAMessageFieldReplacesItAndMergingCombines() {
        // old carries a path, fresh does not, so a merge can be told from a replacement by whether
        // the path "p" survives.
        ClipInfo old = ClipInfo.newBuilder().setName("old").setPath("p").build(), fresh = ClipInfo.newBuilder().setName("new").build();
        Light oldLight = Light.newBuilder().setSqmRadius(3).setFlicker(true).build(), light = Light.newBuilder().setSqmRadius(6).build();
        // Calling a message setter twice must leave the second value whole; shop is reused below
        // as the source of merges.
        ShopKakeleCoins.Builder shop = ShopKakeleCoins.newBuilder().setName(old).setName(fresh).setLight(oldLight).setLight(light);
        assertEquals(fresh, shop.getName());
        assertEquals(light, shop.getLight());
        FieldDescriptor shopName = ShopKakeleCoins.getDescriptor().findFieldByName("name");
        // The same replacement rule has to hold when the field is set through its FieldDescriptor.
        assertEquals(fresh, ShopKakeleCoins.newBuilder().setField(shopName, old).setField(shopName, fresh).build().getName());
        Walk.Builder walk = Walk.newBuilder().setName(old).setName(fresh);
        assertEquals(fresh, walk.getName());
        FieldDescriptor walkName = Walk.getDescriptor().findFieldByName("name");
        assertEquals(fresh, Walk.newBuilder().setField(walkName, old).setField(walkName, fresh).build().getName());
        // merged is old with its name overwritten and its path "p" kept, which is what mergeFrom
        // must produce for a message field.
        ClipInfo merged = old.toBuilder().setName("new").build();
        assertEquals(merged, ShopKakeleCoins.newBuilder().setName(old).mergeFrom(shop.build()).build().getName());
        // Merging Light(radius 6) over Light(radius 3, flicker true) keeps the flicker and takes
        // the radius 6.
        assertEquals(oldLight.toBuilder().setSqmRadius(6).build(),
                ShopKakeleCoins.newBuilder().setLight(oldLight).mergeFrom(shop.build()).build().getLight());
        assertEquals(merged, Walk.newBuilder().setName(old).mergeFrom(walk.build()).build().getName());
    }

    /** Merging into a oneof message whose builder is in use adds to what that builder holds. */
    @Test
    public void mergingIntoAnOneofBuilderInUseKeepsItsEntries() {
        // Each case first touches a field's nested builder through get...Builder and then merges a
        // message carrying that field, so the merge must go into the live builder.
        ChatProto.ChannelInfo english = ChatProto.ChannelInfo.newBuilder()
                .setLanguage(database2.ProfileProto.Settings.Language.ENGLISH).build();
        FeatureSet.Builder exchange = FeatureSet.newBuilder();
        exchange.getExchangeBuilder().addExchange(ItemExchange.newBuilder().setFromBackpackItemId(1).build());
        exchange.mergeFrom(FeatureSet.newBuilder().setExchange(ExchangeRule.newBuilder()
                .addExchange(ItemExchange.newBuilder().setFromBackpackItemId(2).build()).build()).build());
        // Entry 1 from the live builder plus entry 2 from the merged message gives 2.
        assertEquals(2, exchange.build().getExchange().getExchangeCount());
        FeatureSet.Builder fish = FeatureSet.newBuilder();
        fish.getFishBuilder().addFish(FishInfo.newBuilder().setFishId(1).build());
        fish.mergeFrom(FeatureSet.newBuilder().setFish(FishSet.newBuilder()
                .addFish(FishInfo.newBuilder().setFishId(2).build()).build()).build());
        assertEquals(2, fish.build().getFish().getFishCount());

        ChatProto.ChatMessage.Builder chat = ChatProto.ChatMessage.newBuilder();
        chat.getCanonicalBuilder().setType(ChatProto.ChannelInfo.ChannelType.GUILD);
        // The live builder already holds the GUILD type; merging english adds the language, giving
        // the message held in both.
        chat.mergeFrom(ChatProto.ChatMessage.newBuilder().setCanonical(english).build());
        ChatProto.ChatResponse.Builder response = ChatProto.ChatResponse.newBuilder();
        response.getCanonicalBuilder().setType(ChatProto.ChannelInfo.ChannelType.GUILD);
        // The muted-error builder's 5-minute duration has to survive a merge that only sets a
        // reason of "spam", which the third list element checks.
        response.getMutedErrorBuilder().setDurationMinutes(5);
        response.mergeFrom(ChatProto.ChatResponse.newBuilder().setCanonical(english)
                .setMutedError(ChatProto.ChatResponse.MutedErrorPayload.newBuilder().setReason("spam").build()).build());
        ChatProto.ChannelInfo both = english.toBuilder().setType(ChatProto.ChannelInfo.ChannelType.GUILD).build();
        assertEquals(List.of(both, both, 5), List.of(chat.build().getCanonical(), response.build().getCanonical(),
                response.build().getMutedError().getDurationMinutes()));
        BindingEntry.BindingEntryBuilder entry = BindingEntry.newBuilder();
        // Food attributes are set on the live payload builder before a payload carrying only
        // equipment attributes is merged, and must still be present afterwards.
        entry.getItemPayloadBuilder().setFoodAttributes(BindingEntry.Stat.getDefaultInstance());
        entry.mergeFrom(BindingEntry.newBuilder().setItemPayload(BindingEntry.ItemPayload.newBuilder()
                .setEquipmentAttributes(BindingEntry.EquipmentAttributes.getDefaultInstance()).build()).build());
        assertTrue(entry.build().getItemPayload().hasFoodAttributes());
        app.proto4.CosmeticLoader.CosmeticRegistry.Builder cosmetic = app.proto4.CosmeticLoader.CosmeticRegistry.newBuilder();
        cosmetic.getWeaponSpecBuilder().setDrawAfterBodyIfFacingWest(true);
        // Merging an empty LayerRule must not reset the flag already set on the live weapon-spec
        // builder.
        cosmetic.mergeFrom(app.proto4.CosmeticLoader.CosmeticRegistry.newBuilder()
                .setWeaponSpec(app.layer.LayerProto.LayerRule.newBuilder().build()).build());
        assertTrue(cosmetic.build().getWeaponSpec().getDrawAfterBodyIfFacingWest());
    }

    /** A field left out reads the default the descriptor declares: new, parsed without it, or cleared. */
    @Test
    public void absentFieldsReadTheDeclaredDefault() throws Exception {
        FieldDescriptor iconType = SpawnDef.getDescriptor().findFieldByName("icon_type");
        // The parsed message is read from bytes that carry only value=4, so icon_type is absent
        // from it.
        SpawnDef parsed = SpawnDef.PARSER.parseFrom(SpawnDef.newBuilder().setValue(4).build().toByteArray());
        SpawnDef cleared = SpawnDef.newBuilder().setIconType(SpawnDef.SpawnKind.MONSTER).clearIconType().build();
        // All three ways of leaving icon_type unset must read the declared default HINT, through
        // the getter, through getField and after a DynamicMessage reparse.
        for (SpawnDef spawn : List.of(SpawnDef.getDefaultInstance(), parsed, cleared)) {
            assertEquals(SpawnDef.SpawnKind.HINT, spawn.getIconType());
            assertEquals(iconType.getDefaultValue(), spawn.getField(iconType));
            assertEquals(iconType.getDefaultValue(), DynamicMessage.parseFrom(SpawnDef.getDescriptor(), spawn.toByteArray()).getField(iconType));
        }
        FishInfo fish = FishInfo.newBuilder().setFishSpeedFactor(2f).clearFishSpeedFactor().build();
        assertEquals(FishInfo.getDescriptor().findFieldByName("fish_speed_factor").getDefaultValue(), fish.getFishSpeedFactor());
        // The declared default is 1, not 0, so a getter returning the type's zero fails here.
        assertEquals(1f, fish.getFishSpeedFactor(), 0f);
        FeatureSet.ItemStack stack = FeatureSet.ItemStack.newBuilder().setCount(5).clearCount().build();
        assertEquals(FeatureSet.ItemStack.getDescriptor().findFieldByName("count").getDefaultValue(), stack.getCount());
        assertEquals(1, stack.getCount());
    }

    /** clear() empties a builder, with or without its message fields' builders in use: the build is the default. */
    @Test
    public void clearEmptiesEveryField() throws Exception {
        // Only these outer classes are put through checkClear.
        for (String name : new String[] {"app.game2.ClipInfos", "app.game2.ShopProto", "app.layer.LayerProto",
                "app.map.Spawns", "app.messages.WalkProto", "app.model.FeatureFlags", "app.model.ParameterProto"}) {
            checkClear(Class.forName(name));
        }
    }

    /**
     * Each message is filled, parsed into its generated class, and then cleared twice: once
     * directly and once after every singular message field's builder has been opened with
     * getFieldBuilder.
     */
    private static void checkClear(Class<?> type) throws Exception {
        for (Class<?> nested : type.getDeclaredClasses()) {
            if (GeneratedMessageV3.class.isAssignableFrom(nested)) {
                Message empty = (Message) nested.getMethod("getDefaultInstance").invoke(null);
                // The bytes of a fully filled DynamicMessage are parsed, so every field clear()
                // has to reset really holds a value.
                Message filled = empty.getParserForType().parseFrom(filled(empty.getDescriptorForType(), 0).toByteArray());
                assertEquals(nested.getName(), empty, filled.toBuilder().clear().build());
                Message.Builder inUse = filled.toBuilder();
                for (FieldDescriptor field : inUse.getDescriptorForType().getFields()) {
                    // Repeated message fields are skipped because getFieldBuilder serves singular
                    // message fields only.
                    if (field.getJavaType() == FieldDescriptor.JavaType.MESSAGE && !field.isRepeated()) {
                        inUse.getFieldBuilder(field);
                    }
                }
                // With the nested builders open, clear() must drop them too, or build() would
                // still carry their contents.
                assertEquals(nested.getName(), empty, inUse.clear().build());
            }
            checkClear(nested);
        }
    }

    @Test
    public void settingsLightAndItems() throws Exception {
        // type is given by name and sqm_radius and flicker as plain values; all three must come
        // back through the generated getters.
        Light light = roundTrip(Light.PARSER, message(Light.getDescriptor(), "type", "PURPLE", "sqm_radius", 6, "flicker", true));
        assertEquals(Light.Type.PURPLE, light.getType());
        assertEquals(6, light.getSqmRadius());
        assertTrue(light.getFlicker());
        assertEquals("Type", Light.Type.getDescriptor().getName());
        // The nested ToolStats comes from ItemProto's descriptor, and size_px of 16 must survive
        // the round trip.
        ItemCapabilities tool = roundTrip(ItemCapabilities.parser, message(ItemCapabilities.getDescriptor(),
                "is_shovel", true, "fishing_rod", message(app.item.ItemProto.ToolStats.getDescriptor(), "size_px", 16)));
        assertTrue(tool.getIsShovel());
        assertEquals(16, tool.getFishingRod().getSizePx());
    }

    @Test
    public void messagesAndAnnotations() throws Exception {
        // A negative shadow_y_offset of -3 checks signed int encoding, and the enum field takes
        // its type from SceneProto.
        BestiaryEntry entry = roundTrip(BestiaryEntry.PARSER, message(BestiaryEntry.getDescriptor(),
                "id", 8, "energy", "DARK", "shadow_y_offset", -3,
                "bestiary_info", message(BestiaryEntry.CombatInfo.getDescriptor(), "loot_item_id", List.of(1, 2))));
        assertEquals(app.settings.SceneProto.Scene.Mode.DARK, entry.getEnergy());
        assertEquals(-3, entry.getShadowYOffset());
        assertEquals(List.of(1, 2), entry.getBestiaryInfo().getLootItemIdList());
        // The repeated field named value is read back through getValues, a getter name
        // checkGetters would not derive.
        Effect effect = roundTrip(Effect.PARSER, message(Effect.getDescriptor(), "type", "BURNING",
                "value", List.of(message(Effect.FlagEntry.getDescriptor(), "source", "PET", "value", 5))));
        assertEquals(Effect.Condition.BURNING, effect.getType());
        assertEquals(Effect.FlagEntry.EffectSource.PET, effect.getValues(0).getSource());
        assertEquals("Condition", Effect.Condition.getDescriptor().getName());
    }

    @Test
    public void questsAndProgress() throws Exception {
        // 5_000_000_000 exceeds int range, so a reward field read as 32 bits would come back
        // wrong.
        CardRecord card = roundTrip(CardRecord.PARSER, message(CardRecord.getDescriptor(),
                "id", 21, "experience_reward", 5_000_000_000L, "addon_id_reward", List.of(3, 4),
                "item_quest", message(quest.MetadataProto.ItemCount.getDescriptor(), "item_id", 90, "count", 3)));
        assertEquals(5_000_000_000L, card.getExperienceReward());
        assertEquals(List.of(3, 4), card.getAddonIdRewardList());
        assertEquals(90, card.getItemQuest().getItemId());
        QuestRecord record = roundTrip(QuestRecord.parser, message(QuestRecord.getDescriptor(),
                "last_completion_unix_seconds", 1_700_000_000L,
                "quest_state", message(quest.MetadataProto.QuestState.getDescriptor(), "state_value", 2)));
        assertEquals(1_700_000_000L, record.getLastCompletionUnixSeconds());
        assertEquals(2, record.getQuestState().getStateValue());
    }

    @Test
    public void worldAndDatabase() throws Exception {
        MapEnvironment environment = roundTrip(MapEnvironment.PARSER, message(MapEnvironment.getDescriptor(),
                "packed_position", List.of(7, 8), "ambient_light_multiplier", 0.5f, "underwater", true));
        assertEquals(List.of(7, 8), environment.getPackedPositionList());
        assertEquals(0.5f, environment.getAmbientLightMultiplier(), 0f);
        PartyProto.Response response = roundTrip(PartyProto.Response.PARSER, message(PartyProto.Response.getDescriptor(),
                "party_formed", message(PartyProto.PartyFormed.getDescriptor(), "status", "SUCCESSFUL",
                        "player_map_id", List.of(11L, 12L))));
        assertEquals(PartyProto.PartyFormed.Status.SUCCESSFUL, response.getPartyFormed().getStatus());
        CosmeticDef mount = roundTrip(CosmeticDef.parser, message(CosmeticDef.getDescriptor(),
                "shop_gold_cost", 9_000_000_000L, "eligible_for_premium_prize", "GOLD"));
        assertEquals(9_000_000_000L, mount.getShopGoldCost());
        assertEquals("GOLD", mount.getEligibleForPremiumPrize().getValueDescriptor().getName());
        assertEquals(List.of(11L, 12L), response.getPartyFormed().getPlayerMapIdsList());
    }

    /**
     * A builder's repeated field, cleared or added to after a sibling list was added to, takes its own copy: the next
     * add does not throw on a shared empty list, and the sibling keeps what was added to it.
     */
    @Test
    public void builderListsClearAndAddAgainBesideTheirSiblings() {
        AttackSettings.HotkeyEntry group = AttackSettings.HotkeyEntry.getDefaultInstance();
        AttackSettings.HotkeyBinding.SlotBuilder slot = AttackSettings.HotkeyBinding.newBuilder()
                .addHotkey(BindingEntry.getDefaultInstance()).addGroup(group).clearGroup().addGroup(group);
        AttackSettings.HotkeyBinding built = slot.build();
        // Adding to the builder after build() must leave the built message unchanged, hence counts
        // of 1 and 1.
        slot.addHotkey(BindingEntry.getDefaultInstance());
        assertEquals(List.of(1, 1), List.of(built.getHotkeyCount(), built.getGroupCount()));

        app.game2.QuestProto.Quest.Stage2.Requirement quest =
                app.game2.QuestProto.Quest.Stage2.Requirement.getDefaultInstance();
        app.game2.QuestProto.Quest.Objective arrow = app.game2.QuestProto.Quest.Objective.getDefaultInstance();
        // Each repeated field is added to, cleared and added to again, with sibling lists changed
        // between steps.
        app.game2.QuestProto.Quest.Stage2 stage = app.game2.QuestProto.Quest.Stage2.newBuilder()
                .addCompletedQuest(quest).addStartedQuest(quest).clearStartedQuest().addStartedQuest(quest)
                .addGuidingArrow(arrow).clearGuidingArrow().addGuidingArrow(arrow)
                .addSkipAndHideIfInExperimentGroupId(4).clearSkipAndHideIfInExperimentGroupId()
                .addSkipAndHideIfInExperimentGroupId(5).build();
        // Only the value added after the clear, 5, may remain in the id list.
        assertEquals(List.of(1, 1, 1, 5), List.of(stage.getCompletedQuestCount(), stage.getStartedQuestCount(),
                stage.getGuidingArrowCount(), stage.getSkipAndHideIfInExperimentGroupId(0)));

        database2.AppearanceProto.ColorMessage.ColorEnum gray = database2.AppearanceProto.ColorMessage.ColorEnum.GRAY;
        // Every list is cleared and refilled beside its siblings; outfit_id is never cleared and
        // must keep its 1.
        database2.AppearanceProto.ColorSettings colors = database2.AppearanceProto.ColorSettings.newBuilder()
                .addOutfitId(1).addAddonId(2).clearAddonId().addAddonId(3)
                .addNameColor(gray).clearNameColor().addNameColor(gray)
                .addLightColor(Light.Type.RED).clearLightColor().addLightColor(Light.Type.GREEN)
                .addPetNameColor(gray).clearPetNameColor().addPetNameColor(gray)
                .addAuraId(4).clearAuraId().addAuraId(5).build();
        assertEquals(List.of(1, 3, 1, 1, 5), List.of(colors.getOutfitId(0), colors.getAddonId(0),
                colors.getNameColorCount(), colors.getPetNameColorCount(), colors.getAuraId(0)));
        // RED was cleared before GREEN was added, so only GREEN remains.
        assertEquals(List.of(Light.Type.GREEN), colors.getLightColorList());

        app.map.MapProto.PositionDescription description = app.map.MapProto.PositionDescription.getDefaultInstance();
        app.model.TileIdsProto.TileIds stack = app.model.TileIdsProto.TileIds.getDefaultInstance();
        // hint is added once and never cleared, while description and tile_stack are cleared and
        // refilled beside it.
        Area area = Area.newBuilder().addHint(app.map.MapProto.Hint.getDefaultInstance())
                .addDescription(description).clearDescription().addDescription(description)
                .addTileStack(stack).clearTileStack().addTileStack(stack).build();
        assertEquals(List.of(1, 1, 1), List.of(area.getHintCount(), area.getDescriptionCount(), area.getTileStackCount()));

        // feature is cleared only after the other three lists were added to, and each of the four
        // must end with one entry.
        game.world.HouseIds.ItemCatalog catalog = game.world.HouseIds.ItemCatalog.newBuilder()
                .addMapEvent(game.world.HouseIds.MapEvent.getDefaultInstance())
                .addFeature(app.map.Spawns.SpawnList.getDefaultInstance())
                .addHouse(game.world.HouseIds.HouseRef.getDefaultInstance()).addRegion(MapEnvironment.getDefaultInstance())
                .clearFeature().addFeature(app.map.Spawns.SpawnList.getDefaultInstance()).build();
        assertEquals(List.of(1, 1, 1, 1), List.of(catalog.getMapEventCount(), catalog.getFeatureCount(),
                catalog.getHouseCount(), catalog.getRegionCount()));
    }

    /** Two repeated fields of one builder, added to in either order, each keep their own values. */
    @Test
    public void builderListsAddedBesideTheirSiblingsKeepTheirOwnValues() {
        // buildPartial skips any required-field check; setVariantHashFactor(0, 4) overwrites the 3
        // added after the clear.
        app.map.TileProto.ItemDef tile = app.map.TileProto.ItemDef.newBuilder()
                .addWeatherHashFactor(1).addVariantHashFactor(2).clearVariantHashFactor()
                .addVariantHashFactor(3).setVariantHashFactor(0, 4).buildPartial();
        assertEquals(List.of(1), tile.getWeatherHashFactorList());
        assertEquals(List.of(4), tile.getVariantHashFactorList());

        app.proto4.CosmeticLoader.CosmeticRegistry cosmetic = app.proto4.CosmeticLoader.CosmeticRegistry.newBuilder()
                .addVocation(app.settings.CharacterClasses.ClassDef.Category.MAGE)
                .addContainedLayer(app.layer.LayerProto.LayerType.HAIR).clearVocation()
                .addVocation(app.settings.CharacterClasses.ClassDef.Category.HUNTER).buildPartial();
        // The layer list added before vocation was cleared must keep its HAIR entry.
        assertEquals(List.of(app.layer.LayerProto.LayerType.HAIR), cosmetic.getContainedLayerList());
        assertEquals(List.of(app.settings.CharacterClasses.ClassDef.Category.HUNTER), cosmetic.getVocationList());

        app.requirements.RequirementProto.Requirement requirement =
                app.requirements.RequirementProto.Requirement.getDefaultInstance();
        CosmeticDef mount = CosmeticDef.newBuilder().addTransformedRequirement(requirement)
                .addItemCost(CosmeticDef.StageItem.getDefaultInstance()).clearTransformedRequirement()
                .addTransformedRequirement(requirement).buildPartial();
        assertEquals(List.of(1, 1), List.of(mount.getItemCostCount(), mount.getTransformedRequirementCount()));
        // mergeFrom copies mount's single requirement into a builder that already holds an item
        // cost; opening that entry's builder must not add a second entry.
        CosmeticDef.StageBuilder merged = CosmeticDef.newBuilder().addItemCost(CosmeticDef.StageItem.getDefaultInstance())
                .mergeFrom(mount);
        merged.getTransformedRequirementBuilder(0);
        assertEquals(1, merged.build().getTransformedRequirementCount());

        CardRecord.QuestDefinition step = CardRecord.QuestDefinition.getDefaultInstance();
        // The same two fields are filled in both orders, and with a clear in between, and each way
        // must give one entry apiece.
        CardRecord stepFirst = CardRecord.newBuilder().addStateDescription(step).addAddonIdReward(3).buildPartial();
        CardRecord rewardFirst = CardRecord.newBuilder().addAddonIdReward(3).addStateDescription(step)
                .clearStateDescription().addStateDescription(step).buildPartial();
        assertEquals(List.of(1, 1, 1, 1), List.of(stepFirst.getStateDescriptionCount(), stepFirst.getAddonIdRewardCount(),
                rewardFirst.getStateDescriptionCount(), rewardFirst.getAddonIdRewardCount()));
    }

    /** A builder's list getter gives a read-only view once the builder holds its own copy of that list. */
    @Test
    public void builderListGettersAreReadOnly() {
        List<Integer> groups = app.game2.QuestProto.Quest.Stage2.newBuilder().addSkipAndHideIfInExperimentGroupId(4)
                .getSkipAndHideIfInExperimentGroupIdList();
        List<Integer> variants = app.map.TileProto.ItemDef.newBuilder().addVariantHashFactor(2).getVariantHashFactorList();
        // Both getters are taken after an add, when the builder holds its own list, and adding
        // through them must throw.
        assertThrows(UnsupportedOperationException.class, () -> groups.add(5));
        assertThrows(UnsupportedOperationException.class, () -> variants.add(3));
    }

    /** A message built from its descriptor alone; enum values are given by name, repeated fields as lists. */
    private static DynamicMessage message(Descriptor type, Object... fieldsAndValues) {
        DynamicMessage.Builder builder = DynamicMessage.newBuilder(type);
        // Arguments come in name/value pairs, so the index advances by two.
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            FieldDescriptor field = type.findFieldByName((String) fieldsAndValues[i]);
            // A misspelled field name fails here with the message's full name and the name given.
            assertNotNull(type.getFullName() + "." + fieldsAndValues[i], field);
            Object values = fieldsAndValues[i + 1];
            // A single value is wrapped in a one-element list, so singular and repeated fields
            // share one loop; a list given for a singular field sets each element in turn and the
            // last one wins.
            for (Object value : values instanceof List ? (List<?>) values : List.of(values)) {
                if (field.getJavaType() == FieldDescriptor.JavaType.ENUM) {
                    // Enum values arrive as names and are turned into the descriptor value of that
                    // name.
                    value = field.getEnumType().findValueByName((String) value);
                }
                if (field.isRepeated()) {
                    builder.addRepeatedField(field, value);
                } else {
                    builder.setField(field, value);
                }
            }
        }
        return builder.build();
    }

    /** Parses the descriptor-built message with the generated parser; writing it again gives the same message. */
    private static <T> T roundTrip(Parser<T> parser, DynamicMessage message) throws Exception {
        // The descriptor-built message's bytes are parsed by the generated parser.
        T parsed = parser.parseFrom(message.toByteArray());
        // Writing the parsed message again and reading it with the descriptor must give back the
        // original, so a field the generated class drops, renumbers or misreads makes this fail.
        assertEquals(message, DynamicMessage.parseFrom(message.getDescriptorForType(), ((Message) parsed).toByteArray()));
        return parsed;
    }
}
