package labels;

import app.model.ParameterProto.Location;
import game.Language;
import progress.Progress;

/**
 * A number or word that floats up from a tile for one second, then is done. baseX and baseY are
 * its pixel offsets from the tile at creation, usually the walk offset of the unit it is about.
 * The world ticker advances it like any other Progress.
 */
public abstract class Label extends Progress {
    // Pixels a label rises over its life.
    private static final float RISE = 16;

    private final Location location;
    private final float baseX;
    private final float baseY;

    protected Label(Location location, float baseX, float baseY) {
        this(1f, location, baseX, baseY);
    }

    protected Label(float duration, Location location, float baseX, float baseY) {
        super(duration);
        this.location = location;
        this.baseX = baseX;
        this.baseY = baseY;
    }

    public Location getLocation() {
        return location;
    }

    public float getBaseX() {
        return baseX;
    }

    /**
     * Screen y grows downwards, so a label raised by baseY, the given stacking height and its rise
     * so far has a negative offset: baseY 32, height 16 and half its life gone give -56.
     */
    public float computeY(float height) {
        return -(baseY + height + RISE * Math.min(1f, getFraction()));
    }

    public abstract String getText(Language language);

    /**
     * The text when the player shows short labels; the same as getText unless a label has a
     * shorter form.
     */
    public String getShortText(Language language) {
        return getText(language);
    }
}
