/*
 * Guild menu dialog that shows buttons according to the player's standing and turns clicks into
 * guild requests or sub-panels. createContent picks the visible buttons from GuildRoles and the
 * guild state, and attaches a listener to each button. Join, leave and overthrow each store their
 * request in the guild state before sending it, and refuse to send while one is already stored
 * there. Each editor button builds a fresh sub-panel, keeps it in a field and pushes it on the
 * dialog manager, so onBackPressed can forward back handling to every panel opened so far.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.concurrent.TimeUnit;

import database2.GameProto;
import database2.GuildProtos;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.effects.PlayerStats;
import app.game.ui.GuildRoles;
import app.hud.WarRestrictions;
import app.network.DeadlineChannel;
import app.state.LevelState;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.SoundTextButton;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.Clock;
import game.LocalizedText;
import game.UserSettings;

public class GuildActionsPanel extends TemplateDialog {
    /**
     * Holds the latest sub-panel of each kind opened from this menu; it stays null until that
     * button is first clicked, and reopening replaces the reference.
     */
    private GuildLogsTab logsPanel;
    private GuildInviteWindow invitePanel;
    private GuildRolePanel rolePanel;
    private GuildKickScreen kickPanel;
    private GuildDescriptionPanel descriptionPanel;
    private GuildBadgeTab badgePanel;
    private RenameGuildRoleScreen renamePanel;
    /**
     * Confirmation for leaving, kept so the next click can replace it and onHiding can close it
     * with this dialog.
     */
    private AnimatedDialog confirmDialog;
    /**
     * Time source for the overthrow waiting period.
     */
    private final Clock registry = new Clock();

    /**
     * Only a player who is not the leader, and whose subtitle equals the selected guild's name,
     * can qualify. Vice leaders then need the day count derived from leaderSince() to reach 30,
     * and everyone else needs 35. For example, 32 days passes for a vice leader and fails for an
     * ordinary member.
     */
    private boolean canOverthrow() {
        boolean isSelf = game.getGuildState().getCursor().getName().equals(game.getPlayer().getSubtitle());
        boolean isLeader = GuildRoles.isLeader(game);
        if (isLeader | !isSelf) {
            return false;
        }
        long since = leaderSince();
        long now = TimeUnit.MILLISECONDS.toSeconds(registry.currentTimeMillis());
        long elapsed = now - since;
        long days = TimeUnit.SECONDS.toDays(elapsed);
        return GuildRoles.isViceLeader(game) ? days >= 30 : days >= 35;
    }

    /**
     * Reuses or replaces the stored confirmation dialog; leaveGuild runs only after the player
     * confirms.
     */
    private void confirmLeave() {
        LocalizedText text = new LocalizedText(assets, "GuildActions");
        confirmDialog = ConfirmDialogs.replaceConfirmText(confirmDialog, stage, assets, text.get("confirm"), new Runnable() {
            @Override public void run() {
                leaveGuild();
            }
        });
    }

    /**
     * Hides any pending confirmation so it does not stay on stage after this menu goes away.
     */
    @Override protected void onHiding() {
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    private SoundTextButton createJoinButton() {
        LocalizedText text = new LocalizedText(assets, "GuildActions");
        SoundTextButton button = ButtonFactory.createBigButton(text.get("join"), assets.getSkin());
        button.setName("joinTextButton");
        button.addListener(new ActionClickListener() {
            @Override public void onClick() {
                joinGuild();
            }
        });
        return button;
    }

    /**
     * Returns the first member with the LEADER role. When no member has it, returns the default
     * instance rather than null, so overthrowLeader then targets that default's id.
     */
    private GuildProtos.GuildState.GuildInfo.GuildMember findLeader() {
        for (GuildProtos.GuildState.GuildInfo.GuildMember m : game.getGuildState().getPalette().getMembersList()) {
            if (m.getRole() == GuildProtos.RankTypes.GuildRole.LEADER) {
                return m;
            }
        }
        return GuildProtos.GuildState.GuildInfo.GuildMember.getDefaultInstance();
    }

    /**
     * Start of the leader's tenure used by canOverthrow, read from the member returned by
     * findLeader().
     */
    private long leaderSince() {
        GuildProtos.GuildState.GuildInfo.GuildMember leader = findLeader();
        return leader == null ? registry.currentTimeMillis() : leader.getSinceMillis();
    }

    /**
     * Leaders see a disband label and everyone else a leave label, but both go through the same
     * confirmation and leave request.
     */
    private SoundTextButton createLeaveButton() {
        LocalizedText text = new LocalizedText(assets, "GuildActions");
        String key = GuildRoles.isLeader(game) ? "disband" : "leave";
        SoundTextButton button = ButtonFactory.createBigDestructiveButton(text.get(key), assets.getSkin());
        button.setName("leaveTextButton");
        button.addListener(new ActionClickListener() {
            @Override public void onClick() {
                confirmLeave();
            }
        });
        return button;
    }

    /**
     * Unlike leave, overthrow sends its request directly on click with no confirmation step.
     */
    private SoundTextButton createOverthrowButton() {
        LocalizedText text = new LocalizedText(assets, "GuildActions");
        SoundTextButton button = ButtonFactory.createBigSensitiveButton(text.get("overthrow"), assets.getSkin());
        button.setName("overthrowTextButton");
        button.addListener(new ActionClickListener() {
            @Override public void onClick() {
                overthrowLeader();
            }
        });
        return button;
    }

    /**
     * Global-war restrictions are checked first. A non-null pose marks a join already sent, so a
     * second click shows an error instead of sending another request. The join is stored in pose
     * before sending for the same reason. The guild name comes from the guild state's cursor.
     */
    private void joinGuild() {
        if (WarRestrictions.blockIfGlobalWar(game, assets)) {
            return;
        }
        LevelState guild = game.getGuildState();
        if (guild.getPose() != null) {
            LocalizedText text = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(text.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        GuildProtos.GuildRequests.GuildJoinRequest join = GuildProtos.GuildRequests.GuildJoinRequest.newBuilder()
            .setGuildName(guild.getCursor().getName())
            .build();
        guild.setPose(join);
        context.send(GameProto.Request.newBuilder().setGuild(GuildProtos.GuildRequests.newBuilder().setJoin(join)).build());
    }

    /**
     * A non-null theme marks a leave request already sent. The leave is stored there before
     * sending, and then this menu closes.
     */
    private void leaveGuild() {
        LocalizedText status = new LocalizedText(assets, "Status");
        LevelState guild = game.getGuildState();
        if (guild.getTheme() != null) {
            game.showMessage(new ChatMessage(status.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        GuildProtos.GuildRequests.GuildLeaveRequest leave = GuildProtos.GuildRequests.GuildLeaveRequest.getDefaultInstance();
        guild.setTheme(leave);
        context.send(GameProto.Request.newBuilder().setGuild(GuildProtos.GuildRequests.newBuilder().setLeave(leave)).build());
        manager.close(this);
    }

    /**
     * Each open method builds a new panel from the shared session objects, stores it in its field
     * for back handling and pushes it over this menu.
     */
    private void openDescriptionEditor() {
        descriptionPanel = new GuildDescriptionPanel(game, context, assets, profile, screen, manager);
        manager.push(descriptionPanel);
    }

    private void openRoleEditor() {
        rolePanel = new GuildRolePanel(game, context, assets, profile, screen, manager);
        manager.push(rolePanel);
    }

    private void openBadgeEditor() {
        badgePanel = new GuildBadgeTab(game, context, assets, profile, screen, manager);
        manager.push(badgePanel);
    }

    private void openLogs() {
        logsPanel = new GuildLogsTab(game, context, assets, profile, screen, manager);
        manager.push(logsPanel);
    }

    private void openInviteEditor() {
        invitePanel = new GuildInviteWindow(game, context, assets, profile, screen, manager);
        manager.push(invitePanel);
    }

    private void openKickEditor() {
        kickPanel = new GuildKickScreen(game, context, assets, profile, screen, manager);
        manager.push(kickPanel);
    }

    private void openRenameEditor() {
        renamePanel = new RenameGuildRoleScreen(game, context, assets, profile, screen, manager);
        manager.push(renamePanel);
    }

    /**
     * Blocked while an overthrow request is already stored. The request targets findLeader()'s id
     * with the MEMBER role and, like join and leave, is stored before it is sent.
     */
    private void overthrowLeader() {
        LocalizedText status = new LocalizedText(assets, "Status");
        if (game.getGuildState().getOverthrow() != null) {
            game.showMessage(new ChatMessage(status.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        GuildProtos.GuildRequests.GuildOverthrowRequest overthrow = GuildProtos.GuildRequests.GuildOverthrowRequest.newBuilder()
            .setTargetId(findLeader().getId())
            .setRole(GuildProtos.RankTypes.GuildRole.MEMBER)
            .build();
        game.getGuildState().setOverthrow(overthrow);
        context.send(GameProto.Request.newBuilder().setGuild(GuildProtos.GuildRequests.newBuilder().setOverthrow(overthrow)).build());
    }

    /**
     * Builds every editor button up front, then adds only those the player's standing allows.
     * Listeners are attached even to buttons left out of the layout, and those buttons cannot be
     * reached.
     */
    @Override protected Actor createContent() {
        LocalizedText text = new LocalizedText(assets, "GuildActions");
        Skin skin = assets.getSkin();
        SoundTextButton logsButton = ButtonFactory.createBigButton(text.get("logs"), skin);
        logsButton.setName("guildLogsTextButton");
        SoundTextButton inviteButton = ButtonFactory.createBigButton(text.get("invite"), skin);
        inviteButton.setName("inviteTextButton");
        SoundTextButton changeRoleButton = ButtonFactory.createBigButton(text.get("changeRole"), skin);
        changeRoleButton.setName("changeRoleTextButton");
        SoundTextButton kickButton = ButtonFactory.createBigButton(text.get("kick"), skin);
        kickButton.setName("kickTextButton");
        SoundTextButton changeDescriptionButton = ButtonFactory.createBigButton(text.get("changeDescription"), skin);
        changeDescriptionButton.setName("changeDescriptionTextButton");
        SoundTextButton changeBadgeButton = ButtonFactory.createBigButton(text.get("changeBadge"), skin);
        changeBadgeButton.setName("changeGuildBadgeTextButton");
        SoundTextButton renameRoleButton = ButtonFactory.createBigButton(text.get("renameRole"), skin);
        renameRoleButton.setName("renameRoleTextButton");

        boolean isLeader = GuildRoles.isLeader(game);
        boolean isViceLeader = GuildRoles.isViceLeader(game);
        GuildProtos.GuildState.GuildInfo palette = game.getGuildState().getPalette();
        PlayerStats stats = game.getPlayer();
        // Membership compares the player's name against the member-name list, while the cursor
        // check compares the selected guild's name with the player's subtitle.
        boolean isMember = palette.getMemberNamesList().contains(stats.getName());
        boolean isCursorLeader = game.getGuildState().getCursor().getName().equals(stats.getSubtitle());

        Table actions = new Table();
        actions.add(logsButton).row();
        // The join button is shown when the player's name is in that list.
        if (isMember) {
            actions.add(createJoinButton()).padTop(4).row();
        }
        if (isCursorLeader) {
            actions.add(createLeaveButton()).padTop(4).row();
        }
        if (canOverthrow()) {
            actions.add(createOverthrowButton()).padTop(4).row();
        }
        // Description, badge and role renaming are shown only to the leader.
        if (isLeader) {
            actions.add(changeDescriptionButton).padTop(4).row();
            actions.add(changeBadgeButton).padTop(4).row();
            actions.add(renameRoleButton).padTop(4).row();
        }

        // Invite, role change and kick form a second column for leaders and vice leaders.
        Table leaderActions = new Table();
        if (isLeader | isViceLeader) {
            leaderActions.add(inviteButton).padTop(4).row();
            leaderActions.add(changeRoleButton).padTop(4).row();
            leaderActions.add(kickButton).padTop(4).row();
        }

        logsButton.addListener(new ActionClickListener() {
            @Override public void onClick() {
                openLogs();
            }
        });
        inviteButton.addListener(new ActionClickListener() {
            @Override public void onClick() {
                openInviteEditor();
            }
        });
        changeRoleButton.addListener(new ActionClickListener() {
            @Override public void onClick() {
                openRoleEditor();
            }
        });
        kickButton.addListener(new ActionClickListener() {
            @Override public void onClick() {
                openKickEditor();
            }
        });
        changeDescriptionButton.addListener(new ActionClickListener() {
            @Override public void onClick() {
                openDescriptionEditor();
            }
        });
        changeBadgeButton.addListener(new ActionClickListener() {
            @Override public void onClick() {
                openBadgeEditor();
            }
        });
        renameRoleButton.addListener(new ActionClickListener() {
            @Override public void onClick() {
                openRenameEditor();
            }
        });

        Table root = new Table();
        root.add(actions).top();
        // The second column is added only when it has buttons, so ordinary members get a single
        // column with no extra left padding.
        if (leaderActions.hasChildren()) {
            root.add(leaderActions).padLeft(4).top();
        }
        return root;
    }

    @Override protected String getTitle() {
        LocalizedText text = new LocalizedText(assets, "GuildActions");
        return text.get("title");
    }

    /**
     * Passes each frame on to every sub-panel opened from this menu. Fields still null are skipped.
     */
    @Override protected void onBackPressed() {
        if (logsPanel != null) {
            logsPanel.handleBack();
        }
        if (invitePanel != null) {
            invitePanel.handleBack();
        }
        if (rolePanel != null) {
            rolePanel.handleBack();
        }
        if (kickPanel != null) {
            kickPanel.handleBack();
        }
        if (descriptionPanel != null) {
            descriptionPanel.handleBack();
        }
        if (badgePanel != null) {
            badgePanel.handleBack();
        }
        if (renamePanel != null) {
            renamePanel.handleBack();
        }
    }

    @Override public Image createTitleImage() {
        Skin skin = assets.getSkin();
        return new Image(skin.getRegion("icon_guild"));
    }

    public GuildActionsPanel(GameSession game, DeadlineChannel context, Assets assets, UserSettings userSettings, AppContext profile, DialogManager screen) {
        super(game, context, assets, userSettings, profile, screen);
    }
}
