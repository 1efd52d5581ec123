/*
 * Maps an icon type to a region name, friend_ plus the enum name lowered with Locale.ROOT, or
 * returns null for the unknown type.
 */
package app.game.ui;

import database2.RequestProto;

import java.util.Locale;

public class FriendIconNames {
    public static String getFriendIconName(RequestProto.Icon.IconType iconType) {
        if (iconType == RequestProto.Icon.IconType.UNKNOWN_ICON) {
            return null;
        }
        return "friend_" + iconType.name().toLowerCase(Locale.ROOT);
    }
}
