/*
 * Shows a spawn's translated description as a single label that spans both columns of the tooltip.
 * It takes its data loading and the remaining setup from EntityDetails.
 */
package ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.assets.Assets;
import app.map.Spawns.SpawnDef;
import app.stage.GameSession;
import app.state2.AppContext;
import game.UserSettings;

import java.util.concurrent.Callable;

public class DescriptionDetails extends EntityDetails<SpawnDef> {

    public DescriptionDetails(GameSession gameState, Assets uiContext, AppContext context,
                              UserSettings localizer, Callable<SpawnDef> loader) {
        super(gameState, uiContext, context, localizer, loader);
    }

    /**
     * Adds exactly one row; the description goes through the current language's translate before
     * display.
     */
    @Override
    void populate(SpawnDef spawn) {
        String description = localizer.getLanguage().translate(spawn.getDescription());
        Label descriptionLabel = new Label(description, uiContext.getSkin(), "small");
        descriptionLabel.setName("descriptionLabel");
        addWideLabel(descriptionLabel);
    }
}
