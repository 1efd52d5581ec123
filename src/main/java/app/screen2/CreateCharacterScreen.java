/*
 * Builds a character-creation form with a name field, a vocation selector and a create button on
 * the left, and the selected vocation's stats on the right. Each edit to the name revalidates it
 * and turns the error label and the create button on or off together. Clicking create opens a wait
 * dialog, sends the name, the vocation and an encrypted session token, and queues a handler for
 * the CREATE_PLAYER reply. On success the character is added to the session and the screen moves
 * to joining a server. An out-of-sync reply shows its own dialog, and any other result replaces
 * the wait text with a localized error and a close button.
 */
package app.screen2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import app.assets.Assets;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.context.ScreenContext;
import app.settings.CharacterClasses.ClassDef;
import app.text.BaseTextField;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;
import app.ui2.CharacterUtils;
import app.ui2.PendingActionQueue.PendingAction;
import app.ui2.VocationStatsTable;

import database2.DatabaseProto.Column;
import database2.DatabaseProto.Envelope;
import database2.DatabaseProto.NameClaimResponse;
import database2.DatabaseProto.NameClaimResponse.ResultCode;
import database2.DatabaseProto.Payload;
import database2.DatabaseProto.Payload.CommandType;

import game.ActorColors;
import game.EnumTranslations;
import game.InputValidator;
import game.LocalizedText;
import game.NameCaseUtils;

/**
 * Screen where the player creates a new character.
 */
public class CreateCharacterScreen extends BaseAccountScreen {
   /**
    * Channel used to send requests to the server.
    */
   private final BaseChannel connection;

   /**
    * State of the current session.
    */
   private final SessionState session;

   /**
    * Input control that edits the character name.
    */
   private BaseTextField nameField;

   /**
    * Label that shows the name validation error.
    */
   private Label nameErrorLabel;

   /**
    * Selector used to choose the character vocation.
    */
   private SelectBox<String> vocationBox;

   /**
    * Dialog that informs the player about the creation request.
    */
   private AnimatedDialog statusDialog;

   /**
    * Button that sends the create-character request.
    */
   private SoundTextButton createButton;

   /**
    * Widget that shows the statistics of the selected vocation.
    */
   private VocationStatsTable nameFieldHolder;

   /**
    * Label that shows the selected vocation name.
    */
   private Label vocationLabel;

   /**
    * Creates the screen.
    *
    * @param assets the asset source
    * @param dialogControl the screen context
    * @param dependencies the shared dependencies
    */
   public CreateCharacterScreen(Assets assets, ScreenContext dialogControl,
         ScreenDependencies dependencies) {
      super(assets, dialogControl, dependencies);
      this.connection = dependencies.getSession().getValue();
      this.session = dependencies.getPlayerData().getValue();
   }

   /**
    * Returns the screen title.
    *
    * @return the title text
    */
   @Override
   String getTitle() {
      return (new LocalizedText(this.assets, "NewCharacter")).get("title");
   }

