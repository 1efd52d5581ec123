/*
 * Builds a details panel for whatever an ItemBundle holds, adding rows through the add methods it
 * inherits from EntityDetails. populate picks one branch in priority order: a roof tile name when
 * computeBonus returns a nonzero id, then creature or player details from getItem, then item
 * details from getInstance, and otherwise the description of the tile at the bundle's context. The
 * creature branch chooses a section by the item's runtime type, then adds condition flag icons
 * and, for players only, fidelity and quest-help rows. The scratch Clock is created once per table
 * and reused for quest-expiry checks.
 */
package ui.details;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.ObjectMap;

import app.assets.Assets;
import app.effects.Attackable;
import app.effects.FilterBuilder;
import app.effects.ItemBundle;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.effects.RewardItem;
import app.hud.TemplateFiller;
import app.model.MonsterProto;
import app.model.TileIdsProto.TileIds;
import app.proto2.AnnotationsProto;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.LabelHelper;
import game.PlayerStateHelper;
import database2.FileDescriptorInitializerF;
import database2.FileDescriptorInitializerF.RankingEntry;
import database2.FileDescriptorInitializerF.RankingEntry.RankingKind;
import database2.CharacterDb.ProgressLevel.Quest;
import database2.UpgradeProto.Attributes;
import game.ActorColors;
import game.BadgeColors;
import game.Clock;
import game.ConditionHelper;
import game.EnergyWidgets;
import game.EnumTranslations;
import game.Formatter;
import game.IndicatorType;
import game.Language;
import game.LocalizedText;
import game.Punishments;
import game.QuestUtils;
import game.UserSettings;
import app.assets.AssetRepository;
import database2.ItemData.Item;
import app.quest.QuestDb.CardRecord;
import app.map.TileProto.ItemDef;

import java.util.Locale;
import java.util.concurrent.Callable;

public class CreatureInfoTable extends EntityDetails<ItemBundle> {
    /**
     * Reused by addLookingForHelp, which passes it to QuestUtils.isExpired instead of building a
     * new Clock for each refresh.
     */
    private final Clock scratch;

    public CreatureInfoTable(GameSession data, Assets uiContext, AppContext services, UserSettings localization, Callable<ItemBundle> source) {
        super(data, uiContext, services, localization, source);
        scratch = new Clock();
    }

    /**
     * Walks ConditionHelper.allConditions in their fixed order and adds an icon for each condition
     * whose bit is set in flags, so the icon order follows that list, not the bit order. Icons
     * come from the twelfth atlas, keyed by the condition's number, and the finished table is
     * right-aligned.
     */
    private Table buildFlagsTable(long flags) {
        Table flagsTable = new Table();
        flagsTable.setName("flagsTable");
        AssetRepository store = session.getData().getTwelfth();
        for (AnnotationsProto.Effect.Condition condition : ConditionHelper.allConditions) {
            if (!ConditionHelper.hasConditionFlag(flags, condition)) {
                continue;
            }
            Stack stack = new Stack();
            stack.add(new Image(store.getIconRegion(condition.getNumber())));
            flagsTable.add(stack);
            // Ten flag icons per row
            if (flagsTable.getChildren().size % 10 == 0) {
                flagsTable.row();
            }
        }
        flagsTable.right();
        return flagsTable;
    }

    /**
     * Any status other than the two named cases falls to "newPlayer", ACTIVE_PLAYER included.
     * addFidelityStatus returns early for ACTIVE_PLAYER, so that case never reaches this method.
     */
    private String statusKey(FileDescriptorInitializerF.PlayerProfile.FidelityStatus kind) {
        String key;
        switch (kind) {
            case RETURNING_PLAYER ->
                key = "returningPlayer";
            case RECENTLY_PURCHASED_IN_MARKET ->
                key = "tradedPlayer";
            default ->
                key = "newPlayer";
        }
        return key;
    }

    /**
     * Must stay in step with statusKey so that the icon and the text describe the same status. The
     * default case again covers every status not listed.
     */
    private IndicatorType statusType(FileDescriptorInitializerF.PlayerProfile.FidelityStatus kind) {
        IndicatorType type;
        switch (kind) {
            case RETURNING_PLAYER ->
                type = IndicatorType.RETURNING_PLAYER;
            case RECENTLY_PURCHASED_IN_MARKET ->
                type = IndicatorType.TRADED_PLAYER;
            default ->
                type = IndicatorType.NEW_PLAYER;
        }
        return type;
    }

