/*
 * Fills the tap tooltip for a catalog pet with its translated name, description and health figures
 * through PetDetailsSection, and can add the hold hint at the end. Loading and the rest of the
 * setup come from EntityDetails.
 */
package ui.details;

import app.assets.Assets;
import app.messages.PetCatalog.PetInfo;
import app.stage.GameSession;
import app.state2.AppContext;
import game.Language;
import game.UserSettings;

import java.util.concurrent.Callable;

public class PetDetails extends EntityDetails<PetInfo> {

    /**
     * Decides whether the hold hint row is added; the five-argument constructor sets it to true.
     */
    private final boolean withHoldLabel;

    /**
     * Delegates with withHoldLabel set to true, so the binders' tap tooltip always ends with the
     * hold hint.
     */
    public PetDetails(GameSession gameState, Assets uiContext, AppContext context, UserSettings localizer,
                      Callable<PetInfo> loader) {
        this(gameState, uiContext, context, localizer, loader, true);
    }

    @Override
    void populate(PetInfo petData) {
        PetDetailsSection section = new PetDetailsSection(this, uiContext, localizer);
        Language language = localizer.getLanguage();
        section.addBaseStats(language.translate(petData.getName()),
                language.translate(petData.getDescription()),
                petData.getHealthBase(), petData.getHealthPerLevel());
        if (withHoldLabel) {
            section.addHoldLabel();
        }
    }

    /**
     * Lets callers that have no hold gesture leave out the hint row.
     */
    public PetDetails(GameSession gameState, Assets uiContext, AppContext context, UserSettings localizer,
                      Callable<PetInfo> loader, boolean withHoldLabel) {
        super(gameState, uiContext, context, localizer, loader);
        this.withHoldLabel = withHoldLabel;
    }
}