   /**
    * Creates the panel controls.
    *
    * @param table the table to fill
    */
   @Override
   void buildContent(Table table) {
      LocalizedText texts = new LocalizedText(this.assets, "NewCharacter");
      Skin skin = this.assets.getSkin();
      this.createButton = ButtonFactory.createBigButton(texts.get("createCharacter"), skin);
      this.createButton.setName("createCharacterButton");
      // Starts disabled because an empty field is not validated until the first change event runs
      // updateNameValidation.
      this.createButton.setDisabled(true);
      ActorRow startButton = (new ActorRow()).setSpacing(4.0F).append(this.createButton);
      Label nameLabel = new Label(texts.get("name"), skin);
      Label vocationSelectBoxLabel = new Label(texts.get("vocation"), skin);
      this.nameField = TextFields.createNameField(this.assets);
      this.nameField.addListener(new ChangeListener() {
         @Override
         public void changed(ChangeEvent event, Actor actor) {
            CreateCharacterScreen.this.updateNameValidation();
         }
      });
      this.nameField.setName("nameTextField");
      this.vocationBox = new SelectBox(skin);
      this.vocationBox.setName("vocationSelectBox");
      EnumTranslations enumTranslations = new EnumTranslations(this.assets);
      Array<String> items = new Array();

      // UNKNOWN is left out of the list, so list positions are one less than enum ordinals.
      // getSelectedVocation reverses this by adding one, which only holds while UNKNOWN is the
      // first constant.
      for (ClassDef.Category vocation : ClassDef.Category.values()) {
         if (!vocation.equals(ClassDef.Category.UNKNOWN)) {
            items.add(enumTranslations.resolveEnumKey(vocation));
         }
      }

      this.vocationBox.setItems(items);
      // Selects the first entry so getSelectedVocation has a valid index before the player touches
      // the box. The change listener is added later, so this call does not update the right
      // column.
      this.vocationBox.setSelectedIndex(0);
      this.nameFieldHolder = new VocationStatsTable(this.assets);
      this.nameErrorLabel = LabelHelper.wrapLabel(new Label(texts.get("nameError"), skin, "small"));
      // setRed returns an Actor, so the result is cast back to keep the field typed as a Label.
      this.nameErrorLabel = (Label) ActorColors.setRed(this.nameErrorLabel);
      this.nameErrorLabel.setName("nameErrorLabel");
      // Shown only after a name fails validation.
      this.nameErrorLabel.setVisible(false);
      this.vocationLabel = new Label("", skin);
      this.vocationLabel.setName("selectedVocationLabel");
      Table leftColumn = new Table();
      leftColumn.add(nameLabel).row();
      // The field, the error label and the selector share the 302 width so the left column lines
      // up.
      leftColumn.add(this.nameField).prefWidth(302.0F).row();
      leftColumn.add(this.nameErrorLabel).prefWidth(302.0F).center().row();
      // The negative top padding moves the vocation caption up, closer to the error row above it.
      leftColumn.add(vocationSelectBoxLabel).padTop(-8.0F).row();
      leftColumn.add(this.vocationBox).prefWidth(302.0F).row();
      leftColumn.add(startButton).padTop(4.0F).row();
      Table rightColumn = new Table();
      rightColumn.add(this.vocationLabel).row();
      rightColumn.add(this.nameFieldHolder).prefWidth(453.0F).row();
      table.add(leftColumn).top();
      // Draws a separator between the two columns, grown to the full row height.
      table.add(new RuleWidget(skin)).pad(10.0F).growY();
      table.add(rightColumn).top();

      this.vocationBox.addListener(new ChangeListener() {
         @Override
         public void changed(ChangeEvent event, Actor actor) {
            CreateCharacterScreen.this.onVocationChanged();
            // The vocation label and the stats table can change size, so the host dialog must be
            // laid out again.
            CreateCharacterScreen.this.dialog.scheduleRelayout();
         }
      });
      this.createButton.addListener(new ActionClickListener() {
         @Override
         public void onClick() {
            CreateCharacterScreen.this.openCreateDialog();
         }
      });
      // Fills the vocation label and stats once for the preselected entry, since no change event
      // fired for it.
      this.onVocationChanged();
   }

   /**
    * Returns the target screen selected when going back.
    *
    * @return the screen class
    */
   @Override
   Class<? extends GameScreen2> getBackScreen() {
      // With no character pages the player goes back to login; otherwise back to the character
      // list.
      return this.session.getPages().isEmpty() ? LoginScreen.class : CharactersScreen.class;
   }

   /**
    * Creates the decorative account-section image.
    *
    * @return the image
    */
   @Override
   Image getTitleIcon() {
      Texture texture = (Texture)this.assets.get("image/account_actions/create_character.png", Texture.class);
      return new Image(texture);
   }

   /**
    * Shows a wait dialog and sends the creation request.
    */
   private void openCreateDialog() {
      LocalizedText texts = new LocalizedText(this.assets, "NewCharacterDialog");
      Skin skin = this.assets.getSkin();
      // Kept in a field because handleCreateResponse reuses this dialog to show a failure.
      this.statusDialog = new AnimatedDialog(texts.get("title"), skin);
      this.statusDialog.getTitleLabel().setAlignment(Align.center);
      this.statusDialog.text(new Label(texts.get("pleaseWait"), skin, "small"));
      // The wait dialog is shown before the request is sent so the player sees feedback while the
      // reply is pending.
      this.statusDialog.show(this.mainStage);
      this.sendCreateRequest();
   }

