/*
 * Dispatches a pressed key code to the client action bound to it in the user settings. onKey first
 * checks the follow key, then passes the key on to handleHotkey. handleHotkey refreshes the
 * creature panel and, only outside the intro, opens or closes windows, moves through chat, takes
 * screenshots or clears the attack target. Window and chat actions share one unlock check, which
 * uses a clock created with this handler.
 */
package app.ui2;

import app.settings.InterfaceProto.ButtonList.ButtonId;

import database2.GameProto.Request;
import database2.CacheProto.GameEvent;
import database2.CacheProto.LongValue;

import game.Clock;
import game.ClientAction;
import game.LocalizedText;
import game.MessageCallback;
import game.UserSettings;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.hotkeys.CreaturePanel;
import app.hotkeys.FriendTargetPanel;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.stage.IntroState;
import app.hud.ContainerLockRules;
import app.hud.FollowModes;

import dialog.BaseDialog;
import dialog.DialogManager;
import dialog.ScreenServices;

import screenshot.ScreenshotTaker;

public class HotkeyHandler {
    private final UserSettings state;
    private final GameSession player;
    private final ScreenshotTaker analytics;
    private final Assets assets;
    private final DeadlineChannel connection;
    private final CreaturePanel combat;
    private final FriendTargetPanel friends;
    private final PulsingValue chatFallback;
    private final DialogManager windows;
    private final Clock session;

    public HotkeyHandler(UserSettings state, GameSession player, ScreenshotTaker analytics,
                         Assets assets, DeadlineChannel connection,
                         CreaturePanel combat, FriendTargetPanel friends,
                         PulsingValue chatFallback, DialogManager windows) {
        this.state = state;
        this.player = player;
        this.analytics = analytics;
        this.assets = assets;
        this.connection = connection;
        this.combat = combat;
        this.friends = friends;
        this.chatFallback = chatFallback;
        this.windows = windows;
        this.session = new Clock();
    }

    private void resetAttackTarget() {
        // -1 means no target, and when no target is set no packet is sent.
        if (this.player.getTargets().getPrimaryId() == -1L) {
            return;
        }

        this.player.getTargets().setPrimaryId(-1L);

        // The server is told about the cleared target through an attack event that carries -1.
        LongValue longValue = LongValue.newBuilder().setValue(-1L).build();
        GameEvent event = GameEvent.newBuilder().setAttack(longValue).build();
        Request request = Request.newBuilder().setGameEvent(event).build();
        this.connection.send(request);
    }

    private void toggleWindow(final BaseDialog dialog, final ButtonId buttonId) {
        if (!this.canUseChat(buttonId)) {
            return;
        }

        // Pressing the key for the dialog already shown closes it. Otherwise the dialog replaces
        // whatever dialog is current.
        if (this.windows.getCurrent() == dialog) {
            this.windows.close(dialog);
        } else {
            this.windows.replace(dialog);
        }
    }

    private boolean canUseChat(final ButtonId buttonId) {
        // True when the setting unlocks all containers, or when the lock rules allow the button
        // for this player at the handler's clock time. Every window toggle uses this same check.
        return this.state.isUnlockAllContainers() || ContainerLockRules.isUnlocked(buttonId, this.player, this.session);
    }

    private void handleChatKey(int keyCode) {
        if (keyCode != this.state.getShortcutKey(ClientAction.CHAT)) {
            return;
        }

        final MessageCallback callback = this.windows.getServices().getChatTab();
        // If the skin callback is not a BaseDialog (the chat is docked), the docked chat toggles
        // its height instead of a window opening.
        if (callback instanceof BaseDialog) {
            this.toggleWindow((BaseDialog) callback, ButtonId.CHAT_BUTTON_ID);
        } else {
            this.chatFallback.togglePulse();
        }
    }

    private void handleWindowKey(int keyCode, final ClientAction action,
                                  final BaseDialog dialog, final ButtonId buttonId) {
        if (keyCode == this.state.getShortcutKey(action)) {
            this.toggleWindow(dialog, buttonId);
        }
    }

    private void takeScreenshot() {
        this.analytics.captureTo("screenshot");

        final LocalizedText locale = new LocalizedText(this.assets, "Status");
        final ChatMessage chat = new ChatMessage(locale.get("screenshotTaken"));
        this.player.showMessage(chat);
    }

    private void handleFollowKey(int keyCode) {
        if (keyCode != this.state.getShortcutKey(ClientAction.FOLLOW)) {
            return;
        }

        final int modesLength = GameSession.FollowMode.values().length;
        // Steps to the next follow mode and wraps around. With three modes, the last one goes back
        // to the first.
        final int index = (this.player.getFollowMode().ordinal() + 1) % modesLength;

        final LocalizedText locale = new LocalizedText(this.assets, "Status");
        FollowModes.applyFollowMode(GameSession.FollowMode.values()[index],
                this.player, locale);
    }

    private void handleHotkey(int keyCode) {
        // This runs before the intro check, so the creature panel refreshes even during the intro.
        if (keyCode == this.state.getShortcutKey(ClientAction.ATTACK_CREATURE)) {
            this.combat.refresh();
        }

        final IntroState introState = this.player.getIntroState();
        // In any intro state, the window, chat and other keys below are ignored.
        if (introState != IntroState.NONE) {
            return;
        }

        final MessageCallback callback = this.windows.getServices().getChatTab();
        final ScreenServices services = this.windows.getServices();

        this.handleChatKey(keyCode);
        this.handleWindowKey(keyCode, ClientAction.INVENTORY,
                services.getInventoryTab(), ButtonId.INVENTORY_BUTTON_ID);
        this.handleWindowKey(keyCode, ClientAction.MINIMAP,
                services.getMinimapTab(), ButtonId.MAP_BUTTON_ID);
        this.handleWindowKey(keyCode, ClientAction.CONTAINERS,
                services.getContainersTab(), ButtonId.CONTAINERS_BUTTON_ID);
        this.handleWindowKey(keyCode, ClientAction.OPTIONS,
                services.getMiscTab(), ButtonId.MISC_BUTTON_ID);

        // START_MESSAGE and NEXT_CHAT act only when the chat button is unlocked. The other
        // branches of the chain skip this check.
        boolean allowChat = this.canUseChat(ButtonId.CHAT_BUTTON_ID);
        if (keyCode == this.state.getShortcutKey(ClientAction.TARGET_FRIEND)) {
            this.friends.updateLayout();
        } else if (keyCode == this.state.getShortcutKey(ClientAction.CLOSE_WINDOW)) {
            // Closes whichever dialog is current at the moment of the key press.
            this.windows.close(this.windows.getCurrent());
        } else if (keyCode == this.state.getShortcutKey(ClientAction.START_MESSAGE) && allowChat) {
            callback.onCancel();
        } else if (keyCode == this.state.getShortcutKey(ClientAction.NEXT_CHAT) && allowChat) {
            callback.onConfirm();
        } else if (keyCode == this.state.getShortcutKey(ClientAction.SCREENSHOT)) {
            this.takeScreenshot();
        } else if (keyCode == this.state.getShortcutKey(ClientAction.CANCEL_ATTACK)) {
            this.resetAttackTarget();
        }
    }

    public void onKey(int keyCode) {
        // The follow key is handled first and is not subject to the intro check.
        this.handleFollowKey(keyCode);
        this.handleHotkey(keyCode);
    }
}
