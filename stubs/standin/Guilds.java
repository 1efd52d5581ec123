// Part of the stand-in for the game's server (see GameServerStandIn): the guilds, their members, invitations, roles,
// badges and logs.
package standin;

import database2.GameProto;
import database2.GuildProtos;
import database2.GuildProtos.GuildState;
import database2.GuildProtos.RankTypes.GuildRole;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A guild is created by a hero outside any guild for 1500 shop coins; its leader and vice leaders invite and kick,
 * the leader sets roles, role names, the description and the badge (1000 shop coins, or free while the client's
 * cooldown runs). An invited hero joins; a member leaves (the leader's leaving ends the guild). A member overthrows
 * a leader away for 35 days (a vice leader, 30), as GuildActionsPanel allows. Each change is logged.
 */
class Guilds implements World.Area {
	static class Guild {
		final String name;
		final String displayName;
		String description = "";
		/** Members by name, in the order they came. */
		final Map<String, GuildState.GuildInfo.GuildMember.Builder> members = new LinkedHashMap<>();
		final List<String> invited = new ArrayList<>();
		final Map<GuildRole, String> roleNames = new LinkedHashMap<>();
		GuildProtos.ItemDetail badge = GuildProtos.ItemDetail.getDefaultInstance();
		final List<GuildProtos.GuildLog> logs = new ArrayList<>();

		Guild (String name, String displayName) {
			this.name = name;
			this.displayName = displayName;
		}

		void log (GuildProtos.Membership.State action, String details) {
			logs.add(GuildProtos.GuildLog.newBuilder().setTime(now()).setAction(action).setDetails(details)
				.build());
		}
	}

	private final World world;
	private final Map<String, Guild> guilds = new LinkedHashMap<>();
	/** The guild of each member, by the member's name. */
	private final Map<String, Guild> memberOf = new HashMap<>();

	Guilds (World world) {
		this.world = world;
	}

	Guild guild (World.Unit hero) {
		return memberOf.get(hero.entry.getName());
	}

	static GameProto.Response guild (GuildState.Builder state) {
		return GameProto.Response.newBuilder().setGuild(state).build();
	}

	@Override
	public boolean receive (World.Unit hero, GameProto.Request request) {
		if (!request.hasGuild()) return false;
		GuildProtos.GuildRequests asked = request.getGuild();
		Guild guild = guild(hero);
		GuildState.GuildInfo.GuildMember.Builder self = guild == null ? null : guild.members.get(hero.entry.getName());
		boolean leader = self != null && self.getRole() == GuildRole.LEADER;
		boolean vice = leader || self != null && self.getRole() == GuildRole.VICE_LEADER;
		GuildState.Builder answer = GuildState.newBuilder();
		if (asked.hasList()) {
			GuildState.GuildList.Builder list = GuildState.GuildList.newBuilder();
			for (Guild each : guilds.values())
				list.addGuilds(GuildState.GuildList.Guild.newBuilder().setName(each.name).setDisplayName(each.displayName));
			answer.setMember(list);
		} else if (asked.hasSelect()) {
			Guild selected = guilds.get(asked.getSelect().getName());
			answer.setInfo(selected == null ? GuildState.GuildInfo.getDefaultInstance() : info(selected));
		} else if (asked.hasChat()) {
			// The badge of a guild by name (ThrottledMessenger); blank for a guild that isn't.
			Guild named = guilds.get(asked.getChat().getText());
			answer.setSync(GuildState.GuildSyncUpdate.newBuilder().setRoster(named == null ? GuildProtos.ItemDetail.getDefaultInstance()
				: named.badge));
		} else if (asked.hasLookup()) {
			Guild named = guilds.get(asked.getLookup().getName());
			GuildState.GuildLookupResult.Builder result = GuildState.GuildLookupResult.newBuilder();
			if (named == null) result.setResultCode(GuildState.GuildLookupResult.ErrorCode.GUILD_NOT_FOUND);
			else result.addAllLogs(named.logs);
			answer.setLookup(result);
		} else if (asked.hasCreate()) {
			answer.setCreate(GuildState.GuildCreateResult.newBuilder().setErrorCode(create(hero, asked.getCreate())));
		} else if (asked.hasInvite()) {
			World.Unit invited = null;
			for (World.Unit other : world.heroes.values())
				if (other.channel != null && other.entry.getName().equalsIgnoreCase(asked.getInvite().getName())) invited = other;
			GuildState.GuildInviteResult.ErrorCode code = GuildState.GuildInviteResult.ErrorCode.OK;
			if (!vice || invited != null && (guild(invited) != null || guild.invited.contains(invited.entry.getName())))
				code = GuildState.GuildInviteResult.ErrorCode.OTHER_ERROR;
			else if (invited == null) code = GuildState.GuildInviteResult.ErrorCode.PLAYER_OFFLINE;
			else {
				guild.invited.add(invited.entry.getName());
				guild.log(GuildProtos.Membership.State.INVITED, invited.entry.getName() + " invited by " + hero.entry.getName());
			}
			answer.setInvite(GuildState.GuildInviteResult.newBuilder().setErrorCode(code));
		} else if (asked.hasJoin()) {
			Guild joined = guilds.get(asked.getJoin().getGuildName());
			boolean can = guild == null && joined != null && joined.invited.remove(hero.entry.getName());
			if (can) {
				add(joined, hero, GuildRole.MEMBER);
				joined.log(GuildProtos.Membership.State.JOINED, hero.entry.getName() + " joined");
			}
			answer.setJoin(GuildState.GuildJoinResult.newBuilder().setErrorCode(can ? GuildState.GuildJoinResult.ErrorCode.OK
				: GuildState.GuildJoinResult.ErrorCode.OTHER_ERROR));
		} else if (asked.hasLeave()) {
			if (leader) {
				for (String member : new ArrayList<>(guild.members.keySet()))
					remove(guild, member);
				guilds.remove(guild.name);
			} else if (guild != null) {
				remove(guild, hero.entry.getName());
				guild.log(GuildProtos.Membership.State.LEFT, hero.entry.getName() + " left");
			}
			answer.setLeave(GuildState.GuildLeaveResult.newBuilder().setErrorCode(guild != null ? GuildState.GuildLeaveResult.ErrorCode.OK
				: GuildState.GuildLeaveResult.ErrorCode.OTHER_ERROR));
		} else if (asked.hasKick()) {
			String name = asked.getKick().getName();
			GuildState.GuildInfo.GuildMember.Builder kicked = guild == null ? null : guild.members.get(name);
			boolean can = vice && (kicked != null && kicked.getRole().getNumber() < self.getRole().getNumber()
				|| kicked == null && guild.invited.remove(name));
			if (can && kicked != null) remove(guild, name);
			if (can) guild.log(GuildProtos.Membership.State.KICKED, name + " kicked by " + hero.entry.getName());
			answer.setKick(GuildState.GuildKickResult.newBuilder().setErrorCode(can ? GuildState.GuildKickResult.ErrorCode.OK
				: GuildState.GuildKickResult.ErrorCode.OTHER_ERROR));
		} else if (asked.hasChangeMemberRole()) {
			GuildState.GuildInfo.GuildMember.Builder member = guild == null ? null
				: guild.members.get(asked.getChangeMemberRole().getPlayer());
			GuildRole role = asked.getChangeMemberRole().getRole();
			boolean can = leader && member != null && member != self && role != GuildRole.UNKNOWN;
			if (can) {
				// A new leader: the old one becomes a vice leader.
				if (role == GuildRole.LEADER) self.setRole(GuildRole.VICE_LEADER).setSinceMillis(now());
				member.setRole(role).setSinceMillis(now());
			}
			answer.setRole(GuildState.GuildRoleResult.newBuilder().setErrorCode(can ? GuildState.GuildRoleResult.ErrorCode.OK
				: GuildState.GuildRoleResult.ErrorCode.OTHER_ERROR));
		} else if (asked.hasOverthrow()) {
			GuildState.GuildInfo.GuildMember.Builder old = null;
			if (guild != null)
				for (GuildState.GuildInfo.GuildMember.Builder member : guild.members.values())
					if (member.getRole() == GuildRole.LEADER && member.getId() == asked.getOverthrow().getTargetId()) old = member;
			long away = old == null || old.getOnline() ? 0 : now() - old.getLastLogin();
			boolean can = old != null && self != null && !leader && away >= (vice ? 30 : 35) * 86400L;
			if (can) {
				old.setRole(asked.getOverthrow().getRole()).setSinceMillis(now());
				self.setRole(GuildRole.LEADER).setSinceMillis(now());
			}
			answer.setRole(GuildState.GuildRoleResult.newBuilder().setErrorCode(can ? GuildState.GuildRoleResult.ErrorCode.OK
				: GuildState.GuildRoleResult.ErrorCode.OTHER_ERROR));
		} else if (asked.hasDescription()) {
			if (leader) guild.description = asked.getDescription().getDescription();
			answer.setUpdate(GuildState.GuildUpdateResult.newBuilder().setErrorCode(leader ? GuildState.GuildUpdateResult.ErrorCode.OK
				: GuildState.GuildUpdateResult.ErrorCode.OTHER_ERROR));
		} else if (asked.hasRenameRole()) {
			// An empty name gives the role its own name back.
			if (leader && asked.getRenameRole().getName().isEmpty()) guild.roleNames.remove(asked.getRenameRole().getRole());
			else if (leader) guild.roleNames.put(asked.getRenameRole().getRole(), asked.getRenameRole().getName());
			answer.setRename(GuildState.GuildRenameResult.newBuilder().setErrorCode(leader ? GuildState.GuildRenameResult.ErrorCode.OK
				: GuildState.GuildRenameResult.ErrorCode.OTHER_ERROR));
		} else if (asked.hasBadge()) {
			long price = asked.getBadge().getImmediate() ? 0 : 1000;
			boolean can = leader && hero.account.spend(price, false);
			if (can) guild.badge = asked.getBadge().getBadge();
			answer.setBadge(GuildState.GuildBadgeResult.newBuilder().setErrorCode(can ? GuildState.GuildBadgeResult.ErrorCode.OK
				: GuildState.GuildBadgeResult.ErrorCode.OTHER_ERROR));
		} else {
			return false;
		}
		hero.channel.send(guild(answer));
		return true;
	}

	static long now () {
		return System.currentTimeMillis() / 1000;
	}

	GuildState.GuildInfo.GuildMember.Builder member (GuildState.GuildInfo.GuildMember.Builder member) {
		World.Unit hero = world.heroes.get(member.getName());
		if (hero == null) return member;
		if (hero.channel != null) member.setLastLogin(now());
		return member.setId(hero.id).setLevel(hero.level()).setVocation(hero.entry.getVocation()).setOnline(hero.channel != null);
	}

	GuildState.GuildInfo info (Guild guild) {
		GuildState.GuildInfo.Builder info = GuildState.GuildInfo.newBuilder().setName(guild.name).setDescription(guild.description)
			.setCount(guild.members.size()).setMaxCount(guild.invited.size())
			// The client offers joining to the names of member_names (GuildActionsPanel): the invited.
			.addAllMemberNames(guild.invited).addAllInvitedNames(guild.invited);
		for (GuildState.GuildInfo.GuildMember.Builder member : guild.members.values())
			info.addMembers(member(member));
		for (Map.Entry<GuildRole, String> role : guild.roleNames.entrySet())
			info.addRoleAssignment(GuildState.GuildInfo.RoleAssignment.newBuilder().setRole(role.getKey()).setName(role.getValue()));
		return info.build();
	}

	GuildState.GuildCreateResult.ErrorCode create (World.Unit hero, GuildProtos.GuildRequests.Header header) {
		if (guilds.containsKey(header.getName())) return GuildState.GuildCreateResult.ErrorCode.NAME_EXISTS;
		if (guild(hero) != null || header.getName().isEmpty() || !hero.account.spend(1500, false))
			return GuildState.GuildCreateResult.ErrorCode.OTHER_ERROR;
		Guild guild = new Guild(header.getName(), header.getCompleteName());
		guilds.put(guild.name, guild);
		add(guild, hero, GuildRole.LEADER);
		guild.log(GuildProtos.Membership.State.CREATED, hero.entry.getName() + " created " + guild.displayName);
		return GuildState.GuildCreateResult.ErrorCode.OK;
	}

	void add (Guild guild, World.Unit hero, GuildRole role) {
		guild.members.put(hero.entry.getName(), GuildState.GuildInfo.GuildMember.newBuilder().setName(hero.entry.getName())
			.setRole(role).setSinceMillis(now()));
		memberOf.put(hero.entry.getName(), guild);
		hero.guild = guild.name;
		world.tell(hero.position, channel(hero));
	}

	void remove (Guild guild, String name) {
		guild.members.remove(name);
		memberOf.remove(name);
		World.Unit hero = world.heroes.get(name);
		if (hero == null) return;
		hero.guild = "";
		if (hero.channel != null) world.tell(hero.position, channel(hero));
	}

	/**
	 * The guild name over the hero's head (GuildResponseHandler: a channel joined or left).
	 */
	GameProto.Response channel (World.Unit hero) {
		Guild guild = guild(hero);
		return guild(GuildState.newBuilder().setChannel(GuildState.GuildChannel.newBuilder().setChannelId((int)hero.id)
			.setAction(guild == null ? GuildState.GuildChannel.ChannelAction.LEFT : GuildState.GuildChannel.ChannelAction.JOINED)
			.setText(guild == null ? "" : guild.name)));
	}

	/**
	 * The members of the hero's guild that are in the world (a guild line reaches them), the hero alone without one.
	 */
	List<World.Unit> members (World.Unit hero) {
		Guild guild = guild(hero);
		if (guild == null) return List.of(hero);
		List<World.Unit> online = new ArrayList<>();
		for (String name : guild.members.keySet()) {
			World.Unit member = world.heroes.get(name);
			if (member != null && member.channel != null) online.add(member);
		}
		return online;
	}
}
