// Part of the stand-in for the game's server (see GameServerStandIn): social media: the followed ones (a day of
// premium each), the linked Discord and Twitch accounts and Twitch drops.
package standin;

import database2.DatabaseProto;
import database2.DatabaseProto.Payload.CommandType;
import database2.ProfileProto;

class Social implements AccountDesk.Area {
	private final AccountDesk desk;

	Social (AccountDesk desk) {
		this.desk = desk;
	}

	@Override
	public boolean receive (GameServerStandIn.Channel channel, DatabaseProto.Envelope envelope,
		DatabaseProto.Payload.Builder answer) {
		if (envelope.hasGetFollowed()) {
			AccountDesk.Account account = desk.find(channel, envelope.getGetFollowed().getPayload());
			DatabaseProto.SyncResponse.Builder response = DatabaseProto.SyncResponse.newBuilder();
			if (account == null) response.setStatus(DatabaseProto.SyncResponse.Status.OUT_OF_SYNC);
			else response.setStatus(DatabaseProto.SyncResponse.Status.SUCCESSFUL).addAllFollowed(account.followed);
			answer.setCommandType(CommandType.GET_FOLLOWED_SOCIAL_MEDIAS).setFollowedList(response);
		} else if (envelope.hasSocialMedia()) {
			DatabaseProto.SocialPlatforms request = envelope.getSocialMedia();
			AccountDesk.Account account = desk.find(channel, request.getPayload());
			boolean followed = account != null && request.getPlatform() != ProfileProto.SocialMedia.Platform.UNKNOWN
				&& account.followed.add(request.getPlatform());
			if (followed) account.premiumUntil = Math.max(System.currentTimeMillis() / 1000, account.premiumUntil) + 86400;
			answer.setCommandType(CommandType.FOLLOW_SOCIAL_MEDIA).setFollowResult(DatabaseProto.Result.newBuilder()
				.setResult(followed ? DatabaseProto.Result.ResultCode.SUCCESSFUL : DatabaseProto.Result.ResultCode.OUT_OF_SYNC));
		} else if (envelope.hasGetSocialAccountInfo()) {
			DatabaseProto.AccountLink request = envelope.getGetSocialAccountInfo();
			AccountDesk.Account account = desk.find(channel, request.getPayload());
			DatabaseProto.SocialAccountInfo.Builder response = DatabaseProto.SocialAccountInfo.newBuilder();
			if (account == null) {
				response.setStatus(DatabaseProto.SocialAccountInfo.Status.OUT_OF_SYNC);
			} else {
				String name = request.getPlatform() == DatabaseProto.PlatformMessage.PlatformType.TWITCH ? account.twitch
					: account.discord;
				// No stream runs here, so there are no Twitch drops to claim.
				response.setStatus(DatabaseProto.SocialAccountInfo.Status.SUCCESSFUL).setAccountName(name == null ? "" : name)
					.setDropGroup(DatabaseProto.SocialAccountInfo.DropGroup.getDefaultInstance());
			}
			answer.setCommandType(CommandType.GET_SOCIAL_ACCOUNT_INFO).setSocialAccountInfo(response);
		} else if (envelope.hasAccountLink()) {
			answer.setCommandType(CommandType.SET_SOCIAL_ACCOUNT_INFO).setAccountLinkResponse(link(channel, envelope.getAccountLink()));
		} else if (envelope.hasClaimTwitchDrop()) {
			answer.setCommandType(CommandType.CLAIM_TWITCH_DROP).setAttachment(DatabaseProto.StatusResponse2.newBuilder()
				.setStatus(DatabaseProto.StatusResponse2.Code.OUT_OF_SYNC));
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Links the account the token names (the stand-in asks no one: the token is taken as the account's name), or
	 * unlinks with an empty token. An account linked to another game account is refused.
	 */
	private DatabaseProto.AccountLinkResponse link (GameServerStandIn.Channel channel, DatabaseProto.Page request) {
		AccountDesk.Account account = desk.find(channel, request.getPayload());
		DatabaseProto.AccountLinkResponse.Builder response = DatabaseProto.AccountLinkResponse.newBuilder();
		if (account == null) return response.setStatus(DatabaseProto.AccountLinkResponse.Status.OUT_OF_SYNC).build();
		boolean twitch = request.getPlatform() == DatabaseProto.PlatformMessage.PlatformType.TWITCH;
		String name = request.getToken().isEmpty() ? null : request.getToken();
		for (AccountDesk.Account other : desk.byEmail.values())
			if (other != account && name != null && name.equals(twitch ? other.twitch : other.discord))
				return response.setStatus(DatabaseProto.AccountLinkResponse.Status.ALREADY_ASSOCIATED).build();
		if (twitch) account.twitch = name;
		else account.discord = name;
		return response.setStatus(DatabaseProto.AccountLinkResponse.Status.SUCCESSFUL).setAccountName(name == null ? "" : name)
			.build();
	}
}
