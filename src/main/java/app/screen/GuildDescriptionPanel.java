/*
 * Dialog for editing the guild description. It offers a prefilled text area with style buttons, a
 * live size counter against 2500 and a change button that sends a description request.
 * saveDescription stores the request in the guild state's style before sending, so a second save
 * while that value is set only shows a "not possible" message. The counter is updated on every
 * text change and once when the content is built.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.StringBuilder;

import database2.GameProto;
import database2.GuildProtos;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.Formatter;
import game.InputValidator;
import game.LocalizedText;
import game.UserSettings;

import app.assets.Assets;
import app.assets.AssetRepository;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import app.text.MultiLineTextField;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.hud.TextStyleMenu;
import app.effects.ChatMessage;

public class GuildDescriptionPanel extends TemplateDialog {

  private MultiLineTextField descriptionTextArea;
  private Label descriptionSizeLabel;

  public GuildDescriptionPanel(GameSession screen, DeadlineChannel channel, Assets assets, UserSettings settings, AppContext context, DialogManager manager) {
    super(screen, channel, assets, settings, context, manager);
  }

  private void saveDescription() {
    LocalizedText status = new LocalizedText(assets, "Status");
    // A non-null style is the request stored by an earlier save, so a new one is refused while it
    // is set.
    if (game.getGuildState().getStyle() != null) {
      game.showMessage(new ChatMessage(status.get("notPossible"), ChatMessage.MessageLevel.ERROR));
      return;
    }
    String text = descriptionTextArea.getText();
    // Validation is left to InputValidator.isValidMessage. On failure, the localized template is
    // filled with 2500 formatted by formatNumber and nothing is sent.
    if (!InputValidator.isValidMessage(text)) {
      String key = "guildDescriptionInvalidTemplate";
      StringBuilder textSize = Formatter.formatNumber(2500L);
      game.showMessage(new ChatMessage(Formatter.format(status.get(key), textSize)));
      return;
    }
    GuildProtos.GuildRequests.DescriptionRequest data = GuildProtos.GuildRequests.DescriptionRequest.newBuilder().setDescription(text).build();
    // Stored before the send, so the style check above takes effect at once for any further
    // clicks.
    game.getGuildState().setStyle(data);
    context.send(GameProto.Request.newBuilder().setGuild(GuildProtos.GuildRequests.newBuilder().setDescription(data)).build());
  }

  private void updateSizeLabel() {
    // Length comes from Formatter.byteLength rather than String.length. For example, 120
    // measured characters shows as "120/2500" in formatNumber's style.
    int length = Formatter.byteLength(descriptionTextArea.getText());
    // The counter only reports the size. Typing past 2500 changes the numbers shown here, and
    // rejection happens only in saveDescription.
    descriptionSizeLabel.setText(Formatter.format("%s/%s", Formatter.formatNumber(length), Formatter.formatNumber(2500L)));
  }

  @Override
  protected String getTitle() {
    return new LocalizedText(assets, "ChangeGuildDescription").get("title");
  }

  @Override
  protected Actor createContent() {
    LocalizedText text = new LocalizedText(assets, "ChangeGuildDescription");
    Skin skin = assets.getSkin();
    descriptionSizeLabel = new Label("", skin, "small");
    descriptionSizeLabel.setName("descriptionSizeLabel");
    // Prefilled from the guild palette's description, so the first counter update shows the
    // current size.
    descriptionTextArea = new MultiLineTextField(game.getGuildState().getPalette().getDescription(), skin);
    descriptionTextArea.setName("descriptionTextArea");
    Actor changeTextButton = ButtonFactory.createBigButton(text.get("change"), skin);
    changeTextButton.setName("changeTextButton");
    AssetRepository repository = screen.getData().getNinth();
    // The style buttons act on descriptionTextArea, using the repository taken from getNinth.
    Actor styleButtons = TextStyleMenu.createStyleButtons(descriptionTextArea, assets, repository);
    Table table = new Table();
    table.add(descriptionSizeLabel);
    table.add(styleButtons).right().expandX().row();
    // Spans two columns because the row above holds both the size label and the style buttons.
    table.add(descriptionTextArea).prefWidth(604).prefHeight(300).colspan(2).padTop(4).row();
    table.add(changeTextButton).colspan(2).padTop(4).row();
    descriptionTextArea.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        updateSizeLabel();
      }
    });
    changeTextButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        saveDescription();
      }
    });
    // Called once here because the ChangeListener fires only on edits, and the label would
    // otherwise stay empty at open.
    updateSizeLabel();
    return table;
  }

  @Override
  public Image createTitleImage() {
    return new Image(assets.getSkin().getRegion("icon_guild"));
  }

}
