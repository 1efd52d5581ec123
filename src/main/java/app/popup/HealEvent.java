/*
 * A popup for restored health or mana, drawn as a plus sign and the formatted amount; the kind is
 * only stored and read back through getKind.
 */
package app.popup;

import app.model.ParameterProto.Location;
import game.Formatter;
import game.Language;
import labels.Label;

/**
 * Health or mana gained, shown as "+amount".
 */
public class HealEvent extends Label {
    public enum Kind {
        HEALTH, MANA
    }

    private final long amount;
    private final Kind kind;

    public HealEvent(long amount, Kind kind, Location location, float offsetX, float offsetY) {
        super(location, offsetX, offsetY);
        this.amount = amount;
        this.kind = kind;
    }

    /**
     * The text is the same for both kinds, so this is the only way to tell them apart.
     */
    public Kind getKind() {
        return kind;
    }

    @Override
    public String getText(Language language) {
        return "+" + Formatter.formatNumber(amount);
    }
}