    /**
     * Upper-casing with Locale.ROOT keeps the guild text the same whatever the device's default
     * locale is. The label grows to take the free width, right-aligned, so the badge image sits at
     * the far right.
     */
    private Table createGuildTable(String guild, Skin uiSkin) {
        Label label = new Label(guild.toUpperCase(Locale.ROOT), uiSkin, "small");
        label.setName("guildLabel");
        Table table = new Table();
        table.add(LabelHelper.wrapLabelAligned(label, Align.right)).grow();
        table.add(BadgeColors.createBadgeImage(guild, session, game));
        return table;
    }

    /**
     * Kinds other than PET_POINTS and ACHIEVEMENTS all read as the experience ranking.
     */
    private String rankingKey(RankingKind kind) {
        String key;
        switch (kind) {
            case PET_POINTS ->
                key = "petPointsRanking";
            case ACHIEVEMENTS ->
                key = "achievementsRanking";
            default ->
                key = "experienceRanking";
        }
        return key;
    }

    /**
     * Chooses the most specific tile layer present: mask over border over ground. For example, ids
     * with both a mask and a border id yield the mask id. The result is used as a key into the
     * tile definitions in addDescription.
     */
    private int resolveLevel(TileIds ids) {
        int level;
        if (ids.hasMaskTileId()) {
            level = ids.getMaskTileId();
        } else if (ids.hasBorderTileId()) {
            level = ids.getBorderTileId();
        } else {
            level = ids.getGroundTileId();
        }
        return level;
    }

    // Returns the roof tile id when it is to be named, otherwise 0
    private int computeBonus(FilterBuilder mapInfo) {
        // With no context there is no roof to name, so populate goes on to its item and instance
        // checks.
        if (mapInfo == null) {
            return 0;
        }
        // A light ratio of exactly 1f counts as zoomed out. A roof is named only when the tile has
        // a roof id, the view is not zoomed out and the player is active.
        boolean isZoomedOut = game.getLightRatio() == 1f;
        TileIds ids = mapInfo.getMode();
        boolean inside;
        if (ids.hasRoofTileId() && !isZoomedOut && PlayerStateHelper.isActive(game.getPlayer())) {
            inside = true;
        } else {
            inside = false;
        }
        return inside ? ids.getRoofTileId() : 0;
    }

    /**
     * Active players get no status row. For every other status, an icon from the eleventh atlas,
     * looked up by the indicator's lower-case name, is paired with a yellow wrapped label, and
     * both are added as one full-width row.
     */
    private void addFidelityStatus(PlayerStats mapInfo, LocalizedText variableIndex, Skin uiSkin) {
        if (mapInfo.getRole() == FileDescriptorInitializerF.PlayerProfile.FidelityStatus.ACTIVE_PLAYER) {
            return;
        }
        String key = statusKey(mapInfo.getRole());
        IndicatorType iconId = statusType(mapInfo.getRole());
        TextureRegion icon = session.getData().getEleventh().getRegion(iconId.getLowerName());
        Actor label = new Label(variableIndex.get(key), uiSkin, "small");
        label.setName("fidelityStatusLabel");
        Table table = new Table();
        table.add(new Image(icon)).padRight(4f);
        table.add(LabelHelper.wrapLabel(ActorColors.setYellow((Label) label))).growX().row();
        addFullRow(table);
    }

    private void addLevel(int level, LocalizedText variableIndex) {
        Skin uiSkin = uiContext.getSkin();
        Label value = new Label(Formatter.formatNumber(level), uiSkin, "small");
        value.setName("levelLabel");
        addLabelRow(new Label(variableIndex.get("level"), uiSkin, "small"), value);
    }

