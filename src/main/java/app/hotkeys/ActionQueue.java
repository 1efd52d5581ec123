/*
 * Opens the hotkey editing dialogs and keeps the session's editing flag in step with whichever
 * dialog is on top. Each start method builds a fresh dialog, remembers it in its field and passes
 * it to queueAction, which either pushes it above the misc tab or swaps it in for the current
 * dialog, depending on canAct. flush recomputes the editing flag from the dialog manager's current
 * dialog, closes every remembered dialog once editing is off, then calls handleBack on each
 * remembered dialog.
 */
package app.hotkeys;

import game.UserSettings;

import app.screen.AttackOptionsTab;
import app.screen.HotkeyTab;
import app.screen.HotkeyGroupPanel;
import app.screen.MiscScreen;
import app.screen.TargetFriendPanel;
import app.screen.TouchpadSettingsScreen;

import app.assets.Assets;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import dialog.BaseDialog;
import dialog.DialogManager;

public class ActionQueue {
	private final Assets assets;
	private final GameSession session;
	private final DeadlineChannel channel;
	private final AppContext appContext;
	private final UserSettings settings;
	private HotkeyTab moveAction;
	private HotkeyGroupPanel attackAction;
	private AttackOptionsTab skillAction;
	private TargetFriendPanel itemAction;
	private TouchpadSettingsScreen restAction;
	private final DialogManager dialogManager;

	public ActionQueue(Assets assets, GameSession session, DeadlineChannel channel, AppContext appContext,
			UserSettings settings, DialogManager dialogManager) {
		this.assets = assets;
		this.session = session;
		this.channel = channel;
		this.appContext = appContext;
		this.settings = settings;
		this.dialogManager = dialogManager;
	}

	/**
	 * True when the edit-hotkeys icon setting is off; queueAction and updateCurrent both branch on
	 * it.
	 */
	private boolean canAct() {
		return !settings.isShowEditHotkeysIcon();
	}

	// Stacks the dialog on top of the misc screen, or replaces the current dialog when stacking is off.
	private void queueAction(BaseDialog action) {
		MiscScreen miscScreen = this.dialogManager.getServices().getMiscTab();
		BaseDialog current = this.dialogManager.getCurrent();
		boolean push = current == miscScreen;
		// When the misc tab is not already on top, it is swapped in first so the new dialog is
		// pushed directly above it. For example, with some other dialog on top, that dialog is
		// replaced by the misc tab and the new one is then pushed, leaving two levels.
		if (!push && canAct()) {
			this.dialogManager.replace(miscScreen);
		}
		if (canAct()) {
			this.dialogManager.push(action);
		} else {
			this.dialogManager.replace(action);
		}
	}

	/**
	 * Sets the session's editing flag from the dialog stack. A pending edit while editing takes
	 * priority: editing is switched off and all dialogs are closed without looking at the stack.
	 * Otherwise, with canAct true, editing stays on only while the top dialog is the misc tab or
	 * one of the five remembered dialogs; with canAct false the flag is left as it was.
	 */
	private void updateCurrent() {
		if (session.hasPendingEdit() && session.isEditing()) {
			session.setEditing(false);
			dialogManager.closeAll();
			return;
		}
		if (!canAct()) {
			return;
		}
		BaseDialog current = dialogManager.getCurrent();
		boolean skill = moveAction != null && current == moveAction;
		boolean attack = attackAction != null && current == attackAction;
		boolean ability = skillAction != null && current == skillAction;
		boolean item = itemAction != null && current == itemAction;
		boolean rest = restAction != null && current == restAction;
		boolean none = current == dialogManager.getServices().getMiscTab();
		session.setEditing(none || skill || attack || ability || item || rest);
	}

	/**
	 * Each start call overwrites the remembered dialog of its kind, so updateCurrent and flush
	 * only recognise the most recently opened one.
	 */
	public void startMove(AttackOptionsTab.SizeListener listener) {
		skillAction = new AttackOptionsTab(session, channel, assets, settings, appContext, dialogManager, listener);
		queueAction(skillAction);
	}

	public void startAttack(HotkeyState target, HotkeyGroupPanel.GroupActionListener listener) {
		attackAction = new HotkeyGroupPanel(session, assets, settings, appContext, dialogManager, target, listener);
		queueAction(attackAction);
	}

	public void startSkill(final SkillSlotView view, HotkeyTab.HotkeyListener listener) {
		moveAction = new HotkeyTab(session, channel, assets, settings, appContext, dialogManager, view, listener);
		queueAction(moveAction);
	}

	public void startItem(TargetFriendPanel.ButtonSizeListener listener) {
		itemAction = new TargetFriendPanel(session, channel, assets, settings, appContext, dialogManager, listener);
		queueAction(itemAction);
	}

	public void startRest() {
		restAction = new TouchpadSettingsScreen(session, channel, assets, settings, appContext, dialogManager);
		queueAction(restAction);
	}

	public void flush() {
		updateCurrent();
		// Closing happens only once editing is off; while editing continues, the dialogs stay
		// open.
		if (!session.isEditing() && moveAction != null) {
			dialogManager.close(moveAction);
		}
		if (!session.isEditing() && attackAction != null) {
			dialogManager.close(attackAction);
		}
		if (!session.isEditing() && skillAction != null) {
			dialogManager.close(skillAction);
		}
		if (!session.isEditing() && itemAction != null) {
			dialogManager.close(itemAction);
		}
		if (!session.isEditing() && restAction != null) {
			dialogManager.close(restAction);
		}
		// The fields are never cleared, so handleBack runs on every remembered dialog, including
		// those just closed above, whatever the editing flag.
		if (moveAction != null) {
			moveAction.handleBack();
		}
		if (attackAction != null) {
			attackAction.handleBack();
		}
		if (skillAction != null) {
			skillAction.handleBack();
		}
		if (itemAction != null) {
			itemAction.handleBack();
		}
		if (restAction != null) {
			restAction.handleBack();
		}
	}
}
