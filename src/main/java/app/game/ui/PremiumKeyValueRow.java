/*
 * Holds a localized premium key label and a value label that shows yes or no, and leaves placing
 * them to the caller through getters.
 */
package app.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.assets.Assets;
import game.ActorColors;
import game.LocalizedText;

public class PremiumKeyValueRow {
    private final LocalizedText bundle;
    private final Label keyLabel;
    private final Label valueLabel;

    public PremiumKeyValueRow(Assets assets) {
        this.bundle = new LocalizedText(assets, "PremiumKeyValue");
        this.keyLabel = new Label(bundle.get("premium"), assets.getSkin(), "small");
        // The value shows a dash until setBooleanValue is first called.
        this.valueLabel = new Label("-", assets.getSkin(), "small");
        valueLabel.setName("premiumKeyValueValueLabel");
    }

    public Label getKeyLabel() {
        return keyLabel;
    }

    public Label getValueLabel() {
        return valueLabel;
    }

    /**
     * Text and color are both set on every call, so switching back to false also resets the cyan
     * tint to white.
     */
    public void setBooleanValue(boolean yes) {
        this.valueLabel.setText(bundle.get(yes ? "yes" : "no"));
        if (yes) {
            ActorColors.setCyan(valueLabel);
        } else {
            this.valueLabel.setColor(Color.WHITE);
        }
    }
}
