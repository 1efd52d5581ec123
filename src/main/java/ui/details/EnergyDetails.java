/*
 * Builds a details table for a ColorCounts value once the inherited loader supplies it. populate
 * reads only the dominant color. It pairs an active-energy caption with an energy widget for that
 * color, then appends four full-width localized caption lines, the first of them tinted yellow.
 */
package ui.details;

import app.assets.Assets;
import app.hud.ColorCounts;
import app.stage.GameSession;
import app.state2.AppContext;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.ActorColors;
import game.EnergyWidgets;
import game.EnumTranslations;
import game.LocalizedText;
import game.UserSettings;

import java.util.concurrent.Callable;

public class EnergyDetails extends EntityDetails<ColorCounts> {
    public EnergyDetails(GameSession game, Assets assets, AppContext session, UserSettings localizer, Callable<ColorCounts> loader) {
        super(game, assets, session, localizer, loader);
    }

    /**
     * Rows appear in call order, so the widget row comes first and the yellow minimum-energy line
     * comes before the light, dark and nature lines.
     */
    @Override
    void populate(ColorCounts colorCounts) {
        final Skin skin = uiContext.getSkin();
        LocalizedText text = new LocalizedText(uiContext, "PlayerEnergyDetails");
        EnumTranslations translations = new EnumTranslations(uiContext);

        // The widget is built from the dominant color, the enum translations, the skin and a value
        // taken from the session data.
        Table activeEnergy = EnergyWidgets.createEnergyWidget(colorCounts.dominantColor(), translations, skin, session.getData().getEleventh());
        addPair(new Label(text.get("activeEnergy"), skin, "small"), activeEnergy);

        final Label minimumEnergy = new Label(text.get("minimumEnergy"), skin, "small");
        addWideLabel(ActorColors.setYellow(minimumEnergy));

        final Label lightEnergy = new Label(text.get("lightEnergy"), skin, "small");
        addWideLabel(lightEnergy);

        final Label darkEnergy = new Label(text.get("darkEnergy"), skin, "small");
        addWideLabel(darkEnergy);

        final Label natureEnergy = new Label(text.get("natureEnergy"), skin, "small");
        addWideLabel(natureEnergy);
    }
}
