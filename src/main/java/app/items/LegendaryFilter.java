package app.items;

import com.badlogic.gdx.graphics.Color;

import app.hud.PanelOptions;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Panel options that, while enabled, tint the items that are not legendary with the color.
 */
@Accessors(chain = true) @Setter
public class LegendaryFilter extends PanelOptions {

    @Getter private Color color = Color.WHITE;
    @Getter private boolean enabled;

}
