package app.popup;

import com.badlogic.gdx.graphics.Color;

import app.model.ParameterProto.Location;
import game.Formatter;
import game.Language;
import labels.Label;

/**
 * An amount shown over a tile: damage, shield, absorbed damage or lost experience. Amounts of one
 * kind on one spot within the first half of a popup's life merge into it, so a burst of hits reads
 * as one growing number.
 */
public abstract class TextEvent extends Label {
    private long amount;

    protected TextEvent(long amount, Location location, float offsetX, float offsetY) {
        super(location, offsetX, offsetY);
        this.amount = amount;
    }

    public long getAmount() {
        return amount;
    }

    /**
     * The colour the amount is drawn in.
     */
    public abstract Color fill();

    public boolean canMerge(TextEvent other) {
        return other.getClass() == getClass()
            && other.getLocation().equals(getLocation())
            && getFraction() < 0.5f;
    }

    /**
     * Adds the other amount and starts this popup's life again.
     */
    public void mergeWith(TextEvent other) {
        amount += other.amount;
        current = 0;
    }

    @Override
    public String getText(Language language) {
        return Formatter.formatNumber(amount).toString();
    }
}
