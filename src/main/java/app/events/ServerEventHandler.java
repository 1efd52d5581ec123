/*
 * Routes each incoming server record to one handler, which updates the shared GameSession and
 * shows localized chat messages or feed announcements. Many handlers answer a request the client
 * sent earlier: they read the pending request stored on the session, clear it, show a sync-error
 * message on an error code, and otherwise apply the change using the stored request. Friend lists,
 * report groups and similar state are rebuilt as new message objects and stored back on the
 * session. Rewards and purchases go through RewardGranter, the session timeline's spend, and
 * InventoryOps.
 */
package app.events;

import com.badlogic.gdx.utils.Array;

import app.effects.Announcement;
import app.effects.ChatMessage;
import app.effects.ListItem;
import app.effects.LocaleKey;
import app.effects.PlayerStats;
import app.settings.InterfaceProto;
import app.stage.GameSession;
import app.state2.AppContext;
import database2.FileDescriptorInitializerF;
import database2.Records;
import database2.RequestProto;
import database2.UpgradeProto;
import game.ButtonVisibility;
import game.EnumTranslations;
import game.Formatter;
import game.InventoryOps;
import game.ItemCounter;
import game.LocalizedText;
import game.PayoutCalc;

import java.util.List;

public class ServerEventHandler {
    private final GameSession game;
    private final LocalizedText messages;
    /**
     * Builds feed messages for fortress wins and reputation gains, working on the same session and
     * text source as this handler.
     */
    private final FeedMessages helper;

    public ServerEventHandler(
            GameSession game,
            LocalizedText messages,
            EnumTranslations enums,
            AppContext context) {
        this.game = game;
        this.messages = messages;
        // The helper gets the same game and messages, so its output lands in this session; enums
        // and context are passed on only to the helper.
        this.helper = new FeedMessages(messages, enums, game, context);
    }

    // --- Dispatch ---

    public void dispatch(RequestProto.Record event) {
        // Cases are tested in this fixed order and only the first one present is handled; a record
        // with none of these cases is dropped without any message.
        if (event.hasLogoutNotice()) {
            handleLevelSet(event.getLogoutNotice());
        } else if (event.hasBattleResult()) {
            handleRoomStatus(event.getBattleResult());
        } else if (event.hasLogoutError()) {
            handleLogoutError();
        } else if (event.hasShutdownNotice()) {
            handleShutdown(event.getShutdownNotice());
        } else if (event.hasInterfaceInfo()) {
            handleRoomJoin(event.getInterfaceInfo());
        } else if (event.hasFriendList()) {
            handleFriendListUpdate(event.getFriendList());
        } else if (event.hasAddFriendResult()) {
            handleAddFriend(event.getAddFriendResult());
        } else if (event.hasRemoveFriendResult()) {
            handleUnblockResult(event.getRemoveFriendResult());
        } else if (event.hasMailPlayer()) {
            handleSocketEvent(event.getMailPlayer());
        } else if (event.hasModerationStatus()) {
            handleModeration(event.getModerationStatus());
        } else if (event.hasReportEvent()) {
            handleGuildUpdate(event.getReportEvent());
        } else if (event.hasMailResponse()) {
            handleMailResponse(event.getMailResponse());
        } else if (event.hasUnignoreResult()) {
            handleUnignoreResult(event.getUnignoreResult());
        } else if (event.hasPlayerLookupResult()) {
            handlePlayerLookup(event.getPlayerLookupResult());
        } else if (event.hasPageRecord()) {
            handleRankReward(event.getPageRecord());
        } else if (event.hasRewardedStream()) {
            handleRewardedStream(event.getRewardedStream());
        } else if (event.hasFastPassResult()) {
            handleFastPassPurchase(event.getFastPassResult());
        } else if (event.hasAckError()) {
            handleAckError(event.getAckError());
        } else if (event.hasXpGain()) {
            handleXpGain(event.getXpGain());
        } else if (event.hasQuestHelpResult()) {
            handleReputationQuest(event.getQuestHelpResult());
        } else if (event.hasReading()) {
            handleDataRecord(event.getReading());
        } else if (event.hasEntryBatch()) {
            handleNotifyEvent(event.getEntryBatch());
        } else if (event.hasGlobalWarStarted()) {
            handleGlobalWarStarted();
        } else if (event.hasGlobalWarEnded()) {
            handleGlobalWarEnded();
        } else if (event.hasFortressWin()) {
            handleTimerSet(event.getFortressWin());
        } else if (event.hasChunkEntry()) {
            handleServerTime(event.getChunkEntry());
        } else if (event.hasLimit()) {
            handleCoinBalance(event.getLimit());
        }
    }

