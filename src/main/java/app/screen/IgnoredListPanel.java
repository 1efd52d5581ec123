/*
 * Shows the ignore list as a selectable list of upper-cased names and sends an unignore request
 * for the selected name. The list is filled from the session's event registry keys when content is
 * built, and again from doHandleBack whenever the key count differs from the stored count. While
 * the session holds a pending unignore message, further requests show an error instead of being
 * sent.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.effects.LocaleKey;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.HintLabels;
import app.ui.ListScrollPane;
import app.ui.SoundTextButton;
import database2.GameProto;
import database2.RequestProto;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.LocalizedText;
import game.UserSettings;

import java.util.Locale;

/**
 * Dialog for viewing and removing players from the ignore list.
 */
public class IgnoredListPanel extends TemplateDialog {
  /**
   * Key count at the last refresh done through doHandleBack. It starts at 0, so a non-empty
   * registry triggers a refresh on the first call.
   */
  private int ignoredCount;
  private List<String> ignoredPlayersList;
  private SoundTextButton unignoreButton;

  public IgnoredListPanel(GameSession game,
                 DeadlineChannel network,
                 Assets assets,
                 UserSettings options,
                 AppContext context,
                 DialogManager dialogs) {
        super(
        game,
        network,
        assets,
        options,
        context,
        dialogs);
  }

  /**
   * While game.getPendingUnignore() is non-null, this shows an error and sends nothing.
   */
  private void unignoreSelected() {
    if (game.getPendingUnignore() != null) {
      LocalizedText status = new LocalizedText(assets, "Status");
      game.showMessage(new ChatMessage(status.get("notPossible"), ChatMessage.MessageLevel.ERROR));
      return;
    }
    // The request is sent before the pending message is stored, and that stored message blocks
    // further sends as long as it stays set.
    String name = ignoredPlayersList.getSelected();
    RequestProto.NameMessage message = RequestProto.NameMessage.newBuilder().setName(name).build();
    context.send(GameProto.Request.newBuilder().setClientRequest(RequestProto.ClientRequest.newBuilder().setUnignore(message)).build());
    game.setPendingUnignore(message);
  }

  private void refreshIgnoredList() {
    Array<String> items = new Array<>();

    // Locale.ROOT makes the upper-casing independent of the device locale, so letters such as i
    // convert the same way everywhere.
    for(LocaleKey entry : game.getEventRegistry().getKeys()) {
      items.add(entry.getCode().toUpperCase(Locale.ROOT));
    }

    ignoredPlayersList.setItems(items);
    // The button is enabled only when a row is selected; -1 means no selection.
    unignoreButton.setDisabled(ignoredPlayersList.getSelectedIndex() == -1);
  }

  @Override
  protected String getMusicName() {
    return "ignored_list";
  }

  @Override
  protected String getTitle() {
    LocalizedText loc = new LocalizedText(assets, "IgnoredList");
    return loc.get("title");
  }

  /**
   * Returns true only when it refreshed. An unchanged count skips the refresh even if the names
   * themselves differ.
   */
  @Override
  protected boolean doHandleBack() {
    int count = game.getEventRegistry().getKeys().size;
    if (count == ignoredCount) {
      return false;
    }

    ignoredCount = count;
    refreshIgnoredList();
    return true;
  }

  @Override
  protected Actor createContent() {
    Skin skin = assets.getSkin();

    ignoredPlayersList = new List<>(skin);
    ignoredPlayersList.setName("ignoredPlayersList");

    ListScrollPane scrollPane = new ListScrollPane(ignoredPlayersList, skin, "semiTransparent");

    LocalizedText loc = new LocalizedText(assets, "IgnoredList");
    unignoreButton = ButtonFactory.createBigButton(loc.get("unignore"), skin);
    unignoreButton.setName("unignoreButton");

    Label hint = new Label(loc.get("tip"), skin, "small");

    Table root = new Table();
    root.add(HintLabels.buildHintRow(skin, hint, 302f)).row();
    root.add(scrollPane).width(302f).height(300f).row();
    root.add(unignoreButton).padTop(4).row();

    // Runs after both the list and the button exist, because refreshIgnoredList uses both.
    refreshIgnoredList();

    unignoreButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        unignoreSelected();
      }
    });

    return root;
  }

  @Override
  public Image createTitleImage() {
    return new Image(assets.getSkin().getRegion("icon_ignored_list"));
  }
}
