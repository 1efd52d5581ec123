/*
 * Applies guild responses from the server to the session's guild LevelState. dispatch hands each
 * GuildState event to the handler for the first field it finds set. Most result handlers first
 * clear one pending entry on the state. They then show syncError on OTHER_ERROR and otherwise mark
 * the state dirty. Creating a guild and editing a badge spend through the session timeline. Badge
 * handling also records timeouts from a Clock and hands badge colors to a renderer taken from the
 * AppContext, while roster syncs go to the shared GameStateUpdater.
 */
package app.events;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

import app.effects.ChatMessage;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.stage.GameSession;
import app.state.LevelState;
import app.state2.AppContext;
import database2.GuildProtos;
import game.BadgeColors;
import game.Clock;
import game.LocalizedText;
import render.Renderer;

public class GuildResponseHandler {
    private final GameSession game;
    private final LocalizedText localizer;
    private final GameStateUpdater guildSync;
    /**
     * Renderer taken from the app context's data. It receives badge colors keyed by guild name.
     */
    private final Renderer guildClient;
    /**
     * Clock created per handler. It supplies the timestamps used as badge timeouts.
     */
    private final Clock clock;

    public GuildResponseHandler(GameSession game, LocalizedText localizer,
                                AppContext appContext, GameStateUpdater guildSync) {
        this.game = game;
        this.localizer = localizer;
        this.guildSync = guildSync;
        guildClient = appContext.getData().getExtra();
        clock = new Clock();
    }

    /**
     * Clears the style entry before checking the result, so any other error code counts as success
     * and marks the state dirty.
     */
    private void handleGuildUpdate(GuildProtos.GuildState.GuildUpdateResult update) {
        LevelState state = game.getGuildState();
        state.setStyle(null);
        if (update.getErrorCode() == GuildProtos.GuildState.GuildUpdateResult.ErrorCode.OTHER_ERROR) {
            game.showMessage(new ChatMessage(localizer.get("syncError"),
                    ChatMessage.MessageLevel.ERROR));
        } else {
            state.setDirty(true);
        }
    }

    /**
     * Same pattern as an update, but clears the focus entry.
     */
    private void handleGuildRename(GuildProtos.GuildState.GuildRenameResult rename) {
        LevelState state = game.getGuildState();
        state.setFocus(null);
        if (rename.getErrorCode() == GuildProtos.GuildState.GuildRenameResult.ErrorCode.OTHER_ERROR) {
            game.showMessage(new ChatMessage(localizer.get("syncError"),
                    ChatMessage.MessageLevel.ERROR));
        } else {
            state.setDirty(true);
        }
    }

    /**
     * Clears the header entry. NAME_EXISTS shows guildNameExists without an error level. Only an
     * outcome other than the two listed errors charges the creation cost and marks the state
     * dirty.
     */
    private void handleGuildCreate(GuildProtos.GuildState.GuildCreateResult create) {
        LevelState state = game.getGuildState();
        state.setHeader(null);
        if (create.getErrorCode() == GuildProtos.GuildState.GuildCreateResult.ErrorCode.OTHER_ERROR) {
            game.showMessage(new ChatMessage(localizer.get("syncError"),
                    ChatMessage.MessageLevel.ERROR));
        } else if (create.getErrorCode() == GuildProtos.GuildState.GuildCreateResult.ErrorCode.NAME_EXISTS) {
            game.showMessage(new ChatMessage(localizer.get("guildNameExists")));
        } else {
            // A successful creation charges a fixed amount of 1500.
            game.getTimeline().spend(1500L, "create_guild");
            state.setDirty(true);
        }
    }

    /**
     * The roster is passed unchanged to GameStateUpdater.applyUnitRoster, with no error check.
     */
    private void handleGuildSync(GuildProtos.GuildState.GuildSyncUpdate syncUpdate) {
        GuildProtos.ItemDetail sync = syncUpdate.getRoster();
        guildSync.applyUnitRoster(sync);
    }

    /**
     * Stores the info as the palette and clears the bounds entry, with no error check.
     */
    private void handleGuildInfo(GuildProtos.GuildState.GuildInfo info) {
        LevelState screen = game.getGuildState();
        screen.setPalette(info);
        screen.setBounds(null);
    }

