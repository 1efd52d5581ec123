/*
 * Shows a quest card together with the player's record for it, which is null when the quest has
 * not been started. populate adds rows in a fixed order: title, description, recommended level,
 * state, target icon, points, progress and last completion, gold and experience, then cosmetic,
 * item and reputation-coin rewards and a level-scaling note. Rewards are computed by QuestUtils
 * from the WarState level and its PvP and global-war flags. The clock only supplies the time zone
 * for the last completion time.
 */
package ui.details;

import app.assets.Assets;
import app.hud.OutfitRenderer;
import app.hud.QuestIcons;
import app.state2.AppContext;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import quest.MetadataProto.Rewards.RewardItem;
import database2.AppearanceProto.Outfit;
import database2.AppearanceProto.Outfit.ClothingSet;
import database2.AppearanceProto.Outfit.ClothingSet.ClothingItem;
import database2.CharacterDb.ProgressLevel.Quest;
import game.ActorColors;
import game.Clock;
import game.Formatter;
import game.ItemViews;
import game.LocalizedText;
import game.OutfitBuilder;
import game.QuestUtils;
import game.SpriteFactory;
import game.TimeFormat;
import game.UserSettings;
import data.ItemCatalog;
import data.MountData;
import app.proto4.MountRegistry.CosmeticDef;
import app.quest.QuestDb.CardRecord;
import app.quest.QuestDb.CardRecord.QuestDefinition;
import app.assets.AssetRepository;

import java.util.List;
import java.util.concurrent.Callable;

public class QuestDetails extends DetailsTable<CardItemPair> {
    private final AppContext session;
    /**
     * Supplies the player level and the PvP and global-war flags used for progress text and reward
     * amounts.
     */
    private final WarState context;
    private final Clock clock;

    public QuestDetails(Assets assets, AppContext session, UserSettings localizer, Callable<CardItemPair> loader, WarState context) {
        this(assets, session, localizer, loader, context, new Clock());
    }

    /**
     * Lets a caller supply its own Clock; the shorter constructor creates a new one.
     */
    public QuestDetails(Assets assets, AppContext session, UserSettings localizer, Callable<CardItemPair> loader, WarState context, Clock clock) {
        super(assets, localizer, loader);
        this.session = session;
        this.context = context;
        this.clock = clock;
    }

    /**
     * A null record reads as not started; otherwise the progress's completed field picks completed
     * or in progress.
     */
    private void addCompletionRow(Quest quest) {
        final Skin skin = uiContext.getSkin();
        final LocalizedText text = new LocalizedText(uiContext, "QuestDetails");

        String completeText;
        if (quest == null)
            completeText = text.get("notStarted");
        else
            completeText = quest.getProgress().hasCompleted() ? text.get("completed") : text.get("inProgress");
        final Label complete = new Label(completeText, skin, "small");
        complete.setName("completeLabel");
        addLabelRow(new Label(text.get("state"), skin, "small"), complete);
    }

    /**
     * Skipped when there is no record, or when QuestUtils returns empty points text for it.
     */
    private void addPointsRow(CardRecord card, Quest quest) {
        if (quest == null)
            return;
        final Skin skin = uiContext.getSkin();
        final LocalizedText text = new LocalizedText(uiContext, "QuestDetails");
        final String progressLabel = QuestUtils.getProgressText(card, quest);
        if (!progressLabel.isEmpty()) {
            final Label points = new Label(progressLabel, skin, "small");
            points.setName("pointsLabel");
            addLabelRow(new Label(text.get("points"), skin, "small"), points);
        }
    }

    private void addProgressRows(CardRecord card, Quest quest) {
        if (quest == null)
            return;
        final Skin skin = uiContext.getSkin();
        final LocalizedText text = new LocalizedText(uiContext, "QuestDetails");
        // Progress text depends on the card, the PvP flag, the record and the monster settings; an
        // empty result drops the row.
        final String progressText = QuestUtils.getProgressLabel(card, context.isPvpEnabled(), quest, session.getSettings().getMonsters());
        if (!progressText.isEmpty()) {
            final Label progress = new Label(progressText, skin, "small");
            progress.setName("progressLabel");
            addLabelRow(new Label(text.get("progress"), skin, "small"), progress);
        }

        long lastCompleteTime = quest.getLastCompletionTime();
        // A last completion time of zero is taken as never completed, so no row is added; other
        // values are epoch seconds shown in the clock's time zone.
        if (lastCompleteTime != 0L) {
            final String time2 = TimeFormat.formatEpochSeconds(lastCompleteTime, clock.getTimeZone());
            final Label lastCompletion = new Label(time2, skin, "small");
            lastCompletion.setName("lastCompletionLabel");
            addLabelRow(new Label(text.get("lastCompletion"), skin, "small"), lastCompletion);
        }
    }

