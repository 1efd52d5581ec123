/*
 * Fills a table describing one character class. setVocation clears the table and rebuilds it:
 * strength and weakness descriptions side by side, a rule line, then an animated portrait next to
 * six star-rated stat rows. Each stat's star count comes from a switch on the class category, with
 * 0 for categories not listed. All text is looked up in the VocationDetails strings, and textures
 * come from Assets.
 */
package app.ui2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.assets.VocationImages;
import app.settings.CharacterClasses.ClassDef.Category;
import app.ui.AnimatedImage;
import app.ui.LabelHelper;
import app.ui.RuleWidget;

import game.Formatter;
import game.LocalizedText;
import game.NameCaseUtils;

import java.util.Iterator;

public class VocationStatsTable extends Table {

    private final Assets assets;

    public VocationStatsTable(Assets assets) {
        this.assets = assets;
    }

    /**
     * A new LocalizedText is created for each row. The star column prefers three star widths, so
     * rows with fewer stars keep the same width.
     */
    private Table createStatRow(String key, int value) {
        LocalizedText t = new LocalizedText(assets, "VocationDetails");
        Table row = new Table();
        row.add(new Label(t.get(key), assets.getSkin(), "small"));
        Texture star = assets.get("image/ui/attribute_point.png", Texture.class);
        int count = value;
        Table stars = createStarRow(count, star);
        row.add(stars).prefWidth(star.getWidth() * 3).padLeft(2);
        return row;
    }

    /**
     * The six rating switches follow one pattern; for example, MAGE rates 1 health, 3 magic, 3
     * damage, 1 defense, 2 range and 1 support.
     */
    private int damageStars(Category category) {
        return switch (category) {
            case ALCHEMIST -> 2;
            case BERSERKER -> 2;
            case HUNTER -> 2;
            case MAGE -> 3;
            case WARRIOR -> 1;
            default -> 0;
        };
    }

    private int defenseStars(Category category) {
        return switch (category) {
            case ALCHEMIST -> 1;
            case BERSERKER -> 2;
            case HUNTER -> 1;
            case MAGE -> 1;
            case WARRIOR -> 3;
            default -> 0;
        };
    }

    private int healthStars(Category category) {
        return switch (category) {
            case ALCHEMIST -> 1;
            case BERSERKER -> 2;
            case HUNTER -> 2;
            case MAGE -> 1;
            case WARRIOR -> 3;
            default -> 0;
        };
    }

    private int magicStars(Category category) {
        return switch (category) {
            case ALCHEMIST -> 3;
            case BERSERKER -> 2;
            case HUNTER -> 2;
            case MAGE -> 3;
            case WARRIOR -> 1;
            default -> 0;
        };
    }

    /**
     * Only the last star's cell expands and aligns left, which packs the stars to the left. A
     * count of 0 or less gives an empty table.
     */
    private Table createStarRow(int count, Texture star) {
        Table stars = new Table();
        for (int i = 0; i < count; i++) {
            Cell<Image> cell = stars.add(new Image(star)).width(star.getWidth());
            // The check runs for each star, but only the final index matches: with count 3, i ==
            // 2.
            if (i == count - 1) {
                cell.expandX().left();
            }
        }
        return stars;
    }

    private int rangeStars(Category category) {
        return switch (category) {
            case ALCHEMIST -> 2;
            case BERSERKER -> 1;
            case HUNTER -> 3;
            case MAGE -> 2;
            case WARRIOR -> 1;
            default -> 0;
        };
    }

    private int supportStars(Category category) {
        return switch (category) {
            case ALCHEMIST -> 3;
            case BERSERKER -> 1;
            case HUNTER -> 1;
            case MAGE -> 1;
            case WARRIOR -> 2;
            default -> 0;
        };
    }

    /**
     * Every image path for the category is loaded as a full texture region, and the frames are
     * shown 0.07 seconds apart.
     */
    private AnimatedImage portraitFrames(Category category) {
        Array<TextureRegion> regions = new Array<>();
        Iterator<?> paths = VocationImages.vocationImagePaths(category).iterator();
        while (paths.hasNext()) {
            String path = (String) paths.next();
            regions.add(new TextureRegion(assets.get(path, Texture.class)));
        }
        return new AnimatedImage(regions, 0.07f);
    }

    public void setVocation(Category category) {

        // Clearing first lets setVocation be called again to switch classes without stacking old
        // rows.
        clearChildren();

        // The description keys are built from the converted enum name: a converted name "mage"
        // gives "mageStrengthDescription" and "mageWeaknessDescription".
        String lower = NameCaseUtils.fieldToLowerCamel(category.getValueDescriptor());
        String strengthKey = lower + "StrengthDescription";
        String weaknessKey = lower + "WeaknessDescription";

        LocalizedText t = new LocalizedText(assets, "VocationDetails");
        Skin skin = assets.getSkin();
        // The heading word is coloured with markup, so these labels use the rich-text style.
        String strengthText = Formatter.format("[#fdd835ff]%s[] %s", t.get("strength"), t.get(strengthKey));
        Label strengthLabelActor = new Label(strengthText, skin, "smallRichText");
        Label strengthLabel = LabelHelper.wrapLabel(strengthLabelActor);
        String weaknessText = Formatter.format("[#fdd835ff]%s[] %s", t.get("weakness"), t.get(weaknessKey));
        Label weaknessLabelActor = new Label(weaknessText, skin, "smallRichText");
        Label weaknessLabel = LabelHelper.wrapLabel(weaknessLabelActor);

        // Each description column prefers 604 pixels.
        float prefWidth = 302 * 2;

        Table strengthTable = new Table();
        strengthTable.add(strengthLabel).prefWidth(prefWidth).row();
        Table weaknessTable = new Table();
        weaknessTable.add(weaknessLabel).prefWidth(prefWidth).row();

        Table descText = new Table();
        descText.add(strengthTable).padRight(4).top();
        descText.add(weaknessTable).top();

        Table stats = new Table();
        // The defaults right-align every stat row and leave 2 pixels below each.
        stats.defaults().right()
                .padBottom(2);
        Table healthRow = createStatRow("health", healthStars(category));
        stats.add(healthRow).row();
        Table manaRow = createStatRow("magic", magicStars(category));
        stats.add(manaRow).row();
        Table damageRow = createStatRow("damage", damageStars(category));
        stats.add(damageRow).row();
        Table defenseRow = createStatRow("defense", defenseStars(category));
        stats.add(defenseRow).row();
        Table rangeRow = createStatRow("range", rangeStars(category));
        stats.add(rangeRow).row();
        Table supportRow = createStatRow("support", supportStars(category));
        stats.add(supportRow).row();

        Table bottomPanel = new Table();
        // The portrait is fixed at 192 by 192, and the negative top padding lifts it toward the
        // rule above.
        bottomPanel.add(portraitFrames(category)).size(192).padRight(16)
                .padTop(-16);
        bottomPanel.add(stats).row();

        // Added as three rows: descriptions, a rule that fills the width, then the portrait and
        // stats panel.
        add(descText).row();
        add(new RuleWidget(skin)).growX()
                .pad(5)
                .row();
        add(bottomPanel);
    }
}