    /**
     * Clears the source entry. GUILD_NOT_FOUND shows syncError, but the lookup result is stored as
     * the target in every case, not-found included.
     */
    private void handleGuildLookup(GuildProtos.GuildState.GuildLookupResult lookup) {
        LevelState levelState = game.getGuildState();
        levelState.setSource(null);
        GuildProtos.GuildState.GuildLookupResult.ErrorCode errorCode = lookup.getResultCode();
        if (errorCode == GuildProtos.GuildState.GuildLookupResult.ErrorCode.GUILD_NOT_FOUND) {
            game.showMessage(new ChatMessage(localizer.get("syncError"),
                    ChatMessage.MessageLevel.ERROR));
        }
        levelState.setTarget(lookup);
    }

    /**
     * Clears the layer entry. PLAYER_OFFLINE shows guildPlayerOffline without an error level and
     * leaves the state clean.
     */
    private void handleGuildInvite(GuildProtos.GuildState.GuildInviteResult invite) {
        LevelState levelState = game.getGuildState();
        levelState.setLayer(null);
        if (invite.getErrorCode() == GuildProtos.GuildState.GuildInviteResult.ErrorCode.OTHER_ERROR) {
            game.showMessage(new ChatMessage(localizer.get("syncError"),
                    ChatMessage.MessageLevel.ERROR));
        } else if (invite.getErrorCode() == GuildProtos.GuildState.GuildInviteResult.ErrorCode.PLAYER_OFFLINE) {
            game.showMessage(new ChatMessage(localizer.get("guildPlayerOffline")));
        } else {
            levelState.setDirty(true);
        }
    }

    /**
     * Clears the pose entry. TOO_SOON shows joinGuildTooSoon at error level, and neither error
     * marks the state dirty.
     */
    private void handleGuildJoin(GuildProtos.GuildState.GuildJoinResult join) {
        LevelState state = game.getGuildState();
        state.setPose(null);
        if (join.getErrorCode() == GuildProtos.GuildState.GuildJoinResult.ErrorCode.OTHER_ERROR) {
            game.showMessage(new ChatMessage(localizer.get("syncError"),
                    ChatMessage.MessageLevel.ERROR));
        } else if (join.getErrorCode() == GuildProtos.GuildState.GuildJoinResult.ErrorCode.TOO_SOON) {
            game.showMessage(new ChatMessage(localizer.get("joinGuildTooSoon"),
                    ChatMessage.MessageLevel.ERROR));
        } else {
            state.setDirty(true);
        }
    }

    /**
     * Clears the theme entry, then reports OTHER_ERROR or marks the state dirty.
     */
    private void handleGuildLeave(GuildProtos.GuildState.GuildLeaveResult leave) {
        LevelState levelState = game.getGuildState();
        levelState.setTheme(null);
        if (leave.getErrorCode() == GuildProtos.GuildState.GuildLeaveResult.ErrorCode.OTHER_ERROR) {
            game.showMessage(new ChatMessage(localizer.get("syncError"),
                    ChatMessage.MessageLevel.ERROR));
        } else {
            levelState.setDirty(true);
        }
    }

    /**
     * Clears the frame entry, then reports OTHER_ERROR or marks the state dirty.
     */
    private void handleGuildKick(GuildProtos.GuildState.GuildKickResult kick) {
        LevelState levelState = game.getGuildState();
        levelState.setFrame(null);
        if (kick.getErrorCode() == GuildProtos.GuildState.GuildKickResult.ErrorCode.OTHER_ERROR) {
            game.showMessage(new ChatMessage(localizer.get("syncError"),
                    ChatMessage.MessageLevel.ERROR));
        } else {
            levelState.setDirty(true);
        }
    }

    /**
     * Stores the received member list as the config, with no error check.
     */
    private void handleGuildMember(GuildProtos.GuildState.GuildList member) {
        LevelState state = game.getGuildState();
        state.setConfig(member);
    }

    /**
     * A channel id with no unit is ignored. A unit found under that id is cast to PlayerStats, so
     * a unit of another type would throw ClassCastException. LEFT clears the subtitle to an empty
     * string, and any other action sets it to the channel text.
     */
    private void handleGuildChannel(GuildProtos.GuildState.GuildChannel channel) {
        int channelId = channel.getChannelId();
        ListItem listItem = game.getUnits().get(channelId);
        if (listItem != null) {
            PlayerStats stats = (PlayerStats) listItem;
            GuildProtos.GuildState.GuildChannel.ChannelAction action = channel.getAction();
            if (action == GuildProtos.GuildState.GuildChannel.ChannelAction.LEFT) {
                stats.setSubtitle("");
            } else {
                stats.setSubtitle(channel.getText());
            }
        }
    }

