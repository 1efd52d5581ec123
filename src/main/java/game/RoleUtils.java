/*
 * Provides role checks, where staff roles are ADMIN and the community manager, and volunteers add
 * VOLUNTEER_AGENT, plus a helper that keeps one word of a title.
 */
package game;

import database2.Records;

public class RoleUtils {
    public static String stripTitle(String title) {
        // Keeps only the second space-separated word, so "Senior Agent Lead" gives "Agent"; a
        // title with no space is returned unchanged.
        return title.contains(" ") ? title.split(" ")[1] : title;
    }

    public static boolean isVolunteerOrStaff(Records.UserRole.Role role) {
        return role == Records.UserRole.Role.VOLUNTEER_AGENT || isStaffOrAdmin(role);
    }

    public static boolean isStaffOrAdmin(Records.UserRole.Role role) {
        return role == Records.UserRole.Role.STAFF_COMMUNITY_MANAGER || role == Records.UserRole.Role.ADMIN;
    }
}