    /**
     * An index of -1 means the player is not asking for help, so nothing is added. The quest
     * definition is taken by index from the settings, and its progress is read from game.getQuests
     * by id, falling back to the default instance when there is no entry.
     */
    private void addLookingForHelp(PlayerStats mapInfo, LocalizedText variableIndex, Skin uiSkin) {
        if (mapInfo.getIndex() == -1) {
            return;
        }
        CardRecord summary = session.getSettings().getQuests().get(mapInfo.getIndex());
        Quest status = game.getQuests().get(
            summary.getId(),
            Quest.getDefaultInstance()
        );
        // The == is a reference comparison: the positive wording is shown when these stats are the
        // very object held as the local player, or when the quest is expired by the scratch clock.
        boolean showQuest = mapInfo == game.getPlayer() || QuestUtils.isExpired(status, scratch);
        String key = showQuest ? "lookingForHelp" : "lookingForHelpCannotHelpYet";
        addWideLabel(ActorColors.setYellow(new Label(variableIndex.get(key), uiSkin, "small")));
        Label nameLabel = new Label(localizer.getLanguage().translate(summary.getName()), uiSkin, "small");
        nameLabel.setName("lookingForHelpQuestLabel");
        // Non-active fidelity statuses double the helping reward. For example, a base of 50 coins
        // shows 100 for a returning player and 50 for an active one.
        int factor = mapInfo.getRole() == FileDescriptorInitializerF.PlayerProfile.FidelityStatus.ACTIVE_PLAYER ? 1 : 2;
        int reward = summary.getReputationCoinsRewardForHelping() * factor;
        Label rewardLabel = new Label(Formatter.formatNumber(reward), uiSkin, "small");
        rewardLabel.setName("reputationCoinsLabel");
        addLabelRow(new Label(variableIndex.get("lookingForHelpQuest"), uiSkin, "small"), nameLabel);
        addLabelRow(new Image(uiSkin.getRegion("icon_reputation_coins")), rewardLabel);
    }

    /**
     * The row label is the ranking kind's text inserted into the "rankingTemplate" text, and the
     * value is the rank with a leading '#'. For example, rank 7 shows "#7".
     */
    private void addRankingRow(RankingEntry entry, LocalizedText variableIndex, Skin uiSkin) {
        String label = variableIndex.get(rankingKey(entry.getKind()));
        Actor labelActor = new Label(Formatter.format(variableIndex.get("rankingTemplate"), label), uiSkin, "small");
        labelActor.setName("rankingNameLabel");
        Label value = new Label("#" + entry.getRank(), uiSkin, "small");
        value.setName("rankingLabel");
        addLabelRow(labelActor, value);
    }

    /**
     * The name row always comes first. PlayerStats is tested before RewardItem and Attackable, so
     * an object matching more than one type gets only the player section. The flag row comes next,
     * and player status rows are added last, after the flags.
     */
    private void addCreatureDetails(ListItem listItem) {
        Skin uiSkin = uiContext.getSkin();
        Language language = localizer.getLanguage();
        LocalizedText variableIndex = new LocalizedText(uiContext, "CreatureDetails");
        Label nameLabel = new Label(listItem.getLabel(language), uiSkin, "small");
        nameLabel.setName("nameLabel");
        addWideLabel(nameLabel);
        boolean isPlayer = listItem instanceof PlayerStats;
        if (isPlayer) {
            addPlayerDetails((PlayerStats) listItem, variableIndex);
        } else if (listItem instanceof RewardItem) {
            addEnergyDetails((RewardItem) listItem, variableIndex);
        } else if (listItem instanceof Attackable) {
            addOwnerDetails((Attackable) listItem, variableIndex);
        }
        // getDeadline is read here as the condition bitmask passed to buildFlagsTable. A value of
        // 0 means no conditions, so no flags row is added.
        if (listItem.getDeadline() != 0L) {
            Table flags = buildFlagsTable(listItem.getDeadline());
            addPair(new Label(variableIndex.get("flags"), uiSkin, "small"), flags);
        }
        if (isPlayer) {
            addPlayerStatus((PlayerStats) listItem, variableIndex);
        }
    }

    /**
     * The item definition is looked up by the attributes' level. Unlike ItemDetailsTable, this
     * passes a StatDiffCalculator renderer, uses the local player's level as the max width, and
     * adds ownership warnings once the main details are built.
     */
    private void addItemDetails(Attributes attributes) {
        Item item = session.getSettings().getItems().get(attributes.getLevel());
        ItemDetailsOptions options = new ItemDetailsOptions()
            .setRenderer(new StatDiffCalculator(game, session))
            .setAtlas(session.getData().getTwelfth())
            .setIconAtlas(session.getData().getEleventh())
            .setMaxWidth(game.getPlayer().getLevel());
        ItemDetailsBuilder builder = new ItemDetailsBuilder(this, attributes, item, uiContext, localizer, options);
        builder.buildDetails();
        builder.addOwnershipWarnings(game);
    }

