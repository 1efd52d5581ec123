package game;

import app.game2.ClipInfos;
import database2.ProfileProto;

import java.util.Locale;

/**
 * The languages the game is offered in. The ordinal indexes per-language lists (dialogue line
 * durations, announcement text areas), so the order is fixed.
 */
public enum Language {
    ENGLISH("en", "English"),
    PORTUGUESE("pt", "Português"),
    SPANISH("es", "Español"),
    POLISH("pl", "Polski");

    private final String code;
    private final String displayName;

    Language(String code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    /** ISO 639-1 code, e.g. "pt"; also the suffix of the i18n bundle and music file names. */
    public String getCode() {
        return code;
    }

    /** The language's name in itself, as the language picker shows it. */
    public String getDisplayName() {
        return displayName;
    }

    public Locale getLocale() {
        return new Locale(code);
    }

    /**
     * The text of a four-language message in this language. Its fields hold, in field order,
     * English (1), Portuguese (2), Spanish (3) and Polish (4).
     */
    public String translate(ClipInfos.ClipInfo text) {
        switch (this) {
            case PORTUGUESE:
                return text.getPath();
            case SPANISH:
                return text.getLabel();
            case POLISH:
                return text.getDescription();
            default:
                return text.getName();
        }
    }

    /** The same as translate(ClipInfo), for a text whose fields are named by language. */
    public String translate(ProfileProto.TextDetails text) {
        switch (this) {
            case PORTUGUESE:
                return text.getPortuguese();
            case SPANISH:
                return text.getSpanish();
            case POLISH:
                return text.getPolish();
            default:
                return text.getEnglish();
        }
    }

    /** The account language sent to the server (same names, UNKNOWN aside). */
    public ProfileProto.Settings.Language toProto() {
        return ProfileProto.Settings.Language.valueOf(name());
    }
}
