package app.game.ui;

import app.stage.GameSession;
import app.state.LevelState;
import database2.GuildProtos.GuildState.GuildInfo;
import database2.GuildProtos.GuildState.GuildInfo.GuildMember;
import database2.GuildProtos.GuildState.GuildInfo.RoleAssignment;
import database2.GuildProtos.RankTypes.GuildRole;
import game.EnumTranslations;

/**
 * Utility class for checking guild role information.
 */
public class GuildRoles {

    /**
     * Find the guild role of a member by their name.
     */
    public static GuildRole findRoleByName(GuildInfo guild, String memberName) {
        // The first member whose name matches exactly, case included, decides the role. With no
        // match the result is UNKNOWN.
        for (GuildMember member : guild.getMembersList()) {
            if (member.getName().equals(memberName)) {
                return member.getRole();
            }
        }
        return GuildRole.UNKNOWN;
    }

    /**
     * Get the display name for a role, resolving from the guild's custom
     * role assignments first, then the enum translation fallback.
     */
    public static String getRoleName(EnumTranslations translations, GuildRole role, GuildInfo guild) {
        // The guild's first custom name for the role wins over the translated enum name.
        for (int idx = 0; idx < guild.getRoleAssignmentCount(); idx++) {
            RoleAssignment assignment = guild.getRoleAssignment(idx);
            if (assignment.getRole() == role) {
                return assignment.getName();
            }
        }
        return translations.resolveEnumKey(role);
    }

    /**
     * Check whether the current player is the leader of their guild.
     */
    public static boolean isLeader(GameSession session) {
        String playerName = session.getPlayer().getName();
        String guildName = session.getPlayer().getSubtitle();
        LevelState levelState = session.getGuildState();
        // The player's subtitle must equal the name of the guild currently held in the level state
        // before the role is looked up.
        return guildName.equals(levelState.getCursor().getName()) &&
                (findRoleByName(levelState.getPalette(), playerName) == GuildRole.LEADER);
    }

    /**
     * Check whether the current player is the vice-leader of their guild.
     */
    public static boolean isViceLeader(GameSession session) {
        String playerName = session.getPlayer().getName();
        String guildName = session.getPlayer().getSubtitle();
        LevelState levelState = session.getGuildState();
        // The role must be exactly VICE_LEADER, so a leader does not pass this check.
        return guildName.equals(levelState.getCursor().getName()) &&
                (findRoleByName(levelState.getPalette(), playerName) == GuildRole.VICE_LEADER);
    }
}
