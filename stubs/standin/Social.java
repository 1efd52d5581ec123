// Part of the stand-in for the game's server (see GameServerStandIn): social media: the followed ones (a day of
// premium each), the linked Discord and Twitch accounts and Twitch drops.
package standin;

import data.ItemData;
import database2.DatabaseProto;
import database2.DatabaseProto.Payload.CommandType;
import database2.EntryProto;
import database2.PaymentProto;
import database2.ProfileProto;
import database2.UpgradeProto;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

class Social implements AccountDesk.Area {
	private final AccountDesk desk;
	private final ItemData items = new ItemData(World.resource("items"));
	/** The drops claimed, as "Twitch account/drop id". */
	private final Set<String> claimed = new HashSet<>();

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
				DatabaseProto.SocialAccountInfo.DropGroup.Builder drops = DatabaseProto.SocialAccountInfo.DropGroup.newBuilder();
				if (request.getPlatform() == DatabaseProto.PlatformMessage.PlatformType.TWITCH)
					drops(account).forEach((id, stack) -> drops.addOptions(DatabaseProto.FieldOption.newBuilder().setDropId(id)
						.setMode(PaymentProto.Reward.RewardType.ADD_ITEM_TO_BANK).setSettings(PaymentProto.Event2.newBuilder()
							.setEventCount(PaymentProto.Event2.EventCount.newBuilder().setItem(stack)))));
				response.setStatus(DatabaseProto.SocialAccountInfo.Status.SUCCESSFUL).setAccountName(name == null ? "" : name)
					.setDropGroup(drops);
			}
			answer.setCommandType(CommandType.GET_SOCIAL_ACCOUNT_INFO).setSocialAccountInfo(response);
		} else if (envelope.hasAccountLink()) {
			answer.setCommandType(CommandType.SET_SOCIAL_ACCOUNT_INFO).setAccountLinkResponse(link(channel, envelope.getAccountLink()));
		} else if (envelope.hasClaimTwitchDrop()) {
			DatabaseProto.PageInfo request = envelope.getClaimTwitchDrop();
			AccountDesk.Account account = desk.find(channel, request.getPayload());
			UpgradeProto.Attributes drop = account == null ? null : drops(account).get(request.getDropId());
			EntryProto.PageEntry.Builder character = account == null ? null : account.character(request.getLabel());
			boolean claim = drop != null && character != null && claimed.add(account.twitch + "/" + request.getDropId());
			if (claim) synchronized (desk) {
				account.drops.computeIfAbsent(character, kept -> new ArrayList<>()).add(drop);
			}
			answer.setCommandType(CommandType.CLAIM_TWITCH_DROP).setAttachment(DatabaseProto.StatusResponse2.newBuilder()
				.setStatus(claim ? DatabaseProto.StatusResponse2.Code.SUCCESSFUL : DatabaseProto.StatusResponse2.Code.OUT_OF_SYNC));
		} else {
			return false;
		}
		return true;
	}

	/**
	 * The drops of the account's linked Twitch account, by drop id (none unlinked). No stream runs here to watch, so
	 * a drop is not earned by watching: the drops are the reward stacks of data/items.data (the unlocked items, as
	 * many as their stack's amount, as the daily reward gives them), each claimed once per Twitch account, into the
	 * bank of a character of the game account.
	 */
	private Map<Integer, UpgradeProto.Attributes> drops (AccountDesk.Account account) {
		Map<Integer, UpgradeProto.Attributes> drops = new LinkedHashMap<>();
		for (database2.ItemData.Item item : items.getItems())
			if (account.twitch != null && item.getUnlocked() && !claimed.contains(account.twitch + "/" + item.getId()))
				drops.put(item.getId(), UpgradeProto.Attributes.newBuilder().setLevel(item.getId())
					.setType(Math.max(1, item.getStack().getAmount())).build());
		return drops;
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
