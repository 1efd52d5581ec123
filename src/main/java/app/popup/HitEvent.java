/*
 * A popup for experience gained from a hit: it keeps the amount given at construction and draws it
 * as a plus sign followed by Formatter's rendering of that number.
 */
package app.popup;

import app.model.ParameterProto.Location;
import game.Formatter;
import game.Language;
import labels.Label;

/**
 * Experience gained from a hit, shown as "+amount".
 */
public class HitEvent extends Label {
    private final long amount;

    public HitEvent(long amount, Location location, float offsetX, float offsetY) {
        super(location, offsetX, offsetY);
        this.amount = amount;
    }

    @Override
    public String getText(Language language) {
        return "+" + Formatter.formatNumber(amount);
    }
}
