/*
 * Builds libGDX color-markup strings for chat lines: a prefix of time, colored upper-case name,
 * level, optional traded tag and role badge, plus highlighting for volunteer or staff authors.
 * Each colored span opens with a [#rrggbbaa] tag and closes with [], and [[ prints a literal
 * bracket.
 */
package app.game.ui;

import app.effects.ProductInfo;
import database2.AppearanceProto.ColorMessage.ColorEnum;
import database2.ChatProto.ChannelInfo;
import database2.Records.UserRole.Role;
import game.Formatter;
import game.Language;
import game.LocalizedTexts;
import game.PaletteColors;
import game.RoleUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ChatFormatter {
    private static final DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.ROOT);

    public static String wrapRed(String message) {
        return Formatter.format("[#e53935ff]%s[]", message);
    }

    /**
     * For a message stamped 14:05 from a level 12 player with no tag or badge, the result is
     * "14:05 [#color]NAME[] (12): ".
     */
    public static String formatMessagePrefix(ProductInfo entry, Language localizer) {
        return Formatter.format("%s [%s]%s[] (%s)%s%s: ",
                timeFormat.format(new Date(entry.getTimestamp())),
                nameColor(entry.getCost(), entry.getBadge()),
                formatName(entry.getKeyword(), entry.getCost()),
                entry.getLevel(),
                buildTagLabel(entry.isRecentlyPurchased(), localizer),
                roleBadge(entry.getCategory(), entry.getCost()));
    }

    public static String highlightText(ProductInfo entry, String message) {
        if (RoleUtils.isVolunteerOrStaff(entry.getCost())) {
            // Every [] close tag becomes the highlight color, so text after an inner colored span
            // returns to the highlight instead of the default color.
            return "[#ffc780ff]" + message.replace("[]", "[#ffc780ff]");
        }
        return message;
    }

    private static String roleBadge(ChannelInfo channelType, Role role) {
        boolean isHelp = channelType.getType() == ChannelInfo.ChannelType.HELP;
        switch (role) {
            case TUTOR:
                // The tutor badge shows only in help channels, while the other badges show in
                // every channel.
                return isHelp ? " [#4fc3f7][[Tutor][]" : "";
            case VOLUNTEER_AGENT:
                return " [#fff176][[VA][]";
            case STAFF_COMMUNITY_MANAGER:
                return " [#ff8a65][[SCM][]";
            case ADMIN:
                return " [#ba68c8][[MOD][]";
            default:
                return "";
        }
    }

    private static String nameColor(Role role, ColorEnum palette) {
        return RoleUtils.isVolunteerOrStaff(role)
                ? "#ffc780ff"
                : "#" + PaletteColors.paletteColor(palette).toString();
    }

    private static String formatName(String raw, Role role) {
        // Locale.ROOT gives the same upper-casing whatever the device locale.
        String upper = raw.toUpperCase(Locale.ROOT);
        return RoleUtils.isVolunteerOrStaff(role) ? RoleUtils.stripTitle(upper) : upper;
    }

    private static String buildTagLabel(boolean isTrade, Language language) {
        return isTrade ? Formatter.format(" [#ec407a][[%s][]", language.translate(LocalizedTexts.tradedLabel)) : "";
    }
}
