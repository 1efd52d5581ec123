package app.items;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * What a single slot from {@link ItemSlots} shows. Setters chain: new
 * SlotOptions().setShowDetails(true).setShowName(true).
 */
@NoArgsConstructor @Accessors(chain = true) @Setter
public class SlotOptions {

    @Getter private boolean showCount = true;
    @Getter private boolean showBackground = true;
    @Getter private boolean showDetails;
    @Getter private boolean showName;
    @Getter private boolean compact;

}