    private void addDescriptionRow(CardRecord card, Quest quest) {
        // Unlike the other row helpers, this one also runs for a null record and hands it straight
        // to findMatchingStep, which chooses the step whose description is shown.
        final QuestDefinition content = QuestUtils.findMatchingStep(card, quest);
        final String descriptionText = localizer.getLanguage().translate(content.getDescription());

        // An empty translated description adds no line.
        if (descriptionText.isEmpty())
            return;
        final Label description = ActorColors.setYellow(new Label(descriptionText, uiContext.getSkin(), "small"));
        description.setName("descriptionLabel");
        addWideLabel(description);
    }

    private Table buildAddonTable(List<Integer> addonIds) {
        // The addon preview is an outfit holding only clothing: a fixed body color index and one
        // addon per reward id, each with the same fixed color index.
        final ClothingSet.Builder clothing = ClothingSet.newBuilder().setBodyColorIndex(132);
        for (int addonId : addonIds) {
            clothing.addAddon(ClothingItem.newBuilder().setId(addonId).setColorIndex(5));
        }
        Outfit outfit = Outfit.newBuilder().setClothing(clothing).build();

        final boolean correctMissingPixels = localizer.isCorrectMissingPixels();
        // The isCorrectMissingPixels user setting is passed to the renderer, as in
        // buildOutfitTable.
        final Stack addon = new OutfitRenderer(session, correctMissingPixels).createStack(outfit);

        final Table addonTable = new Table();
        addonTable.add(addon);
        addonTable.right();
        return addonTable;
    }

    private Label buildMountLabel(int mountId) {
        final MountData registry = session.getSettings().getMounts();
        // The mount definition is looked up by id in the session settings, and its name is
        // translated into the current language.
        final CosmeticDef mount = registry.get(mountId);
        final String mountName = localizer.getLanguage().translate(mount.getName());
        final Label mountLabel = new Label(mountName, uiContext.getSkin(), "small");
        mountLabel.setName("mountLabel");
        return mountLabel;
    }

    private Table buildOutfitTable(int outfitId) {
        // OutfitBuilder turns the reward id into a full outfit, which is rendered as an actor
        // stack and right-aligned in its own table.
        Outfit outfit = OutfitBuilder.buildLookOutfit(outfitId);
        final boolean correctMissingPixels = localizer.isCorrectMissingPixels();
        final Stack player = new OutfitRenderer(session, correctMissingPixels).createStack(outfit);

        final Table outfitTable = new Table();
        outfitTable.add(player);
        outfitTable.right();
        return outfitTable;
    }

    private Table buildPetTable(int petId) {
        // The pet image comes from the asset repository returned by getTwentyFifth, keyed by pet
        // id.
        final AssetRepository petAssets = session.getData().getTwentyFifth();
        final Table pet = new Table();
        pet.setName("petTable");
        final Image petImage = ItemViews.createImage(petAssets.getPetAsset(petId));
        pet.add(petImage);
        pet.right();
        return pet;
    }

    private Table buildRewardTable(CardRecord card) {
        Table rewards = new Table();
        rewards.setName("rewardTable");
        final AssetRepository repository = session.getData().getThirteenth();
        final Skin skin = uiContext.getSkin();
        // Each reward item becomes a Stack, so its count label is drawn over the item sprite
        // rather than beside it; the stacks sit next to each other in one table row.
        for (RewardItem item : card.getRewardBox().getItemRewardsList()) {
            Stack itemStack = new Stack();
            itemStack.add(SpriteFactory.createSprite(repository, item.getItemId()));
            itemStack.add(wrapInTable(new Label(Formatter.formatNumber(item.getCount()), skin, "small")));
            rewards.add(itemStack);
        }
        rewards.right();
        return rewards;
    }

    private Table wrapInTable(Actor actor) {
        final Table table = new Table();
        // expand lets the cell fill the stack, so bottom and right pin the count to the
        // lower-right corner; the negative bottom pad pushes it 8 units past that edge.
        table.add(actor).expand().bottom().right().padBottom(-8.0F);
        return table;
    }

