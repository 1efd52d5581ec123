/*
 * Dialog for filing a report: the player picks a type from a select box built from the ReportType
 * enum, writes a message, and sends both as a client request carrying the entry given at
 * construction. createContent builds the widgets and wires the listeners. The create button stays
 * disabled until the message has at least 5 characters. sendReport checks the player's level, an
 * already recorded report and the byte size before sending. After sending, it records the setting
 * in the report state and closes the dialog.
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

import database2.RequestProto;
import database2.GameProto;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.EnumTranslations;
import game.Formatter;
import game.LocalizedText;
import game.UserSettings;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.network.DeadlineChannel;
import app.state.Settings;
import app.state2.AppContext;
import app.stage.GameSession;
import app.text.MultiLineTextField;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.HintLabels;
import app.ui.SoundTextButton;

public class CreateReportPanel extends TemplateDialog {

  /**
   * Sent as the name of the report setting. The short constructor passes the proto default
   * instance instead.
   */
  private final RequestProto.Report.Entry entry;
  private SelectBox<String> reportTypeBox;
  private MultiLineTextField messageTextArea;

  public CreateReportPanel(GameSession screen, DeadlineChannel channel, Assets assets, UserSettings settings, AppContext context, DialogManager manager) {
    this(screen, channel, assets, settings, context, manager, RequestProto.Report.Entry.getDefaultInstance());
  }

  public CreateReportPanel(GameSession screen, DeadlineChannel channel, Assets assets, UserSettings settings, AppContext context, DialogManager manager, RequestProto.Report.Entry entry) {
    super(screen, channel, assets, settings, context, manager);
    this.entry = entry;
  }

  private void sendReport() {
    // Players below level 5 get an error chat message and nothing is sent.
    if (game.getPlayer().getLevel() < 5) {
      LocalizedText text = new LocalizedText(assets, "Status");
      game.showMessage(new ChatMessage(text.get("levelTooLowToCreateReport"), ChatMessage.MessageLevel.ERROR));
      return;
    }
    Settings reports = game.getReportState();
    // A non-null sheet is the setting recorded by an earlier send, so only one report can be
    // recorded at a time.
    if (reports.getSheet() != null) {
      LocalizedText text = new LocalizedText(assets, "Status");
      game.showMessage(new ChatMessage(text.get("notPossible"), ChatMessage.MessageLevel.ERROR));
      return;
    }
    String message = messageTextArea.getText();
    // The 500 limit is checked with Formatter.byteLength at send time. The minimum of 5 uses
    // String.length in the text listener.
    if (Formatter.byteLength(message) > 500) {
      LocalizedText status = new LocalizedText(assets, "Status");
      game.showMessage(new ChatMessage(status.get("messageTooBig"), ChatMessage.MessageLevel.ERROR));
      return;
    }
    // The type number is the selected index plus one, matching the list built in createContent,
    // which leaves out UNKNOWN_TYPE. Selecting index 0 sends forNumber(1).
    RequestProto.Request.NamedSetting setting = RequestProto.Request.NamedSetting.newBuilder()
        .setType(RequestProto.Report.Category.ReportType.forNumber(1 + reportTypeBox.getSelectedIndex()))
        .setConfig(message)
        .setName(entry)
        .build();
    context.send(GameProto.Request.newBuilder().setClientRequest(RequestProto.ClientRequest.newBuilder().setReport(
        RequestProto.Request.newBuilder().setNamedSetting(setting)
    )).build());
    // Recorded only after the send, so the sheet check above rejects every later report while this
    // value stays set.
    reports.setSheet(setting);
    manager.close(this);
  }

  @Override
  protected String getTitle() {
    return new LocalizedText(assets, "CreateReport").get("title");
  }

  @Override
  protected Actor createContent() {
    Skin skin = assets.getSkin();
    LocalizedText text = new LocalizedText(assets, "CreateReport");
    EnumTranslations translations = new EnumTranslations(assets, "Report");
    Array<String> texts = new Array<>();
    // Box entries follow the enum's declaration order, and that order is what keeps the
    // index-plus-one mapping in sendReport aligned.
    for (RequestProto.Report.Category.ReportType type : RequestProto.Report.Category.ReportType.values()) {
      if (type == RequestProto.Report.Category.ReportType.UNKNOWN_TYPE) { continue; }
      texts.add(translations.resolveEnumKey(type));
    }
    reportTypeBox = new SelectBox<>(skin);
    reportTypeBox.setName("typeSelectBox");
    reportTypeBox.setItems(texts);
    messageTextArea = new MultiLineTextField("", skin);
    messageTextArea.setName("messageTextArea");
    Label hintLabel = new Label(text.get("information"), skin, "small");
    final SoundTextButton createButton = ButtonFactory.createBigButton(text.get("create"), skin);
    createButton.setName("createTextButton");
    // Starts disabled because the text area starts empty. The change listener below enables it at
    // 5 or more characters.
    createButton.setDisabled(true);
    Table contents = new Table();
    contents.add(new Label(text.get("type"), skin, "small")).row();
    // The select box, text area and hint row all use the same width of 604, so the column lines
    // up.
    contents.add(reportTypeBox).width(604).row();
    contents.add(new Label(text.get("message"), skin, "small")).row();
    contents.add(messageTextArea).prefWidth(604).prefHeight(200).row();
    contents.add(HintLabels.buildHintRow(skin, hintLabel, 604)).row();
    contents.add(createButton).padTop(4).row();
    messageTextArea.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        // Checked on every text change with String.length. The byte limit is checked separately in
        // sendReport.
        createButton.setDisabled(messageTextArea.getText().length() < 5);
      }
    });
    createButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        sendReport();
      }
    });
    return contents;
  }

  @Override
  public Image createTitleImage() {
    return new Image(assets.getSkin().getRegion("icon_report"));
  }

}