    /**
     * The energy widget is built from the item's mode. The elite and enraged rows appear only for
     * those two monster types; any other type adds nothing more.
     */
    private void addEnergyDetails(RewardItem item, LocalizedText variableIndex) {
        Skin uiSkin = uiContext.getSkin();
        EnumTranslations table = new EnumTranslations(uiContext);
        AssetRepository store = this.session.getData().getEleventh();
        Table energy = EnergyWidgets.createEnergyWidget(item.getMode(), table, uiSkin, store);
        addPair(new Label(variableIndex.get("energy"), uiSkin, "small"), energy);
        if (item.getSource() == MonsterProto.Monster.Type.ELITE) {
            Label value = new Label(variableIndex.get("yes"), uiSkin, "small");
            value.setName("eliteLabel");
            addLabelRow(new Label(variableIndex.get("elite"), uiSkin, "small"), value);
        } else if (item.getSource() == MonsterProto.Monster.Type.ENRAGED) {
            Label value = new Label(variableIndex.get("yes"), uiSkin, "small");
            value.setName("enragedLabel");
            addLabelRow(new Label(variableIndex.get("enraged"), uiSkin, "small"), value);
        }
    }

    private void addOwnerDetails(Attackable item, LocalizedText variableIndex) {
        // A uid equal to the local player's id marks the player's own pet. Its level row is then
        // built by PetDetailsSection from the experience in the pet histogram, keyed by kind id,
        // instead of the plain level.
        if (item.getUid() == game.getPlayerId()) {
            PetDetailsSection section = new PetDetailsSection(this, uiContext, localizer);
            FileDescriptorInitializerF.Histogram.Pet histogram = game.getPets().get(item.getKindId());
            section.addLevelRow(histogram.getExperience());
        } else {
            addLevel(item.getLevel(), variableIndex);
        }
        Skin uiSkin = uiContext.getSkin();
        if (item.getCost() > 0) {
            Label value = new Label(Formatter.formatNumber(item.getCost()), uiSkin, "small");
            value.setName("increasedLevelLabel");
            addLabelRow(new Label(variableIndex.get("increasedLevel"), uiSkin, "small"), value);
        }
        // The owner row is added only when the uid is found among the game's units; otherwise the
        // method ends after the level rows.
        ListItem owner = game.getUnits().get(item.getUid());
        if (owner == null) {
            return;
        }
        String ownerName = owner.getLabel(localizer.getLanguage());
        // Names longer than 15 characters drop to the "tiny" style. For example, a 16-character
        // name uses tiny and a 15-character name stays small.
        String fontStyle = ownerName.length() > 15 ? "tiny" : "small";
        Label value = new Label(ownerName, uiSkin, fontStyle);
        value.setName("ownerLabel");
        addLabelRow(new Label(variableIndex.get("owner"), uiSkin, "small"), value);
    }

    /**
     * Adds rows in this order: level, vocation, premium when hasWeapon is true, guild when the
     * subtitle is non-empty, original-world replica when the description is non-empty, then
     * penalty state, energy and one row per ranking entry.
     */
    private void addPlayerDetails(PlayerStats mapInfo, LocalizedText variableIndex) {
        addLevel(mapInfo.getLevel(), variableIndex);
        Skin uiSkin = uiContext.getSkin();
        EnumTranslations enumLabel = new EnumTranslations(uiContext);
        String vocationKey = enumLabel.resolveEnumKey(mapInfo.getKind());
        Label value = new Label(vocationKey, uiSkin, "small");
        value.setName("vocationLabel");
        addLabelRow(new Label(variableIndex.get("vocation"), uiSkin, "small"), value);
        if (mapInfo.hasWeapon()) {
            Label premiumLabel = ActorColors.setCyan(new Label(variableIndex.get("premium"), uiSkin, "small"));
            premiumLabel.setName("premiumLabel");
            addLabelRow(new Label(variableIndex.get("isPremium"), uiSkin, "small"), premiumLabel);
        }
        if (!mapInfo.getSubtitle().isEmpty()) {
            Table guildTable = createGuildTable(mapInfo.getSubtitle(), uiSkin);
            addPair(new Label(variableIndex.get("guild"), uiSkin, "small"), guildTable);
        }
        if (!mapInfo.getDescription().isEmpty()) {
            Label role = new Label(mapInfo.getDescription(), uiSkin, "small");
            role.setName("originalWorldReplicaLabel");
            addLabelRow(new Label(variableIndex.get("originalWorldReplica"), uiSkin, "small"), role);
        }
        Label statusLabel = new Label(enumLabel.resolveEnumKey(mapInfo.getGear()), uiSkin, "small");
        statusLabel.setName("penaltyStateLabel");
        // The penalty text is always shown; it is turned red only when Punishments reports the
        // state as punished.
        if (Punishments.isPunished(mapInfo.getGear())) {
            ActorColors.setRed(statusLabel);
        }
        addLabelRow(new Label(variableIndex.get("penaltyState"), uiSkin, "small"), statusLabel);
        AssetRepository energyAtlas = session.getData().getEleventh();
        Table energyUi = EnergyWidgets.createEnergyWidget(mapInfo.getRank(), enumLabel, uiSkin, energyAtlas);
        addPair(new Label(variableIndex.get("energy"), uiSkin, "small"), energyUi);
        for (int i = 0; i < mapInfo.getItems().size(); ++i) {
            addRankingRow(mapInfo.getItems().get(i), variableIndex, uiSkin);
        }
    }