    // --- Individual handlers ---

    private void handleLevelSet(RequestProto.LogoutNotice msg) {
        // Stores the server's logout reason on the session; handleLogoutError later resets it to
        // null.
        game.setLogoutReason(msg.getReason());
    }

    private void handleRoomStatus(RequestProto.BattleResult msg) {
        game.setOnlinePlayers(msg);
    }

    private void handleLogoutError() {
        // The error is shown first, then the stored logout reason is cleared.
        game.showMessage(new ChatMessage(messages.get("logoutError"), ChatMessage.MessageLevel.ERROR));
        game.setLogoutReason(null);
    }

    private void handleShutdown(RequestProto.ShutdownNotice msg) {
        // Only the SHUTTING_DOWN reason produces an announcement; any other shutdown reason is
        // ignored.
        if (msg.getReason() == RequestProto.ShutdownNotice.ShutdownReason.SHUTTING_DOWN) {
            int countdown = msg.getDeadline();
            // The deadline number is inserted into the localized template; a deadline of 30 gives
            // the "shuttingDown" text with 30 filled in.
            String announcement = Formatter.format(messages.get("shuttingDown"), countdown);
            FeedQueue.addToFeed(new Announcement(announcement), game);
        }
    }

    private void handleRoomJoin(RequestProto.InterfaceInfo msg) {
        InterfaceProto.ButtonList.ButtonId interfaceId = msg.getInterfaceId();
        InterfaceProto.Highlight.HighlightMode buttonGroupId = msg.getType();
        // Records, for this session, which highlight mode the given interface's buttons use.
        ButtonVisibility.putButtonGroupFor(game, interfaceId, buttonGroupId);
    }

