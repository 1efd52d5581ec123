/*
 * Wraps a ChatPane in a skinned frame so it can be shown as an overlay panel, and forwards
 * MessageCallback events to it. The pane is built in the constructor, so createContent, openChat
 * and the callbacks can all be used as soon as the panel exists. onMessage passes its string to
 * selectChat, onConfirm calls selectNext, and onCancel gives focus back to the pane.
 */
package game.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.game.ui.ChatPane;
import app.game.ui.WidgetState;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import dialog.DialogManager;
import game.MessageCallback;
import game.UserSettings;

public class ChatPanel extends OverlayPanel implements MessageCallback {

  private final ChatPane chat;

  public ChatPanel(
      GameSession session,
      DeadlineChannel connection,
      Stage mainStage,
      Stage overlaysStage,
      Assets assets,
      AppContext settings,
      UserSettings config,
      DialogManager state) {
    super(session, mainStage, overlaysStage, assets, settings, config, state);
    // The pane is constructed with its hidden, disabled and highlighted flags all set to true, and
    // these options are passed only once.
    WidgetState opts = new WidgetState().setHidden(true).setDisabled(true).setHighlighted(true);
    chat = new ChatPane(session, connection, assets, config, settings, state, opts);
  }

  @Override
  public void onMessage(String c) {
    chat.selectChat(c);
  }

  @Override
  public void onCancel() {
    chat.requestFocus();
  }

  @Override
  protected Actor createContent() {
    Skin n = assets.getSkin();
    Table frame = new Table(n);
    frame.setBackground("panel");
    // grow() lets the pane fill the whole cell, leaving a 2-unit gap inside the "panel"
    // background.
    frame.add(chat.getContent()).grow().pad(2);
    return frame;
  }

  @Override
  public void onConfirm() {
    chat.selectNext();
  }

  /**
   * Delegates to the pane's update; nothing else in this panel changes.
   */
  public void openChat() {
    chat.update();
  }
}
