/*
 * Keeps announcements seen at most three times and orders them newest first. Each topRecent call
 * counts a view for every announcement passed in, including ones already hidden.
 */
package app.ui2;

import com.badlogic.gdx.utils.Array;
import database2.ProfileProto.CreatorProfile;
import game.UserSettings;

/**
 * Filters, sorts, and throttles announcements for display.
 */
public class RecentAnnouncements {
    private static int compareByNewest(CreatorProfile a, CreatorProfile b) {
        // Negating Long.compare puts larger creation times first, so a time of 200 sorts before
        // 100.
        return -Long.compare(a.getCreatedUnixSeconds(), b.getCreatedUnixSeconds());
    }

    private static void addIfVisible(CreatorProfile announcement, UserSettings settings, Array<CreatorProfile> sorted) {
        int viewCount = settings.getAnnouncementViewCount(announcement) + 1;
        settings.setAnnouncementViewCount(announcement, viewCount);
        // The count runs 1, 2, 3 over the first three calls, so an announcement appears in three
        // calls and is dropped from the fourth on.
        if (viewCount <= 3) {
            sorted.add(announcement);
        }
    }

    public static Array<CreatorProfile> topRecent(Iterable<CreatorProfile> announcements, UserSettings settings) {
        Array<CreatorProfile> sorted = new Array<>();
        for (CreatorProfile announcement : announcements) {
            addIfVisible(announcement, settings, sorted);
        }
        sorted.sort((a, b) -> compareByNewest(a, b));
        return sorted;
    }
}
