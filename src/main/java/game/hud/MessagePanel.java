/*
 * Shows the session's latest chat message as a panel with a title label and, when the message has
 * text, a dismiss button. update compares the latest message by identity with the one last shown
 * and rebuilds only on change. It resets the label, then either fades the panel out or sets the
 * title, adds the button and fades in. Severity picks a label effect built from actions that end
 * by re-laying out the label.
 */
package game.hud;

import app.effects.ChatMessage;
import app.effects.ChatMessage.MessageLevel;
import app.hud.TouchUtil;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ActionUtils;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import game.ActorColors;
import game.UserSettings;

import app.stage.GameSession;
import app.assets.Assets;

public class MessagePanel extends OverlayPanel {
  /**
   * Reused to measure the wrapped title each time the text changes.
   */
  private final GlyphLayout glyphLayout = new GlyphLayout();

  private Table mainTable;
  private Label statusLabel;
  private ChatMessage currentMessage;

  public MessagePanel(GameSession session, Stage appStage, Stage gamePlayStage, Assets assets, AppContext state, UserSettings settings) {
    super(session, appStage, gamePlayStage, assets, state, settings, null);
  }

  private void addDismissButton() {
    ChatMessage currentMessage = session.getLatestMessage();
    // A message with empty text gets no button, leaving just the title.
    if (currentMessage.getMessage().isEmpty()) return;
    Skin skin = assets.getSkin();
    Actor dismissButton;
    // Critical messages get the destructive button style; all others get the short button.
    boolean isCritical = currentMessage.getSeverity() == MessageLevel.CRITICAL;

    if (isCritical) {
      dismissButton = ButtonFactory.createShortDestructiveButton(
          currentMessage.getMessage(),
          skin
      );
    } else {
      dismissButton = ButtonFactory.createShortButton(
          currentMessage.getMessage(),
          skin
      );
    }
    dismissButton.setName("dismissButton");
    mainTable.add(dismissButton).padTop(4);
    dismissButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        session.showMessage(null);
        currentMessage.getAction().run();
      }
    });
  }

  private Action alertPulse() {
    return wrapWithCallback(
        wrapWithShake(
            ActionUtils.flash(ActorColors.YELLOW, 0.5f)));
  }

  /**
   * Actions.color leaves the label red when it finishes; resetLabel sets it back to white when the
   * next message arrives.
   */
  private Action criticalFlash() {
    return wrapWithCallback(
        wrapWithShake(
            Actions.color(ActorColors.RED, 0.25f)));
  }

  private Action errorPulse() {
    return wrapWithCallback(
        wrapWithShake(
            ActionUtils.flash(ActorColors.RED, 0.5f)));
  }

  /**
   * Runs the effect and the shake together. This wrapper already appends relayout, so the callers'
   * outer wrapWithCallback runs relayout a second time at the end.
   */
  private Action wrapWithShake(Action action) {
    return wrapWithCallback(
        Actions.parallel(
            action,
            ActionUtils.shake(
                0.5f,
                4,
                5)));
  }

  private Action wrapWithCallback(Action action) {
    return Actions.sequence(
        action,
        Actions.run(this::relayout)
    );
  }

  /**
   * invalidateHierarchy makes the label and its parents lay out again on the next pass.
   */
  private void relayout() {
    statusLabel.invalidateHierarchy();
  }

  /**
   * Cancels any effect still running from the previous message and restores white, so a red tint
   * does not carry over.
   */
  private void resetLabel() {
    statusLabel.clearActions();
    statusLabel.setColor(Color.WHITE);
    statusLabel.invalidateHierarchy();
  }

  /**
   * The text is measured with wrapping at 800 px, and the label's cell is set to the measured
   * width plus 16; a title measuring 300 px gets a 316 px cell. Clearing mainTable also drops the
   * previous dismiss button, so addDismissButton has to run after this.
   */
  private void setMessageText(String text) {
    statusLabel.setText(text);
    statusLabel.validate();
    BitmapFont font = statusLabel.getStyle().font;
    final float WIDTH = 800;

    glyphLayout.setText(
        font,
        text,
        Color.WHITE,
        WIDTH,
        Align.center,
        true
    );
    mainTable.clearChildren();
    mainTable.add(statusLabel).width(glyphLayout.width + 16).row();
  }

  @Override
  protected Actor createContent() {
    Skin skin = assets.getSkin();
    // The label ignores touches and wraps its text.
    statusLabel = LabelHelper.wrapLabel(TouchUtil.disableTouch(new Label(
        "",
        skin, "small"
    )));
    statusLabel.setName("statusLabel");
    mainTable = new Table(skin).pad(8);
    mainTable.setName("mainTable");
    mainTable.setBackground("panel");
    // Starts hidden; update makes it visible when a message arrives.
    mainTable.setVisible(false);
    return mainTable;
  }

  public void update() {
    ChatMessage message = session.getLatestMessage();
    // Reference comparison: the same message object returns early, so effects are not restarted
    // each frame.
    if (currentMessage == message) return;
    currentMessage = message;

    // Stops a fade still running from the previous change, so a pending fade-out cannot hide the
    // table after a new message appears.
    mainTable.clearActions();

    resetLabel();

    if (currentMessage == null) {
      mainTable.addAction(Actions.sequence(
          Actions.fadeOut(0.25f),
          Actions.visible(false)
      ));
    } else {
      setMessageText(currentMessage.getTitle());
      addDismissButton();
      mainTable.setVisible(true);
      mainTable.addAction(
          Actions.fadeIn(0.25f)
      );

      // Other severities get no label effect.
      if (currentMessage.getSeverity() == MessageLevel.ERROR) {
        statusLabel.addAction(errorPulse());
      } else if (currentMessage.getSeverity() == MessageLevel.ALERT) {
        statusLabel.addAction(alertPulse());
      } else if (currentMessage.getSeverity() == MessageLevel.CRITICAL) {
        statusLabel.addAction(criticalFlash());
      }
    }
  }
}
