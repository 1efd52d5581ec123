/*
 * Shows a ChatPane inside a dialog and lets message callbacks steer it. The pane is built once in
 * the constructor; createContent hands out its content and back presses go to its update.
 * onMessage and onCancel first make this dialog the manager's current one, then switch channel or
 * give focus; onConfirm acts only if it already is current.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.assets.Assets;
import app.game.ui.ChatPane;
import app.game.ui.WidgetState;
import app.hud.ScreenLayout;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.LocalizedText;
import game.MessageCallback;
import game.UserSettings;

/**
 * Dialog wrapping a ChatPane, which also receives message callbacks.
 */
public class ChatTab extends TemplateDialog implements MessageCallback {

    /**
     * The one pane behind this dialog's content, back handling and callbacks.
     */
    private final ChatPane chatPanel;

    public ChatTab(
            GameSession screen,
            DeadlineChannel context,
            Assets assets,
            UserSettings profile,
            AppContext game,
            DialogManager manager
    ) {
        super(screen, context, assets, profile, game, manager, true);
        // Locked always; selected only on desktop for players of level 50 or more, so a level 49
        // desktop player or any non-desktop player starts unselected.
        WidgetState params = new WidgetState()
                .setLocked(true)
                .setSelected(ScreenLayout.isDesktop() && screen.getPlayer().getLevel() >= 50);
        this.chatPanel = new ChatPane(screen, context, assets, profile, game,
                manager, params);
    }

    @Override
    public void onMessage(String channel) {
        // Brings this panel to the front before acting, so the channel switch happens in the
        // visible panel.
        if (manager.getCurrent() != this) {
            manager.replace(this);
        }
        chatPanel.selectChat(channel);
    }

    @Override
    public void onCancel() {
        // Same bring-forward as onMessage, then the pane takes focus instead of switching channel.
        if (manager.getCurrent() != this) {
            manager.replace(this);
        }
        chatPanel.requestFocus();
    }

    @Override
    public void onConfirm() {
        // Unlike the other callbacks, this one never brings the panel forward. It acts only when
        // the panel is already current.
        if (manager.getCurrent() == this) {
            chatPanel.selectNext();
        }
    }

    @Override
    protected Actor createContent() {
        return chatPanel.getContent();
    }

    @Override
    protected String getMusicName() {
        return "chat";
    }

    @Override
    protected String getTitle() {
        return new LocalizedText(assets, "Chat").get("title");
    }

    @Override
    protected boolean doHandleBack() {
        // Back handling is left to the pane; its update result is returned unchanged.
        return chatPanel.update();
    }

    @Override
    public Image createTitleImage() {
        Skin skin = assets.getSkin();
        return new Image(skin.getRegion("icon_chat"));
    }

}
