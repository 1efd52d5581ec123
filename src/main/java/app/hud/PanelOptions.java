/*
 * Holds chainable panel options. Lombok generates setters that return this and a getter for each
 * field. The defaults are a green horizontal bar style, "small" labels, five columns and labels
 * shown.
 */
package app.hud;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

@NoArgsConstructor @Accessors(chain = true) @Setter
public class PanelOptions {

    @Getter private String barStyle = "defaultHorizontalGreen";
    @Getter private boolean compact;
    @Getter private boolean highlighted;
    @Getter private String labelStyle = "small";
    @Getter private int slotCount;
    @Getter private int columns = 5;
    @Getter private boolean selectable;
    @Getter private boolean showLabels = true;
    @Getter private boolean scrollable;
    @Getter private boolean sortable;

}
