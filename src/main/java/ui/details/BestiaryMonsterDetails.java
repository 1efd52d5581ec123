/*
 * Builds the bestiary tooltip for one monster from a SourcePair that joins the monster's static
 * bestiary entry with the player's kill record for it. populate runs top to bottom and appends
 * rows in a fixed order: name, tier stars, kills, kills needed for the next tier, level,
 * experience, ranged, health, then the optional fleeing health, loot, energy and immunity rows.
 * The tier and the next-tier kill count are both derived from the monster level and the kill count
 * through LevelMath. The two private builders return right-aligned sub-tables that populate drops
 * into the value column of a key/value row.
 */
package ui.details;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.hud.BestiaryTierView;
import app.messages.BestiaryDb.BestiaryEntry;
import app.state2.AppContext;
import app.proto2.AnnotationsProto.Effect.Condition;
import database2.ServerBoosts.PetEntry;
import game.EnergyWidgets;
import game.EnumTranslations;
import game.Formatter;
import game.Language;
import game.LevelMath;
import game.LocalizedText;
import game.SpriteFactory;
import game.UserSettings;
import app.assets.AssetRepository;

import java.util.List;
import java.util.concurrent.Callable;

public class BestiaryMonsterDetails extends DetailsTable<SourcePair> {

    /**
     * Gives access to the asset repositories for condition icons, loot sprites and energy widgets;
     * each builder reads them when it runs instead of keeping its own copy.
     */
    private final AppContext context;

    public BestiaryMonsterDetails(Assets uiContext, UserSettings localizer, AppContext context,
                                   Callable<SourcePair> loader) {
        super(uiContext, localizer, loader);
        this.context = context;
    }

    /**
     * Adds one condition icon for each immunity flag that is set, invisibility first and then
     * fire. If neither flag is set the table has no children, and populate checks exactly that to
     * decide whether to show the immunities row.
     */
    private Table buildImmunityTable(BestiaryEntry.CombatInfo stats) {
        Table immunityTable = new Table();
        immunityTable.setName("immunityTable");
        AssetRepository assets = context.getData().getTwelfth();
        if (stats.getInvisibilityImmune()) {
            immunityTable.add(new Image(assets.getIcon(Condition.INVISIBLE.getNumber())));
        }
        if (stats.getFireImmune()) {
            immunityTable.add(new Image(assets.getIcon(Condition.BURNING.getNumber())));
        }
        immunityTable.right();
        return immunityTable;
    }

    /**
     * Adds one sprite cell per loot id, in list order, with duplicates drawn again. An empty list
     * gives an empty table, but populate only calls this when the count is above zero.
     */
    private Table buildLootTable(List<Integer> lootIds) {
        Table lootTable = new Table();
        lootTable.setName("lootTable");
        for (int itemId : lootIds) {
            Stack stack = new Stack();
            stack.add(SpriteFactory.createSprite(context.getData().getThirteenth(), itemId));
            // The 34-unit cell matches the 34-unit minimum row height set in DetailsTable, so loot
            // icons line up with the text rows.
            lootTable.add(stack).size(34);
        }
        lootTable.right();
        return lootTable;
    }

    @Override
    void populate(SourcePair source) {
        Skin skin = uiContext.getSkin();
        Language language = localizer.getLanguage();
        LocalizedText text = new LocalizedText(uiContext, "BestiaryMonsterDetails");
        EnumTranslations enumTranslations = new EnumTranslations(uiContext);

        // The SourcePair carries the static monster entry as its context and the player's kill
        // record as its source; the stats below come from the entry and the kill counts from the
        // record.
        BestiaryEntry entry = source.getContext();
        PetEntry petEntry = source.getSource();
        AssetRepository energyAssets = context.getData().getEleventh();
        BestiaryEntry.CombatInfo stats = entry.getBestiaryInfo();
        String petName = language.translate(entry.getName());

        Label nameLabel = new Label(petName, skin, "small");
        nameLabel.setName("nameLabel");
        addWideLabel(nameLabel);

        // The tier is the number of kill thresholds already passed for this monster level, so the
        // star count grows as kills grow and depends on the level too.
        int tier = LevelMath.countThresholdsPassed(stats.getLevel(), petEntry.getKills());
        Table tierTable = BestiaryTierView.createTierStars(tier, uiContext).right();
        addPair(new Label(text.get("tier"), skin, "small"), tierTable);

        Label killsLabel = new Label(Formatter.formatNumber(petEntry.getKills()), skin, "small");
        killsLabel.setName("killsLabel");
        addLabelRow(new Label(text.get("kills"), skin, "small"), killsLabel);

        // Asks for the threshold of the tier after the current one, so for a monster on tier 2
        // this shows the base count for tier 3. The value comes straight from LevelMath and is
        // shown as is, not minus the kills already made.
        int killThreshold = LevelMath.scaledBase(stats.getLevel(), tier + 1);
        Label killsToNextTierLabel = new Label(Formatter.formatNumber(killThreshold), skin, "small");
        killsToNextTierLabel.setName("killsToNextTierLabel");
        addLabelRow(new Label(text.get("killsToNextTier"), skin, "small"), killsToNextTierLabel);

        Label levelLabel = new Label(Formatter.formatNumber(stats.getLevel()), skin, "small");
        levelLabel.setName("levelLabel");
        addLabelRow(new Label(text.get("level"), skin, "small"), levelLabel);

        Label experienceLabel = new Label(Formatter.formatNumber(stats.getExperience()), skin, "small");
        experienceLabel.setName("experienceLabel");
        addLabelRow(new Label(text.get("experience"), skin, "small"), experienceLabel);

        // The ranged flag is shown as a translated yes or no string rather than a raw boolean.
        Label rangedLabel = new Label(text.get(stats.getRanged() ? "yes" : "no"), skin, "small");
        rangedLabel.setName("rangedLabel");
        addLabelRow(new Label(text.get("ranged"), skin, "small"), rangedLabel);

        Label healthLabel = new Label(Formatter.formatNumber(entry.getMaxHealth()), skin, "small");
        healthLabel.setName("healthLabel");
        addLabelRow(new Label(text.get("health"), skin, "small"), healthLabel);

        // Fleeing health of zero or below is treated as "never flees" and the row is left out.
        if (stats.getFleeingHealth() > 0) {
            Label fleeingHealthLabel = new Label(Formatter.formatNumber(stats.getFleeingHealth()), skin, "small");
            fleeingHealthLabel.setName("fleeingHealthLabel");
            addLabelRow(new Label(text.get("fleeingHealth"), skin, "small"), fleeingHealthLabel);
        }

        // The loot row is skipped entirely when the monster drops no items, so no empty icon strip
        // is shown.
        if (stats.getLootItemIdCount() > 0) {
            addPair(new Label(text.get("loot"), skin, "small"), buildLootTable(stats.getLootItemIdList()));
        }

        // Unlike loot and immunities, the energy row is always added, whatever the entry holds.
        Table energyTable = EnergyWidgets.createEnergyWidget(entry.getEnergy(), enumTranslations, skin, energyAssets);
        addPair(new Label(text.get("energy"), skin, "small"), energyTable);

        // The immunity table is built first and only then checked for children, so its own flags
        // decide whether the row appears.
        Group immunityTable = buildImmunityTable(stats);
        if (!immunityTable.getChildren().isEmpty()) {
            addPair(new Label(text.get("immunities"), skin, "small"), immunityTable);
        }
    }
}
