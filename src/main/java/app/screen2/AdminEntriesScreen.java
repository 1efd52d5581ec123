/*
 * Lets an admin search entries by an optional query and author, sends that search to the server
 * and shows the outcome in a dialog. buildContent wires the list button to submitQuery, which
 * sends the request with an encrypted session header, opens a waiting dialog and registers a
 * pending action for the ADMIN command. When that reply arrives, handleResult either fills the
 * entry table and adds a close icon, shows the out-of-sync dialog, or swaps the dialog content for
 * a red error message. The dialog field is shared state, so submitQuery must assign it before
 * handleResult or addCloseButton can run.
 */
package app.screen2;

import app.progress.SessionState;

import app.assets.Assets;

import app.network.BaseChannel;

import app.text.BaseTextField;
import app.text.TextFields;

import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.IconButton;
import app.ui.IconFactory;
import app.ui.SoundTextButton;

import app.ui2.PendingActionQueue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import com.google.protobuf.ByteString;

import database2.DatabaseProto.AuthData;
import database2.DatabaseProto.Catalog;
import database2.DatabaseProto.Catalog.Level;
import database2.DatabaseProto.Envelope;
import database2.DatabaseProto.Payload;
import database2.DatabaseProto.Payload.CommandType;
import database2.DatabaseProto.Record;

import game.ActorColors;
import game.EnumTranslations;
import game.LocalizedText;

import app.context.ScreenContext;

public class AdminEntriesScreen extends BaseAccountScreen {

  /**
   * Session channel whose connection context encrypts the header and which carries the request.
   */
  private final BaseChannel client;
  private final SessionState sessionState;
  /**
   * Replaced on every search; the reply handlers write into whichever dialog the latest
   * submitQuery created.
   */
  private AnimatedDialog dialog;
  /**
   * Created once with the screen and refilled with each successful result.
   */
  private final UserDetailsPanel entryTable;

  public AdminEntriesScreen(
      Assets assets, ScreenContext context, ScreenDependencies dependencies
  ) {
    super(assets, context, dependencies);
    this.sessionState = dependencies.getPlayerData().getValue();
    this.client = dependencies.getSession().getValue();
    this.entryTable = new UserDetailsPanel(assets);
  }

  /**
   * Besides adding the close icon, this first fills the entry table from the catalog's list inside
   * the current dialog, so it relies on dialog having been set by submitQuery.
   */
  private void addCloseButton(Catalog result) {
    entryTable.populate(result.getList(), dialog);
    final IconButton closeButton = IconFactory.createIconButton(assets, "button_close");
    closeButton.setName("closeButton");
    dialog.setTitleWithIcons(null, dialog.getTitleLabel(), closeButton);
    closeButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        dialog.hide();
      }
    });
  }

  /**
   * Three outcomes: SUCCESSFUL fills the dialog with entries, OUT_OF_SYNC hands over to the shared
   * out-of-sync dialog, and every other level becomes a translated error message inside the
   * waiting dialog.
   */
  private void handleResult(Catalog result) {
    if (result.getLevel() == Level.SUCCESSFUL) {
      addCloseButton(result);
    } else if (result.getLevel() == Level.OUT_OF_SYNC) {
      ConnectionStatusDialogs.showOutOfSync(this, assets);
    } else {
      final LocalizedText res = new LocalizedText(assets, "ListAdminEntriesDialog");
      final EnumTranslations ra = new EnumTranslations(assets, "AdminResponse");
      final Skin skin = assets.getSkin();
      // The message text is the translation of the level enum from the AdminResponse bundle,
      // coloured red.
      final Label errorLabel = ActorColors.setRed(new Label(ra.resolveEnumKey(result.getLevel()), skin, "small"));
      errorLabel.setName("errorLabel");

      // Clearing the content table removes the please-wait label before the error is added.
      final Table contentTable = dialog.getContentTableAndRepack();
      contentTable.clearChildren();
      contentTable.add(errorLabel).row();

      final SoundTextButton closeButton = ButtonFactory.createBigSecondaryButton(res.get("close"), skin);
      dialog.button(closeButton);
    }
  }

  private void submitQuery(final String query, final String accountName) {
    // The serialized session header is encrypted with the live connection's cipher context and
    // sent as the request key.
    final byte[] encryptedHeader = this.client.getConnection().getContext().encrypt(this.sessionState.getHeader().toByteArray());
    final AuthData authData = AuthData.newBuilder()
        .setKey(ByteString.copyFrom(encryptedHeader))
        .setPayload(Record.newBuilder()
            .setEntry(Record.Entry.newBuilder()
                .setQuery(query)
                .setAuthor(accountName)))
        .build();
    this.client.send(Envelope.newBuilder()
        .setAuthData(authData).build());

    final LocalizedText bundle = new LocalizedText(assets, "ListAdminEntriesDialog");
    final Skin skin = assets.getSkin();
    // handleResult and addCloseButton both use this dialog, so it has to be assigned before the
    // ADMIN reply is processed.
    dialog = new AnimatedDialog(bundle.get("title"), skin);
    dialog.text(new Label(bundle.get("pleaseWait"), skin, "small"));
    dialog.show(mainStage);

    // networkClient comes from the base screen; the action matches a payload of CommandType.ADMIN
    // and passes its admin response on.
    networkClient.addAction(new PendingActionQueue.PendingAction(CommandType.ADMIN) {
      @Override
      protected void process(Payload r) {
        handleResult(r.getAdminResponse());
      }
    });
  }

  @Override
  String getTitle() {
    final LocalizedText resources = new LocalizedText(assets, "ListAdminEntries");
    return resources.get("title");
  }

  @Override
  void buildContent(Table table) {
    final Skin skin = assets.getSkin();
    final LocalizedText res = new LocalizedText(assets, "ListAdminEntries");

    final BaseTextField queryField = TextFields.createTextWith("", assets);
    queryField.setMessageText(res.get("optional"));
    queryField.setName("queryTextField");

    final BaseTextField authorField = TextFields.createTextWith("", assets);
    authorField.setMessageText(res.get("optional"));
    authorField.setName("authorTextField");

    final Actor searchButton = ButtonFactory.createBigButton(res.get("list"), skin);
    searchButton.setName("listButton");

    final Table content = new Table();
    content.add(new Label(res.get("query"), skin, "small")).row();
    content.add(queryField).prefWidth(302f).padBottom(4f).row();
    content.add(new Label(res.get("author"), skin, "small")).row();
    content.add(authorField).prefWidth(302f).padBottom(4f).row();
    content.add(searchButton).row();
    table.add(content);

    // Empty fields are sent as empty strings; the hint text marks both as optional.
    searchButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        submitQuery(queryField.getText(), authorField.getText());
      }
    });
  }

  @Override
  Class<? extends GameScreen2> getBackScreen() {
    // Back navigation returns to the admin menu.
    return AdminMenuScreen.class;
  }

  @Override
  Image getTitleIcon() {
    final Texture texture = assets.get("image/account_actions/admin.png", Texture.class);
    return new Image(texture);
  }

}