    /**
     * Clears both the anchor and overthrow entries before checking the result.
     */
    private void handleGuildRole(GuildProtos.GuildState.GuildRoleResult role) {
        LevelState levelState = game.getGuildState();
        levelState.setAnchor(null);
        levelState.setOverthrow(null);
        if (role.getErrorCode() == GuildProtos.GuildState.GuildRoleResult.ErrorCode.OTHER_ERROR) {
            game.showMessage(new ChatMessage(localizer.get("syncError"),
                    ChatMessage.MessageLevel.ERROR));
        } else {
            levelState.setDirty(true);
        }
    }

    private void handleGuildBadge(GuildProtos.GuildState.GuildBadgeResult badge) {
        LevelState levelState = game.getGuildState();
        // The pending badge request is read before it is cleared, because both non-error branches
        // need its immediate flag. The success branch applies the badge from the request, not from
        // the response.
        GuildProtos.GuildRequests.BadgeRequest request = levelState.getExtra();
        levelState.setExtra(null);
        if (badge.getErrorCode() == GuildProtos.GuildState.GuildBadgeResult.ErrorCode.OTHER_ERROR) {
            game.showMessage(new ChatMessage(localizer.get("syncError"),
                    ChatMessage.MessageLevel.ERROR));
        } else if (badge.getErrorCode() == GuildProtos.GuildState.GuildBadgeResult.ErrorCode.TWEAKING_IS_OUT_OF_SYNC) {
            reportBadgeError(request.getImmediate());
        } else {
            applyGuildBadge(request.getImmediate(), request.getBadge());
        }
    }

    /**
     * The badge is stored under the local player's subtitle, which is also the key given to the
     * renderer. An immediate badge skips the timeout and the 1000 charge, but it is still
     * stored and drawn.
     */
    private void applyGuildBadge(boolean immediate, GuildProtos.ItemDetail entry) {
        String guildName = game.getPlayer().getSubtitle();
        game.getGuildState().getEntries().put(guildName, entry);
        if (!immediate) {
            // The timeout is stamped before the charge, and only for non-immediate badges.
            game.getGuildState().setTimeout(clock.currentTimeMillis());
            game.getTimeline().spend(1000L, "edit_guild_badge");
        }
        // The entry's pixel list is converted to colors by BadgeColors and handed to the renderer
        // under the same guild-name key used in the entries map.
        Array<Color> colors = BadgeColors.toColors(entry.getPixelList());
        guildClient.put(guildName, colors);
    }

    /**
     * Shows syncError without an error level. It sets the timeout to 0 for an immediate request
     * and to the current time otherwise.
     */
    private void reportBadgeError(boolean immediate) {
        LevelState levelState = game.getGuildState();
        game.showMessage(new ChatMessage(localizer.get("syncError")));
        long timeout = immediate ? 0 : clock.currentTimeMillis();
        levelState.setTimeout(timeout);
    }

    /**
     * Fields are tested in a fixed order, channel first, and only the first set one is handled. An
     * event with none set does nothing.
     */
    public void dispatch(GuildProtos.GuildState event) {
        if (event.hasChannel()) {
            handleGuildChannel(event.getChannel());
        } else if (event.hasMember()) {
            handleGuildMember(event.getMember());
        } else if (event.hasCreate()) {
            handleGuildCreate(event.getCreate());
        } else if (event.hasInfo()) {
            handleGuildInfo(event.getInfo());
        } else if (event.hasUpdate()) {
            handleGuildUpdate(event.getUpdate());
        } else if (event.hasInvite()) {
            handleGuildInvite(event.getInvite());
        } else if (event.hasJoin()) {
            handleGuildJoin(event.getJoin());
        } else if (event.hasLeave()) {
            handleGuildLeave(event.getLeave());
        } else if (event.hasKick()) {
            handleGuildKick(event.getKick());
        } else if (event.hasRename()) {
            handleGuildRename(event.getRename());
        } else if (event.hasSync()) {
            handleGuildSync(event.getSync());
        } else if (event.hasBadge()) {
            handleGuildBadge(event.getBadge());
        } else if (event.hasRole()) {
            handleGuildRole(event.getRole());
        } else if (event.hasLookup()) {
            handleGuildLookup(event.getLookup());
        }
    }
}
