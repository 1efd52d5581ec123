/*
 * Builds a timed colored effect from either of two message types. It turns a duration enum into
 * seconds for the Progress parent and keeps the color enum, a text message and a Location from the
 * source. Both constructors read the same three values under different getter names, so the rest
 * of the class behaves the same whichever message fed it. getColor and getDisplayName turn the
 * stored values into a libGDX color and translated text on each call.
 */
package app.effects;

import com.badlogic.gdx.graphics.Color;

import app.model.ParameterProto.Location;
import app.proto.MetricsProto.MapValue;
import app.settings.SettingsProto.ColorSettings;
import app.settings.SettingsProto.TimerSettings.Duration;
import database2.CacheProto.CacheOptions;
import database2.ProfileProto.TextDetails;
import game.Language;
import progress.Progress;

public class ColoredEffect extends Progress {

  private final ColorSettings.Color colorKey;
  private final TextDetails durationTier;
  private final Location rarity;

    public ColoredEffect(CacheOptions item) {
        super(durationFor(item.getDuration()));
        this.colorKey = item.getColor();
        this.durationTier = item.getMessage();
        this.rarity = item.getLocation();
    }

    /**
     * Only the two listed levels change the length: DURATION_20_SECONDS gives 20,
     * DURATION_60_SECONDS gives 60, and every other level falls back to 10.
     */
    private static float durationFor(Duration level) {
        switch (level) {
            case DURATION_20_SECONDS:
                return 20;
            case DURATION_60_SECONDS:
                return 60;
            default:
                return 10;
        }
    }

    /**
     * Keys outside the eight listed colors map to white.
     */
    public Color getColor() {
        switch (colorKey) {
            case CYAN: return Color.CYAN;
            case GRAY: return Color.GRAY;
            case PINK: return Color.PINK;
            case PURPLE: return Color.PURPLE;
            case RED: return Color.RED;
            case GREEN: return Color.GREEN;
            case BLUE: return Color.BLUE;
            case YELLOW: return Color.YELLOW;
            default: return Color.WHITE;
        }
    }

    public Location getRarity() {
        return rarity;
    }

    public String getDisplayName(Language l) {
        return l.translate(durationTier);
    }

    /**
     * Mirrors the CacheOptions constructor: level, kind, header and details fill the same fields
     * as duration, color, message and location there.
     */
    public ColoredEffect(MapValue item) {
        super(durationFor(item.getLevel()));
        this.colorKey = item.getKind();
        this.durationTier = item.getHeader();
        this.rarity = item.getDetails();
    }
}