    @Override
    void populate(CardItemPair pair) {
        final Skin skin = uiContext.getSkin();
        final LocalizedText text = new LocalizedText(uiContext, "QuestDetails");

        final Quest quest = pair.getItem();
        final CardRecord card = pair.getCard();
        // title
        final Label name = new Label(localizer.getLanguage().translate(card.getName()), skin, "small");
        name.setName("nameLabel");
        addWideLabel(name);

        addDescriptionRow(card, quest);

        // show level column
        String levelText = Formatter.format(text.get("recommendation"), Formatter.formatNumber(card.getRecommendedLevel()));
        final Label level = new Label(levelText, skin, "small");
        level.setName("levelLabel");
        addLabelRow(new Label(text.get("level"), skin, "small"), level);

        addCompletionRow(quest);

        // show quest target column
        final Actor questTargetImage = QuestIcons.getQuestIcon(card, session);

        if (questTargetImage != null) {
            questTargetImage.setName("targetImage");
            final Table targetTable = new Table();
            targetTable.add(questTargetImage).right().expandX();
            addPair(new Label(text.get("target"), skin, "small"), targetTable);
        }

        addPointsRow(card, quest);

        addProgressRows(card, quest);

        final ItemCatalog items = session.getSettings().getMonsters();

        // gold and experience rewards
        final int level1 = context.getLevel();
        final boolean pvpActive = context.isPvpEnabled();
        // Experience depends on the player level, PvP and global war; gold receives only the PvP
        // flag, so the level passed here does not reach it.
        final long experience = QuestUtils.computeReward(card, level1, pvpActive, context.isGlobalWarActive(), quest, items);
        final long gold = QuestUtils.computeTotalReward(card, pvpActive, quest, items);

        // Zero or negative amounts add no row, so a quest without gold shows only the experience
        // row, and the reverse.
        if (gold > 0L) {
            final Label goldValue = new Label(Formatter.formatNumber(gold), skin, "small");
            goldValue.setName("goldLabel");
            addLabelRow(new Image(skin.getRegion("icon_gold")), goldValue);
        }
        if (experience > 0L) {
            final Label experienceValue = new Label(Formatter.formatNumber(experience), skin, "small");
            experienceValue.setName("experienceLabel");
            addLabelRow(new Image(skin.getRegion("icon_experience")), experienceValue);
        }

        // cosmetic and item rewards
        final int outfitId = card.getOutfitIdReward();
        // A reward id of zero means the card offers no such reward; the same test is used for pet
        // and mount ids.
        if (outfitId != 0)
            addPair(new Label(text.get("outfit"), skin, "small"), buildOutfitTable(outfitId));

        final int addonCount = card.getAddonIdRewardCount();
        // Addons are checked by count instead, and all their ids go into one combined preview.
        if (addonCount > 0)
            addPair(new Label(text.get("addon"), skin, "small"), buildAddonTable(card.getAddonIdRewardList()));

        final int petId = card.getPetIdReward();
        if (petId != 0)
            addPair(new Label(text.get("pet"), skin, "small"), buildPetTable(petId));

        final int mountId = card.getMountIdReward();
        // The mount is shown by name only, as a label row, while the outfit, addons and pet get
        // rendered images.
        if (mountId != 0)
            addLabelRow(new Label(text.get("mount"), skin, "small"), buildMountLabel(mountId));

        if (card.getRewardBox().getItemRewardsCount() > 0)
            addPair(new Label(text.get("items"), skin, "small"), buildRewardTable(card));

        int baseCoins = card.getReputationCoinsReward();
        int bonusCoins = card.getReputationCoinsRewardForHelping();
        // The row appears when either amount is positive and shows both; for example, a base of 0
        // with a helping bonus of 5 still adds a row showing 0 and 5.
        if (baseCoins > 0 || bonusCoins > 0) {
            String reputationCoinsText = Formatter.format(text.get("reputationCoins"), baseCoins, bonusCoins);
            final Label reputationCoinsLabel = new Label(reputationCoinsText, skin, "small");
            reputationCoinsLabel.setName("reputationCoinsLabel");
            addLabelRow(new Image(skin.getRegion("icon_reputation_coins")), reputationCoinsLabel);
        }
        // This note is added last, after every reward row.
        if (card.isExperienceRewardScalesWithLevel()) {
            final Label experienceScalesWithLevelLabel = new Label(text.get("experienceScalesWithLevel"), skin, "small");
            experienceScalesWithLevelLabel.setName("experienceScalesWithLevelLabel");
            addWideLabel(ActorColors.setYellow(experienceScalesWithLevelLabel));
        }
    }
}
