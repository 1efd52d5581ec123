/*
 * Shows a server-sent captcha prompt as a non-modal dialog and sends the player's answer back.
 * show takes the pending message out of the session, so each message builds one dialog. The
 * button's callback then hides that dialog and wraps its answer in a client request on the
 * channel. Only one dialog is kept in the field, and an older one is hidden whenever a new message
 * arrives.
 */
package app.ui2;

import app.assets.Assets;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.ui.AnimatedDialog;
import app.ui.LabelHelper;
import app.ui.RecordingButton;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import database2.GameProto;
import database2.RequestProto;
import database2.RequestProto.MailPlayer;
import game.ActorColors;
import game.Language;
import game.LocalizedText;
import game.UserSettings;

public class CaptchaDialog {

  private final GameSession gameState;
  private final DeadlineChannel messenger;
  private final Assets assets;
  private final UserSettings localization;
  private final Stage stage;

  /**
   * Null until the first message is shown; after that it holds the most recent dialog, even once
   * that dialog is hidden.
   */
  private AnimatedDialog captchaDialog;

  public CaptchaDialog(GameSession gameState, DeadlineChannel messenger, Assets assets,
      UserSettings localization, Stage stage) {
    this.gameState = gameState;
    this.messenger = messenger;
    this.assets = assets;
    this.localization = localization;
    this.stage = stage;
  }

  /**
   * Callback handed to the button, which supplies the answer; the dialog is hidden before the
   * answer is wrapped and sent.
   */
  private void hideAndSubmit(RequestProto.Group2 answer) {
    captchaDialog.hide();

    sendCaptchaAnswer(answer);
  }

  private void sendCaptchaAnswer(RequestProto.Group2 request) {
    messenger.send(GameProto.Request.newBuilder()
        .setClientRequest(RequestProto.ClientRequest.newBuilder()
            .setCaptcha(request))
        .build());
  }

  public void show() {
    // An existing dialog is raised even when no new message is waiting, in which case the method
    // stops at the null check below.
    if (captchaDialog != null) {
      captchaDialog.toFront();
    }
    MailPlayer message = gameState.getCaptchaMessage();
    if (message == null) {
      return;
    }
    // Clearing the message consumes it, so later calls do not rebuild the same prompt.
    gameState.setCaptchaMessage(null);

    if (captchaDialog != null) {
      captchaDialog.hide();
    }

    LocalizedText global = new LocalizedText(assets, "Captcha");
    Skin skin = assets.getSkin();
    Language language = localization.getLanguage();

    // Each text uses the message's translated field when that field is set and falls back to the
    // localized Captcha default otherwise.
    String title = message.hasFirst() ? language.translate(message.getFirst()) : global.get("title");
    String text = message.hasSecond() ? language.translate(message.getSecond()) : global.get("text");
    String labelText = message.hasThird() ? language.translate(message.getThird()) : global.get("label");

    captchaDialog = new AnimatedDialog(title, skin, "semiTransparentNoStageBackground");
    captchaDialog.setModal(false);
    captchaDialog.setKeepWithinStage(true);

    Label label = LabelHelper.wrapLabel(new Label(text, skin, "small"));
    RecordingButton button = new RecordingButton(labelText, skin, this::hideAndSubmit);
    button.setName("button");
    ActorColors.setYellow(button.getLabel());

    Table content = captchaDialog.getContentTable();
    content.add(label).prefWidth(302).row();
    content.add(button).padTop(4).row();
    captchaDialog.show(stage);
  }
}
