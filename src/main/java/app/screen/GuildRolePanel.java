/*
 * Lets a guild member pick a listed player and a new guild role, then sends a role-change request
 * over the channel. The guild snapshot from the session fills both dropdowns, and each change in
 * either dropdown re-runs updateButtonState to decide whether the button is usable. A click goes
 * through confirmRoleChange, which asks for confirmation only when the current player is the
 * leader and the chosen role is LEADER, and then reaches changeMemberRole. The guild state's
 * anchor holds the one pending change, and while it is set any further request is refused with an
 * error message.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.game.ui.GuildRoles;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.SoundTextButton;

import database2.GameProto;
import database2.GuildProtos.GuildRequests;
import database2.GuildProtos.GuildRequests.ChangeMemberRole;
import database2.GuildProtos.GuildState.GuildInfo;
import database2.GuildProtos.GuildState.GuildInfo.GuildMember;
import database2.GuildProtos.RankTypes.GuildRole;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.EnumTranslations;
import game.LocalizedText;
import game.UserSettings;

public class GuildRolePanel extends TemplateDialog {
	private SelectBox<String> playersSelect;
	private SelectBox<String> rolesSelect;
	private SoundTextButton changeRoleButton;
	private AnimatedDialog confirmDialog;

	public GuildRolePanel(
			GameSession game,
			DeadlineChannel context,
			Assets assets,
			UserSettings profile,
			AppContext screen,
			DialogManager manager) {
		super(game, context, assets, profile, screen, manager);
	}

	private void changeMemberRole(String playerName, GuildRole role) {
		LocalizedText loc = new LocalizedText(assets, "Status");
		// A non-null anchor means an earlier change has not been cleared yet, so this request is
		// dropped rather than sent alongside it.
		if (game.getGuildState().getAnchor() != null) {
			ChatMessage message = new ChatMessage(loc.get("notPossible"), ChatMessage.MessageLevel.ERROR);
			game.showMessage(message);
			return;
		}
		ChangeMemberRole change = ChangeMemberRole.newBuilder().setPlayer(playerName).setRole(role).build();
		// The anchor is stored before sending, so a second click that arrives before any reply
		// hits the guard above.
		game.getGuildState().setAnchor(change);
		GuildRequests.Builder request = GuildRequests.newBuilder().setChangeMemberRole(change);
		GameProto.Request requestHolder = GameProto.Request.newBuilder().setGuild(request).build();
		context.send(requestHolder);
	}

	private GuildRole selectedRole() {
		// The role list leaves UNKNOWN out, so adding one maps list index 0 to role number 1,
		// index 1 to number 2, and so on. This only lines up if the remaining enum values are
		// numbered consecutively from 1 in declaration order.
		return GuildRole.forNumber(rolesSelect.getSelectedIndex() + 1);
	}

	private void changeRoleNow(String playerName, GuildRole role) {
		changeMemberRole(playerName, role);
	}

	private void confirmRoleChange(String playerName, GuildRole role) {
		// Only a leader handing LEADER to someone is confirmed first; every other combination is
		// sent at once.
		boolean needsConfirm = GuildRoles.isLeader(game) && role == GuildRole.LEADER;
		if (!needsConfirm) {
			changeMemberRole(playerName, role);
			return;
		}
		String text = new LocalizedText(assets, "ChangeGuildMemberRole").get("confirmNewLeader");
		// The confirm dialog is kept in a field so onHiding can close it when this panel goes
		// away.
		confirmDialog = ConfirmDialogs.replaceConfirmText(
				confirmDialog,
				stage,
				assets,
				text,
				() -> changeRoleNow(playerName, role)
		);
	}

	private void updateButtonState() {
		GuildInfo guild = game.getGuildState().getPalette();
		String selectedName = playersSelect.getSelected();
		GuildRole selectedRole = GuildRoles.findRoleByName(guild, selectedName);
		GuildRole myRole = GuildRoles.findRoleByName(guild, game.getPlayer().getName());
		boolean invalid = (selectedRole == GuildRole.UNKNOWN);
		// Role numbers are compared directly. If the selected member's current number is equal to
		// or above the viewer's, the change is blocked.
		boolean notHigher = selectedRole.getNumber() >= myRole.getNumber();
		// This check uses the role picked in the second dropdown, not the member's current role.
		// For example, with the viewer at number 3, choosing a role numbered 4 disables the
		// button.
		boolean tooHigh = selectedRole().getNumber() > myRole.getNumber();
		changeRoleButton.setDisabled((invalid || notHigher) || tooHigh);
	}

	@Override
	public void onHiding() {
		if (confirmDialog != null) {
			confirmDialog.hide();
		}
	}

	@Override
	protected Actor createContent() {
		LocalizedText loc = new LocalizedText(assets, "ChangeGuildMemberRole");
		Skin skin = assets.getSkin();
		GuildInfo guild = game.getGuildState().getPalette();
		Array<String> names = new Array<>();
		// Invited names are added after current members and then sorted together, so pending
		// invitees also show up in the player list.
		for (GuildMember member : guild.getMembersList()) {
			names.add(member.getName());
		}
		for (String pending : guild.getInvitedNamesList()) {
			names.add(pending);
		}
		names.sort();
		playersSelect = new SelectBox<>(skin);
		playersSelect.setName("playersSelectBox");
		playersSelect.setItems(names);
		EnumTranslations enums = new EnumTranslations(assets);
		Array<String> roleNames = new Array<>();
		for (GuildRole role : GuildRole.values()) {
			if (role != GuildRole.UNKNOWN) {
				roleNames.add(GuildRoles.getRoleName(enums, role, guild));
			}
		}
		rolesSelect = new SelectBox<>(skin);
		rolesSelect.setName("rolesSelectBox");
		rolesSelect.setItems(roleNames);
		changeRoleButton = ButtonFactory.createBigButton(loc.get("changeRole"), assets.getSkin());
		changeRoleButton.setName("changeRoleTextButton");
		Table content = new Table();
		content.add(new Label(loc.get("player"), skin, "small")).row();
		content.add(playersSelect).width(302).row();
		content.add(new Label(loc.get("newRole"), skin, "small")).padTop(4).row();
		content.add(rolesSelect).width(302).row();
		content.add(changeRoleButton).padTop(4).row();
		// Runs once before the listeners are attached, so the button starts in the correct enabled
		// state for the default selections.
		updateButtonState();
		playersSelect.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				updateButtonState();
			}
		});
		rolesSelect.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				updateButtonState();
			}
		});
		changeRoleButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				String playerName = playersSelect.getSelected();
				confirmRoleChange(playerName, selectedRole());
			}
		});
		return content;
	}

	@Override
	protected String getTitle() {
		return new LocalizedText(assets, "ChangeGuildMemberRole").get("title");
	}

	@Override
	public Image createTitleImage() {
		return new Image(assets.getSkin().getRegion("icon_guild"));
	}
}
