/*
 * Maps two enum kinds to drawing colors. teamColor turns a light type into one of libGDX's
 * built-in Color constants, showing GRAY as Color.LIGHT_GRAY and any unlisted type as white.
 * paletteColor turns an appearance color enum into one of this class's private hex colors and
 * falls back to DEFAULT_GRAY for any value without a case. Both return shared static Color
 * instances rather than new ones, so a change made to a returned color affects every later caller.
 */
package game;

import app.settings.LightProto;
import database2.AppearanceProto;

import com.badlogic.gdx.graphics.Color;

public class PaletteColors {
    /**
     * Returned by paletteColor for every enum value that has no case of its own, including values
     * added to the enum without a matching case.
     */
    private static final Color DEFAULT_GRAY = Color.valueOf("b7b7bbff");

    /**
     * Parsed once from RRGGBBAA hex when the class loads. LIGHT_GREEN and PINK use the same hex as
     * the ActorColors constants of those names but are separate objects.
     */
    private static final Color DARK_RED = Color.valueOf("ba000dff");
    private static final Color LIGHT_GREEN = Color.valueOf("7cb342ff");
    private static final Color LIGHT_BLUE = Color.valueOf("5c6bc0ff");
    private static final Color PINK = Color.valueOf("ec407aff");
    private static final Color YELLOW = Color.valueOf("ffeb3bff");
    private static final Color BROWN = Color.valueOf("8d6e63ff");
    private static final Color BLUE_GRAY = Color.valueOf("78909cff");

    private static final Color LIME = Color.valueOf("aeea00ff");
    private static final Color INDIGO = Color.valueOf("304ffeff");
    private static final Color PURPLE = Color.valueOf("8e24aaff");
    private static final Color TEAL = Color.valueOf("00897bff");
    private static final Color ORANGE = Color.valueOf("f4511eff");
    private static final Color WINE = Color.valueOf("c51162ff");
    private static final Color NEON = Color.valueOf("aa00ffff");
    private static final Color IVORY = Color.valueOf("fafafaff");
    private static final Color AQUA = Color.valueOf("00cbccff");
    /**
     * FUCHSIA and MAGENTA parse the same hex, so those two enum values draw identically while
     * remaining distinct Color objects.
     */
    private static final Color FUCHSIA = Color.valueOf("ff00ffff");
    private static final Color SILVER = Color.valueOf("c0c0c0ff");
    private static final Color GOLD = Color.valueOf("ffd700ff");
    private static final Color SKY_BLUE = Color.valueOf("87ceebff");
    private static final Color CRIMSON = Color.valueOf("dc143cff");
    private static final Color EMERALD = Color.valueOf("50c878ff");
    private static final Color TURQUOISE = Color.valueOf("40e0d0ff");
    private static final Color MAGENTA = Color.valueOf("ff00ffff");
    private static final Color VIOLET = Color.valueOf("ee82eeff");
    private static final Color CORAL = Color.valueOf("ff7f50ff");
    private static final Color NAVY = Color.valueOf("000080ff");
    private static final Color MAROON = Color.valueOf("800000ff");
    private static final Color OLIVE = Color.valueOf("808000ff");
    private static final Color ROSE = Color.valueOf("ff007fff");
    private static final Color BEIGE = Color.valueOf("f5f5dcff");
    private static final Color PEACH = Color.valueOf("ffdab9ff");
    private static final Color LAVENDER = Color.valueOf("e6e6faff");

    /**
     * A null type throws NullPointerException, since Java's switch on an enum reads its ordinal.
     * Each listed type returns the libGDX constant of the same name, except GRAY.
     */
    public static Color teamColor(LightProto.Light.Type type) {
        switch (type) {
            case YELLOW: return Color.YELLOW;
            case RED: return Color.RED;
            case GREEN: return Color.GREEN;
            case BLUE: return Color.BLUE;
            case PINK: return Color.PINK;
            case PURPLE: return Color.PURPLE;
            case GRAY: return Color.LIGHT_GRAY;
            default: return Color.WHITE;
        }
    }

    /**
     * The same null rule as teamColor applies. Fields are picked by their case, not by matching
     * names, so a new enum value needs both a field and a case; without the case it draws as
     * DEFAULT_GRAY, as in the DARK_RED case returning the ba000dff color only because that case
     * exists.
     */
    public static Color paletteColor(AppearanceProto.ColorMessage.ColorEnum color) {
        switch (color) {
            case DARK_RED: return DARK_RED;
            case LIGHT_BLUE: return LIGHT_BLUE;
            case LIGHT_GREEN: return LIGHT_GREEN;
            case PINK: return PINK;
            case YELLOW: return YELLOW;
            case BROWN: return BROWN;
            case BLUE_GRAY: return BLUE_GRAY;
            case LIME: return LIME;
            case INDIGO: return INDIGO;
            case PURPLE: return PURPLE;
            case TEAL: return TEAL;
            case ORANGE: return ORANGE;
            case WINE: return WINE;
            case NEON: return NEON;
            case IVORY: return IVORY;
            case AQUA: return AQUA;
            case FUCHSIA: return FUCHSIA;
            case SILVER: return SILVER;
            case GOLD: return GOLD;
            case SKY_BLUE: return SKY_BLUE;
            case CRIMSON: return CRIMSON;
            case EMERALD: return EMERALD;
            case TURQUOISE: return TURQUOISE;
            case MAGENTA: return MAGENTA;
            case VIOLET: return VIOLET;
            case CORAL: return CORAL;
            case MAROON: return MAROON;
            case OLIVE: return OLIVE;
            case ROSE: return ROSE;
            case BEIGE: return BEIGE;
            case PEACH: return PEACH;
            case LAVENDER: return LAVENDER;
            default: return DEFAULT_GRAY;
        }
    }
}
