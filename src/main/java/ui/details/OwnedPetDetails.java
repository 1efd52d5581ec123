/*
 * Fills the tap tooltip for a pet the player owns. The owned record supplies the id, custom name,
 * experience and favourite flag, and the pet catalog, looked up by that id, supplies the
 * description and health figures. Shared pet rows come from PetDetailsSection, in this order: base
 * stats, level with progress, an attack power value computed here, and the hold hint last.
 */
package ui.details;

import database2.FileDescriptorInitializerF;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.assets.Assets;
import app.messages.PetCatalog.PetInfo;
import app.state2.AppContext;
import game.ExperienceMath;
import game.Formatter;
import game.HealthColors;
import game.LocalizedText;
import game.UserSettings;

import java.util.concurrent.Callable;

public class OwnedPetDetails extends DetailsTable<FileDescriptorInitializerF.Histogram.Pet> {

    private final AppContext context;

    public OwnedPetDetails(Assets uiContext, AppContext context, UserSettings localizer,
                           Callable<FileDescriptorInitializerF.Histogram.Pet> loader) {
        super(uiContext, localizer, loader);
        this.context = context;
    }

    /**
     * A custom name wins; only when the owned record's name is empty does the translated catalog
     * name stand in.
     */
    private String resolveName(FileDescriptorInitializerF.Histogram.Pet pet) {
        PetInfo petData = context.getSettings().getPets().getPetInfo(pet.getPetId());
        String defaultName = localizer.getLanguage().translate(petData.getName());
        return pet.getName().isEmpty() ? defaultName : pet.getName();
    }

    @Override
    void populate(FileDescriptorInitializerF.Histogram.Pet pet) {
        PetDetailsSection section = new PetDetailsSection(this, uiContext, localizer);
        // The catalog lookup by pet id is also done inside resolveName, so the entry is fetched
        // twice for each populate.
        PetInfo petData = context.getSettings().getPets().getPetInfo(pet.getPetId());

        String description = localizer.getLanguage().translate(petData.getDescription());
        section.addBaseStats(resolveName(pet), description,
                petData.getHealthBase(), petData.getHealthPerLevel());
        section.addLevelRow(pet.getExperience());

        // The level is worked out again from experience in the same way addLevelRow does, so the
        // computed value below uses the level the player sees.
        int level = ExperienceMath.levelForExperience(pet.getExperience());
        // The value depends on the catalog entry, the current level and the favourite flag, so
        // changing any of these changes the shown number.
        int attackPower = HealthColors.computeAttackPower(petData, level, pet.getFavorite());
        Skin skin = uiContext.getSkin();
        LocalizedText text = new LocalizedText(uiContext, "OwnedPetDetails");
        Label attackLabel = new Label(Formatter.formatNumber(attackPower), skin, "small");
        attackLabel.setName("maxHealthLabel");
        addLabelRow(new Label(text.get("maxHealth"), skin, "small"), attackLabel);
        // The hold hint is always added and always comes last, after the computed row.
        section.addHoldLabel();
    }
}
