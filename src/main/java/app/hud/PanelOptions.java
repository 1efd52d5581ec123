package app.hud;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * Setters return the options, so calls chain: new
 * PanelOptions().setCompact(true).setHighlighted(true).
 */
@NoArgsConstructor @Accessors(chain = true) @Setter
public class PanelOptions {

    @Getter private String barStyle = "defaultHorizontalGreen";
    @Getter private boolean compact;
    @Getter private boolean highlighted;
    @Getter private String labelStyle = "small";

}
