/*
 * Builds a small table that shows a translated energy name. For any energy except NONE, the
 * matching icon follows in parentheses, and energyIconFor picks that icon.
 */
package game;

import app.assets.AssetRepository;
import app.settings.SceneProto;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class EnergyWidgets {
    public static Table createEnergyWidget(SceneProto.Scene.Mode energy,
                                           EnumTranslations enumTranslations,
                                           Skin skin, AssetRepository assets) {
        Label energyLabel = new Label(enumTranslations.resolveEnumKey(energy), skin, "small");
        // Naming the label lets other code find it with findActor on an enclosing group.
        energyLabel.setName("energyLabel");
        Table widget = new Table();
        widget.add(energyLabel).expandX().right();
        // NONE must be excluded here, because energyIconFor throws for it.
        if (energy != SceneProto.Scene.Mode.NONE) {
            widget.add(new Label(" (", skin, "small"));
            widget.add(new Image(assets.getRegion(energyIconFor(energy).getLowerName())));
            widget.add(new Label(")", skin, "small"));
        }
        return widget;
    }

    /**
     * Maps only LIGHT, NATURE and DARK to indicator icons; NONE or any other value throws
     * IllegalStateException.
     */
    public static IndicatorType energyIconFor(SceneProto.Scene.Mode energy) {
        return switch (energy) {
            case LIGHT -> IndicatorType.ENERGY_LIGHT;
            case NATURE -> IndicatorType.ENERGY_NATURE;
            case DARK -> IndicatorType.ENERGY_DARK;
            default -> throw new IllegalStateException("Unsupported energy: " + energy);
        };
    }
}
