/*
 * Writes the rows that the pet tooltips share into a parent DetailsTable and keeps no rows of its
 * own. A new section is made inside each populate, and each method appends to the parent right
 * away. The order in which the caller calls the methods is therefore the order the rows appear,
 * and the owned-pet tooltip places its own row between the level row and the hold hint.
 */
package ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.assets.Assets;
import game.ActorColors;
import game.ExperienceMath;
import game.Formatter;
import game.LocalizedText;
import game.UserSettings;

public class PetDetailsSection {

    /**
     * Every row built here is added to this table through its add helpers, so the section only
     * works while the parent is being populated.
     */
    private final DetailsTable<?> parent;
    private final Assets context;
    private final UserSettings localizer;

    PetDetailsSection(DetailsTable<?> parent, Assets context, UserSettings localizer) {
        this.parent = parent;
        this.context = context;
        this.localizer = localizer;
    }

    /**
     * Adds four rows in a fixed order: name across the full width, the description in yellow
     * across the full width, then base health and health per level as key/value rows.
     */
    public void addBaseStats(String name, String description, int healthBase, int healthPerLevel) {
        LocalizedText text = new LocalizedText(context, "PetDetails");
        Skin skin = context.getSkin();

        Label nameLabel = new Label(name, skin, "small");
        nameLabel.setName("nameLabel");
        parent.addWideLabel(nameLabel);

        Label descriptionLabel = ActorColors.setYellow(new Label(description, skin, "small"));
        descriptionLabel.setName("descriptionLabel");
        parent.addWideLabel(descriptionLabel);

        Label healthBaseLabel = new Label(Formatter.formatNumber(healthBase), skin, "small");
        healthBaseLabel.setName("healthBaseLabel");
        parent.addLabelRow(new Label(text.get("healthBase"), skin, "small"), healthBaseLabel);

        Label healthPerLevelLabel = new Label(Formatter.formatNumber(healthPerLevel), skin, "small");
        healthPerLevelLabel.setName("healthPerLevelLabel");
        parent.addLabelRow(new Label(text.get("healthPerLevel"), skin, "small"), healthPerLevelLabel);
    }

    /**
     * Adds the yellow "hold" text across the full width; callers decide whether to show it and
     * place it last.
     */
    public void addHoldLabel() {
        LocalizedText text = new LocalizedText(context, "PetDetails");
        Label holdLabel = new Label(text.get("hold"), context.getSkin(), "small");
        holdLabel.setName("holdLabel");
        holdLabel = ActorColors.setYellow(holdLabel);
        parent.addWideLabel(holdLabel);
    }

    /**
     * Splits the experience total into a level and the progress inside that level. For example,
     * 250 experience into a level that needs 1000 gives 0.25, shown as "level (25.00%)".
     */
    public void addLevelRow(long experience) {
        Skin skin = context.getSkin();
        LocalizedText text = new LocalizedText(context, "PetDetails");
        int level = ExperienceMath.levelForExperience(experience);
        long experienceInLevel = ExperienceMath.experienceIntoLevel(experience, level);
        long experienceNeeded = ExperienceMath.experienceToNextLevel(level);
        // Progress towards the next level, shown as a percentage
        float progress = experienceNeeded == 0 ? 0f : experienceInLevel / (float) experienceNeeded;
        // The doubled percent sign in the format prints a literal "%" after the two-decimal
        // progress value.
        Label levelLabel = new Label(Formatter.format("%s (%.2f%%)", level, progress * 100), skin, "small");
        levelLabel.setName("levelLabel");
        parent.addLabelRow(new Label(text.get("level"), skin, "small"), levelLabel);
    }
}