   /**
    * Sends the create-player request to the server.
    */
   private void sendCreateRequest() {
      // The session header is serialized and encrypted with the connection's context, and the
      // result becomes the request token.
      byte[] id = this.connection.getConnection().getContext().encrypt(this.session.getHeader().toByteArray());
      Column request = Column.newBuilder().setToken(ByteString.copyFrom(id)).setName(this.nameField.getText()).setVocation(this.getSelectedVocation()).build();
      this.connection.send(Envelope.newBuilder().setCreatePlayer(request).build());
      // The reply arrives later, so the handler is queued under CREATE_PLAYER and receives the
      // payload when the queue processes that command.
      this.networkClient.addAction(new PendingAction(CommandType.CREATE_PLAYER) {
         @Override
         protected void process(Payload payload) {
            CreateCharacterScreen.this.handleCreateResponse(payload.getCreatePlayer());
         }
      });
   }

   /**
    * Returns the selected vocation.
    *
    * @return the selected vocation
    */
   private ClassDef.Category getSelectedVocation() {
      // Example: list index 0 maps to values()[1], the first category after UNKNOWN.
      return ClassDef.Category.values()[this.vocationBox.getSelectedIndex() + 1];
   }

   /**
    * Shows the result of the character creation.
    *
    * @param response the server response
    */
   private void handleCreateResponse(NameClaimResponse response) {
      if (response.getResult() == ResultCode.SUCCESSFUL) {
         this.onCreateSuccess();
      } else if (response.getResult() == ResultCode.OUT_OF_SYNC) {
         // An out-of-sync reply opens a separate dialog, and statusDialog is left unchanged.
         ConnectionStatusDialogs.showOutOfSync(this, this.assets);
      } else {
         LocalizedText texts = new LocalizedText(this.assets, "NewCharacterDialog");
         Skin skin = this.assets.getSkin();
         // The text key comes from the result code's proto descriptor, so each failure code needs
         // a matching entry in the NewCharacterDialog texts.
         String message = texts.get(NameCaseUtils.fieldToLowerCamel(response.getResult().getValueDescriptor()));
         Label errorLabel = (Label) ActorColors.setRed(new Label(message, skin, "small"));
         errorLabel.setName("createCharacterErrorLabel");
         Table contentTable = this.statusDialog.getContentTableAndRepack();
         // Removes the please-wait label so only the error remains.
         contentTable.clearChildren();
         contentTable.add(errorLabel).row();
         SoundTextButton closeButton = ButtonFactory.createBigButton(texts.get("close"), skin);
         // Without this button the failure dialog would have no control to close it.
         this.statusDialog.button(closeButton);
      }

   }

   /**
    * Records the new character and moves to the server join screen.
    */
   private void onCreateSuccess() {
      // The name and vocation are read again from the widgets when the reply is handled.
      CharacterUtils.addPlayerEntry(this.session, this.nameField.getText(), this.getSelectedVocation());
      this.setNextScreen(JoinServersScreen.class);
   }

   /**
    * Validates the entered character name.
    */
   private void updateNameValidation() {
      // The whole text is checked on every change, not just the edited character.
      boolean valid = InputValidator.isValidLetterName(this.nameField.getText());
      this.nameErrorLabel.setVisible(!valid);
      // Toggled together with the label, so the button is enabled exactly when no error is shown.
      this.createButton.setDisabled(!valid);
   }

   /**
    * Updates the visible vocation details.
    */
   private void onVocationChanged() {
      this.nameFieldHolder.setVocation(this.getSelectedVocation());
      // Shows the translated name of the selected vocation followed by a colon, as a heading over
      // the stats table.
      this.vocationLabel.setText((String)this.vocationBox.getSelected() + ":");
   }
}