    private void handleFriendListUpdate(RequestProto.CacheResponse msg) {
        // On OTHER_ERROR the current friend list is kept unchanged.
        if (msg.getStatus() == RequestProto.CacheResponse.Status.OTHER_ERROR) {
            game.showMessage(new ChatMessage(messages.get("updateFriendListFailed"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        // The previous list is read before it is replaced so findNewlyOnline can compare the old
        // and new lists.
        RequestProto.CacheResponse oldList = game.getFriendList();
        game.setFriendList(msg);
        // At most one friend is announced per update, even if several came online together.
        RequestProto.Icon justJoined = findNewlyOnline(oldList, msg);
        if (justJoined != null) {
            String welcome = Formatter.format(messages.get("friendWentOnline"), justJoined.getName());
            game.showMessage(new ChatMessage(welcome));
        }
    }

    private RequestProto.Icon findNewlyOnline(RequestProto.CacheResponse oldList, RequestProto.CacheResponse newList) {
        // With no earlier list, such as on the first update, nobody is announced.
        if (oldList == null) {
            return null;
        }
        // Returns the first friend, in new-list order, whose flag is true now but whose same-named
        // entry in the old list had it false. For old [A:false, B:true] and new [A:true, B:true]
        // the result is A. A name missing from the old list is never returned.
        for (RequestProto.Icon friend : newList.getItemsList()) {
            if (!friend.getFlag()) {
                continue;
            }
            for (RequestProto.Icon prev : oldList.getItemsList()) {
                if (prev.getName().equals(friend.getName()) && !prev.getFlag()) {
                    return friend;
                }
            }
        }
        return null;
    }

    private void handleAddFriend(RequestProto.Message msg) {
        // The pending request is cleared before the status checks, so every outcome ends it.
        RequestProto.AddFriend request = game.getPendingFriend();
        game.setPendingFriend(null);
        if (msg.getCode() == RequestProto.Message.ResultCode.OTHER_ERROR) {
            game.showMessage(new ChatMessage(messages.get("syncError"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        if (msg.getCode() == RequestProto.Message.ResultCode.OFFLINE_OR_DOES_NOT_EXIST) {
            game.showMessage(new ChatMessage(messages.get("friendNotOnline"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        // Any entry with the same name is dropped and the friend is appended at the end, so a name
        // never appears twice.
        List<RequestProto.Icon> existing = game.getFriendList().getItemsList();
        Array<RequestProto.Icon> filtered = new Array<>(existing.size());
        for (RequestProto.Icon subscription : existing) {
            if (!subscription.getName().equals(msg.getName())) {
                filtered.add(subscription);
            }
        }
        // The name comes from the server response, the icon from the locally stored request, and
        // the flag is set to true.
        RequestProto.Icon newFriend = RequestProto.Icon.newBuilder()
                .setName(msg.getName())
                .setIcon(request.getIcon())
                .setFlag(true)
                .build();
        filtered.add(newFriend);
        RequestProto.CacheResponse updated = RequestProto.CacheResponse.newBuilder()
                .addAllItems(filtered)
                .build();
        game.setFriendList(updated);
    }

    private void handleUnblockResult(RequestProto.Header msg) {
        // Cleared before the status check, as with the other pending requests.
        RequestProto.MailOptions pendingUnblock = game.getPendingUnblock();
        game.setPendingUnblock(null);
        if (msg.getStatus() == RequestProto.Header.Status.OTHER_ERROR) {
            game.showMessage(new ChatMessage(messages.get("syncError"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        // On success every entry whose name matches the pending unblock is removed; the rest keep
        // their order.
        List<RequestProto.Icon> existing = game.getFriendList().getItemsList();
        Array<RequestProto.Icon> filtered = new Array<>(existing.size());
        for (RequestProto.Icon subscription : existing) {
            if (!subscription.getName().equals(pendingUnblock.getName())) {
                filtered.add(subscription);
            }
        }
        RequestProto.CacheResponse updated = RequestProto.CacheResponse.newBuilder()
                .addAllItems(filtered)
                .build();
        game.setFriendList(updated);
    }

    private void handleSocketEvent(RequestProto.MailPlayer msg) {
        // The captcha message is stored exactly as received.
        game.setCaptchaMessage(msg);
    }

    private void handleModeration(Records.Status msg) {
        // The two error codes each show their own error text and return before anything is logged.
        if (msg.getCode() == Records.Status.Code.OTHER_ERROR) {
            game.showMessage(new ChatMessage(messages.get("syncError"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        if (msg.getCode() == Records.Status.Code.INSUFFICIENT_PRIVILEDGES) {
            game.showMessage(new ChatMessage(messages.get("insufficientPriviledges"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        // An empty payload gives the plain success text. A non-empty payload is appended to the
        // success text and also added to the moderation log.
        if (msg.getMessage().isEmpty()) {
            game.showMessage(new ChatMessage(messages.get("moderationSucceeded")));
        } else {
            String logEntry = msg.getMessage();
            game.showMessage(new ChatMessage(messages.get("moderationWithPayloadSucceeded") + " " + logEntry));
            game.getModerationLog().add(logEntry);
        }
    }

    private void handleGuildUpdate(RequestProto.ReportEvent msg) {
        // Only the first sub-case present is handled, in this order.
        if (msg.hasList()) {
            handleGuildInfo(msg.getList());
        } else if (msg.hasCreate()) {
            handleGuildRank(msg.getCreate());
        } else if (msg.hasAddMessage()) {
            handleGuildMembers(msg.getAddMessage());
        } else if (msg.hasUpdate()) {
            handleGuildChange(msg.getUpdate());
        } else if (msg.hasClose()) {
            handleGuildSetting(msg.getClose());
        }
    }

    private void handleGuildMembers(RequestProto.ReportEvent.Response msg) {
        // The stored primary value is cleared before the status check, so it is reset even when
        // the server reports an error.
        game.getReportState().setPrimary(null);
        if (msg.getStatus() == RequestProto.ReportEvent.Response.Status.OTHER_ERROR) {
            game.showMessage(new ChatMessage(messages.get("syncError"), ChatMessage.MessageLevel.ERROR));
        }
    }

    private void handleGuildSetting(RequestProto.ReportEvent.Result msg) {
        // The secondary value is cleared whatever the status.
        game.getReportState().setSecondary(null);
        if (msg.getEnum() == RequestProto.ReportEvent.Result.Status.OTHER_ERROR) {
            game.showMessage(new ChatMessage(messages.get("syncError"), ChatMessage.MessageLevel.ERROR));
        }
    }

    private void handleGuildRank(RequestProto.ReportEvent.ReportResult msg) {
        // The sheet is cleared whatever the status. ALREADY_REPORTED shows an info-level message
        // rather than an error; other statuses show nothing.
        game.getReportState().setSheet(null);
        if (msg.getStatus() == RequestProto.ReportEvent.ReportResult.Status.OTHER_ERROR) {
            game.showMessage(new ChatMessage(messages.get("syncError"), ChatMessage.MessageLevel.ERROR));
        } else if (msg.getStatus() == RequestProto.ReportEvent.ReportResult.Status.ALREADY_REPORTED) {
            game.showMessage(new ChatMessage(messages.get("alreadyReported")));
        }
    }

    private void handleGuildInfo(RequestProto.ReportEvent.MessageBatch msg) {
        // Replaces the whole stored group with the batch from the server.
        game.getReportState().setGroup(msg);
    }

    private void handleGuildChange(RequestProto.ReportEvent.Update msg) {
        // Starts from the stored group, or from an empty default when none is stored yet, so an
        // update that arrives before any list still works.
        RequestProto.ReportEvent.MessageBatch.Builder result = currentReportState().toBuilder();
        // findOrCreateOption may append a new entry to the builder, so the indexOf that follows
        // finds either the existing entry or the one just added.
        RequestProto.Report option = findOrCreateOption(msg, result);
        int index = result.getMessageList().indexOf(option);
        boolean closed = msg.getClosed();
        // A closed entry moves to the front, marked lazy and given the update's count. An open
        // entry stays in place with the report appended to its items. For [X, Y], closing Y gives
        // [Y', X].
        if (closed) {
            result.removeMessage(index);
            result.addMessage(0, option.toBuilder()
                    .setLazy(true)
                    .setCount(msg.getCount())
            );
        } else {
            result.setMessage(index, option.toBuilder().addItems(msg.getReport()));
        }
        // The group is stored before the enabled check, so it stays current even when report
        // notices are off.
        game.getReportState().setGroup(result.build());
        if (!game.getReportState().isEnabled()) {
            return;
        }
        Announcement.AnnouncementType reportType = Announcement.AnnouncementType.REPORT;
        // Earlier REPORT announcements are removed first, so a new update replaces the previous
        // report notice instead of stacking another.
        FeedQueue.removeByType(reportType, game);
        String text = messages.get("newReport");
        FeedQueue.addToFeed(new Announcement(text, reportType), game);
    }

    private RequestProto.Report findOrCreateOption(RequestProto.ReportEvent.Update msg,
                                                     RequestProto.ReportEvent.MessageBatch.Builder result) {
        for (RequestProto.Report option : result.getMessageList()) {
            // Entries are matched by id against the update's timestamp. A new entry uses that
            // timestamp as its id and copies the label, type and details.
            if (option.getId() == msg.getTimeMillis()) {
                return option;
            }
        }
        RequestProto.Report option = RequestProto.Report.newBuilder()
                .setId(msg.getTimeMillis())
                .setAuthorName(msg.getLabel())
                .setKind(msg.getType())
                .setDetail(msg.getDetails())
                .build();
        result.addMessage(option);
        return option;
    }

    private RequestProto.ReportEvent.MessageBatch currentReportState() {
        RequestProto.ReportEvent.MessageBatch list = game.getReportState().getGroup();
        // A null stored group is replaced by the empty default instance.
        return list == null ? RequestProto.ReportEvent.MessageBatch.getDefaultInstance() : list;
    }

    private void handleMailResponse(RequestProto.EntryValue msg) {
        // Handles either a send result or a mail history; a response with neither is ignored.
        if (msg.hasSend()) {
            handleMailSent(msg.getSend());
        } else if (msg.hasHistory()) {
            handleMailCount(msg.getHistory());
        }
    }

    private void handleMailCount(RequestProto.EntryValue.History msg) {
        game.setMailHistory(msg);
    }

    private void handleMailSent(RequestProto.EntryValue.SendCommand msg) {
        // The pending mail is captured and then cleared before the status checks, so a failed send
        // also drops it.
        RequestProto.Heartbeat.RecordItem mail = game.getPendingMail();
        game.setPendingMail(null);
        if (msg.getStatus() == RequestProto.EntryValue.SendCommand.SendStatus.OTHER_ERROR) {
            game.showMessage(new ChatMessage(messages.get("syncError"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        if (msg.getStatus() == RequestProto.EntryValue.SendCommand.SendStatus.TOO_MANY_MAILS) {
            game.showMessage(new ChatMessage(messages.get("tooManyMails"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        if (msg.getStatus() == RequestProto.EntryValue.SendCommand.SendStatus.PLAYER_DOES_NOT_EXIST_OR_IS_NOT_ACCEPTING_MAIL) {
            game.showMessage(new ChatMessage(
                    messages.get("playerDoesNotExistOrIsNotAcceptingMail"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        game.setPendingMail(null);
        game.showMessage(new ChatMessage(messages.get("mailSent")));
        // On success the player pays the gold attached to the mail plus a payout computed from
        // that amount and the player. With 1000 gold, 200 attached and a payout of 20, the new
        // total is 780.
        long mailCreated = mail.getGold();
        long delay = PayoutCalc.payout(mailCreated, game.getPlayer());
        long newElapsed = game.getGold() - delay - mailCreated;
        game.setGold(newElapsed);
        // The mail's shop coins are spent with no tag, and each attached item is removed from its
        // backpack slot.
        game.getTimeline().spend(mail.getShopCoins(), null);
        for (UpgradeProto.Attributes item : mail.getItems().getItemsList()) {
            InventoryOps.removeFromSlot(game.getBackpack(), item);
        }
    }

    private void handleGlobalWarStarted() {
        String announcement = messages.get("globalWarStarted");
        // The start and end of a global war both post under the GLOBAL_WAR announcement type.
        FeedQueue.addToFeed(new Announcement(announcement, Announcement.AnnouncementType.GLOBAL_WAR), game);
    }

    private void handleGlobalWarEnded() {
        String announcement = messages.get("globalWarEnded");
        FeedQueue.addToFeed(new Announcement(announcement, Announcement.AnnouncementType.GLOBAL_WAR), game);
    }

    private void handleTimerSet(RequestProto.GlobalWarFortressWin msg) {
        // Only the fortress name is passed to the helper.
        helper.onGlobalWarWon(msg.getFortressName());
    }

    private void handleRankReward(RequestProto.PageRecord msg) {
        // Both checks can apply: the cursor is reset first, then its total is set. A count of zero
        // leaves the total as it was.
        if (msg.getEnabled()) {
            game.getCursor().reset();
        }
        if (msg.getCount() != 0) {
            game.getCursor().setTotal(msg.getCount());
        }
    }

    private void handleRewardedStream(RequestProto.RewardedStream msg) {
        // A stream start only posts a CAMERA announcement. Any other stream type grants a fixed 10
        // reputation coins and 10 gold and reports a gain of 10.
        if (msg.getType() == RequestProto.RewardedStream.StreamType.STREAM_START) {
            String text = messages.get("streamStart");
            FeedQueue.addToFeed(new Announcement(text, Announcement.AnnouncementType.CAMERA), game);
            return;
        }
        game.showMessage(new ChatMessage(messages.get("rewardedStream")));
        RewardGranter.grantReputationCoins(game, 10L);
        RewardGranter.grantGold(game, 10L);
        helper.onReputationGained(10);
    }

    private void handleXpGain(RequestProto.IntMessage msg) {
        int gained = msg.getValue();
        // Gold is granted with the raw value whatever its sign, but the helper is notified only
        // for positive gains.
        RewardGranter.grantGold(game, gained);
        if (gained > 0) {
            helper.onReputationGained(gained);
        }
    }

    private void handleFastPassPurchase(RequestProto.ApplyDiscountResponse msg) {
        // The pending purchase is cleared before the checks, so an error also drops it.
        RequestProto.Appearance request = game.getPendingFastPass();
        game.setPendingFastPass(null);
        if (msg.getCode() == RequestProto.ApplyDiscountResponse.ResultCode.OTHER_ERROR) {
            game.showMessage(new ChatMessage(messages.get("syncError"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        if (msg.getCode() == RequestProto.ApplyDiscountResponse.ResultCode.DISCOUNT_MISMATCH) {
            // A discount mismatch is shown through DiscountErrorHandler instead of the generic
            // sync error.
            DiscountErrorHandler.showDiscountError(game, messages);
            return;
        }
        // Only the first field present, in this order, is bought; the success message is shown
        // even when none of them is set.
        if (request.hasOutfitId()) {
            buyOutfitFastPass(request);
        } else if (request.hasPetId()) {
            buyPetFastPass(request);
        } else if (request.hasItem()) {
            buyItemFastPass(request, msg);
        } else if (request.hasMountId()) {
            buyMountFastPass(request);
        } else if (request.hasAddonId()) {
            buyAddonFastPass(request);
        }
        game.showMessage(new ChatMessage(messages.get("fastPassBought")));
    }

    private void buyOutfitFastPass(RequestProto.Appearance request) {
        int outfitId = request.getOutfitId();
        // The outfit id is recorded as owned, then the request's extra value is spent under its
        // own tag.
        game.getLayoutSets().getSkinIds().add(outfitId);
        game.getTimeline().spend(request.getExtraValue(), "buy_outfit_fast_pass");
    }

    private void buyPetFastPass(RequestProto.Appearance request) {
        int petId = request.getPetId();
        FileDescriptorInitializerF.Histogram.Pet entry =
                FileDescriptorInitializerF.Histogram.Pet.newBuilder().setPetId(petId).build();
        // Pets are keyed by id, so buying an owned pet replaces its entry with a fresh one holding
        // only the id.
        game.getPets().put(petId, entry);
        game.getTimeline().spend(request.getExtraValue(), "buy_pet_fast_pass");
    }

    private void buyAddonFastPass(RequestProto.Appearance request) {
        int addonId = request.getAddonId();
        game.getLayoutSets().getCosmeticIds().add(addonId);
        game.getTimeline().spend(request.getExtraValue(), "buy_addon_fast_pass");
    }

    private void buyItemFastPass(RequestProto.Appearance request, RequestProto.ApplyDiscountResponse msg) {
        // For items, the spend comes first and the items added are those in the response detail,
        // not the request; each item goes into the backpack with its own rarity.
        game.getTimeline().spend(request.getExtraValue(), "buy_item_fast_pass");
        List<UpgradeProto.Attributes> items = msg.getDetail().getItemsList();
        for (UpgradeProto.Attributes item : items) {
            InventoryOps.addToSlot(game.getBackpack(), item, item.getRarity());
        }
    }

    private void buyMountFastPass(RequestProto.Appearance request) {
        int mountId = request.getMountId();
        // The mount id is recorded as owned, then the extra value is spent under the mount tag.
        game.getOwnedMountIds().add(mountId);
        game.getTimeline().spend(request.getExtraValue(), "buy_mount_fast_pass");
    }

    private void handleAckError(RequestProto.EnumMessage msg) {
        // Only OTHER_ERROR is shown; any other acknowledgement value is silent.
        if (msg.getValue() == RequestProto.EnumMessage.Status.OTHER_ERROR) {
            game.showMessage(new ChatMessage(messages.get("syncError"), ChatMessage.MessageLevel.ERROR));
        }
    }

    private void handleReputationQuest(RequestProto.ReputationJobQuestHelp msg) {
        // Cleared before the status check; on success the stored request's value is used.
        RequestProto.CountMessage request = game.getPendingQuestHelp();
        game.setPendingQuestHelp(null);
        if (msg.getStatus() == RequestProto.ReputationJobQuestHelp.Status.OTHER_ERROR) {
            game.showMessage(new ChatMessage(messages.get("syncError"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        game.showMessage(new ChatMessage(messages.get("reputationJobQuestHelp")));
        // The requested quest becomes the player's active help request.
        game.getPlayer().setIndex(request.getValue());
    }

    private void handleUnignoreResult(RequestProto.RemoveIgnoredPlayer msg) {
        RequestProto.NameMessage pendingUnignore = game.getPendingUnignore();
        game.setPendingUnignore(null);
        if (msg.getStatus() == RequestProto.RemoveIgnoredPlayer.StatusCode.OTHER_ERROR) {
            game.showMessage(new ChatMessage(messages.get("syncError"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        // Removes the key built from the pending name. A successful handlePlayerLookup adds to the
        // same key set.
        LocaleKey playerId = LocaleKey.fromString(pendingUnignore.getName());
        game.getEventRegistry().getKeys().remove(playerId);
    }

    private void handlePlayerLookup(RequestProto.Descriptor msg) {
        RequestProto.Item request = game.getPendingPlayer();
        game.setPendingPlayer(null);
        if (msg.getStatus() == RequestProto.Descriptor.FetchStatus.OTHER_ERROR) {
            game.showMessage(new ChatMessage(messages.get("syncError"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        if (msg.getStatus() == RequestProto.Descriptor.FetchStatus.OFFLINE_OR_DOES_NOT_EXIST) {
            game.showMessage(new ChatMessage(messages.get("playerOffline"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        // The key is built from the name in the stored request, not from the response.
        LocaleKey playerId = LocaleKey.fromString(request.getName());
        game.getEventRegistry().getKeys().add(playerId);
    }

    private void handleDataRecord(RequestProto.Reading msg) {
        long id = msg.getDuration();
        // A missing level is represented as -1. Such readings are not kept in the recent list, but
        // the -1 is still applied to the matching unit below.
        int level = msg.hasLevel() ? msg.getLevel() : -1;
        if (level != -1) {
            // Keep at most 100 recent readings
            Array<RequestProto.Reading> recents = game.getRecentReadings();
            // Once 100 readings are reached the whole list is cleared rather than only the oldest
            // being dropped, so it holds between 1 and 100 entries after the add.
            if (recents.size >= 100) {
                recents.clear();
            }
            recents.add(msg);
        }
        // The unit is looked up by the reading's duration field. An unknown id ends here; a found
        // unit is cast to PlayerStats and its index set to the level.
        ListItem result = game.getUnits().get(id);
        if (result == null) {
            return;
        }
        PlayerStats stats = (PlayerStats) result;
        stats.setIndex(level);
    }

    private void handleNotifyEvent(RequestProto.EntryBatch msg) {
        // The shop snapshot is replaced by a new counter built from the batch's items and limit.
        game.getShopState().setSnapshot(new ItemCounter(msg.getItemsList(), msg.getLimit()));
    }

    private void handleServerTime(RequestProto.ChunkEntry msg) {
        // The chunk's page size is stored as the session end time.
        game.setEndTime(msg.getPageSize());
    }

    private void handleCoinBalance(RequestProto.Limit msg) {
        // The limit's count replaces the stored coin balance.
        game.setCoins(msg.getCount());
    }
}