    /**
     * When no tile definition exists for the resolved layer id, a "?" name stands in and the
     * description rows are skipped. Description and theme texts are translated, then filled with
     * the metadata variables stored for the context's position, and each is shown only if the
     * filled text is non-empty.
     */
    private void addDescription(FilterBuilder mapInfo) {
        int level = resolveLevel(mapInfo.getMode());
        ItemDef itemDef = session.getSettings().getTiles().get(level);
        if (itemDef == null) {
            addUnknownName();
            return;
        }
        Skin uiSkin = uiContext.getSkin();
        Language language = localizer.getLanguage();
        // Passes the definition's own id back through the tile lookup, so the name comes from the
        // same path used for roof ids.
        addNameById(itemDef.getId());
        ObjectMap<String, String> variables = game.getObjectMetadata().get(mapInfo.getPosition());
        String descriptionText = TemplateFiller.fillTemplate(language.translate(itemDef.getDescription()), variables);
        if (!descriptionText.isEmpty()) {
            Label descriptionLabel = ActorColors.setYellow(new Label(descriptionText, uiSkin, "small"));
            descriptionLabel.setName("descriptionLabel");
            addWideLabel(descriptionLabel);
        }
        String themeDesc = TemplateFiller.fillTemplate(language.translate(mapInfo.getTheme()), variables);
        if (!themeDesc.isEmpty()) {
            Label themeLabel = ActorColors.setYellow(new Label(themeDesc, uiSkin, "small"));
            themeLabel.setName("customDescriptionLabel");
            addWideLabel(themeLabel);
        }
    }

    /**
     * Expects the id to exist in the tile definitions: populate reaches this with a roof id, and
     * addDescription only after a successful lookup.
     */
    private void addNameById(int id) {
        Skin uiSkin = uiContext.getSkin();
        Language language = localizer.getLanguage();
        ItemDef itemDef = session.getSettings().getTiles().get(id);
        String itemName = language.translate(itemDef.getName());
        Label name = new Label(itemName, uiSkin, "small");
        name.setName("nameLabel");
        addWideLabel(name);
    }

    /**
     * Gives the panel a name row even when the tile is unknown, using the same "nameLabel" name as
     * the other name rows.
     */
    private void addUnknownName() {
        Label name = new Label("?", uiContext.getSkin(), "small");
        name.setName("nameLabel");
        addWideLabel(name);
    }

    /**
     * The fidelity row is added before the quest-help rows.
     */
    private void addPlayerStatus(PlayerStats stats, LocalizedText variableIndex) {
        Skin uiSkin = uiContext.getSkin();
        addFidelityStatus(stats, variableIndex, uiSkin);
        addLookingForHelp(stats, variableIndex, uiSkin);
    }

    @Override
    void populate(ItemBundle source) {
        int bonus = computeBonus(source.getContext());
        if (bonus != 0) {
            addNameById(bonus);
        } else if (source.getItem() != null) {
            addCreatureDetails(source.getItem());
        } else if (source.getInstance() != null) {
            addItemDetails(source.getInstance());
        } else {
            addDescription(source.getContext());
        }
    }
}
