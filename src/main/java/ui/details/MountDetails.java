/*
 * Fills a mount tooltip with the translated name, a yellow description, a premium-only yes/no row
 * built by PremiumKeyValueRow, and an optional yellow advantage line. The rows appear in that
 * order, and all text goes through the current language's translate.
 */
package ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.assets.Assets;
import app.game.ui.PremiumKeyValueRow;
import game.ActorColors;
import game.Language;
import game.LocalizedText;
import game.UserSettings;
import app.proto4.MountRegistry.CosmeticDef;

import java.util.concurrent.Callable;

public class MountDetails extends DetailsTable<CosmeticDef> {

    public MountDetails(Assets uiContext, UserSettings localizer, Callable<CosmeticDef> loader) {
        super(uiContext, localizer, loader);
    }

    @Override
    void populate(CosmeticDef mount) {
        LocalizedText text = new LocalizedText(uiContext, "MountDetails");
        Skin skin = uiContext.getSkin();
        Language language = localizer.getLanguage();

        Label nameLabel = new Label(language.translate(mount.getName()), skin, "small");
        nameLabel.setName("nameLabel");
        addWideLabel(nameLabel);

        Label descriptionLabel = ActorColors.setYellow(
                new Label(language.translate(mount.getDescription()), skin, "small"));
        descriptionLabel.setName("descriptionLabel");
        addWideLabel(descriptionLabel);

        // PremiumKeyValueRow provides both the key and the value label; the mount's premium flag
        // only sets which value the row shows.
        PremiumKeyValueRow row = new PremiumKeyValueRow(uiContext);
        row.setBooleanValue(mount.getPremiumOnly());
        addLabelRow(row.getKeyLabel(), row.getValueLabel());

        // The check runs on the translated text rather than on the raw key, so the advantage row
        // is skipped whenever translation gives an empty string.
        String advantageKey = language.translate(mount.getAdvantageDescription());
        if (!advantageKey.isEmpty()) {
            Label advantageLabel = ActorColors.setYellow(new Label(advantageKey, skin, "small"));
            advantageLabel.setName("advantageDescriptionLabel");
            addWideLabel(advantageLabel);
        }
    }
}
