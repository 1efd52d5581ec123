/*
 * Dialog for renaming one guild role. createContent fills a select box with a label for every role
 * except UNKNOWN, in enum order, and a name field limited to 25 characters. When the rename button
 * is clicked, renameRole runs with the field text and the role derived from the selected index. It
 * refuses while the guild state holds a focus request and rejects non-empty names that fail the
 * nickname check. Otherwise it stores the request as the guild state's focus and sends it.
 */
package app.screen;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.effects.ChatMessage.MessageLevel;
import app.game.ui.GuildRoles;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.SoundTextButton;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.Array;

import database2.GameProto.Request;
import database2.GuildProtos.GuildState.GuildInfo;
import database2.GuildProtos.RankTypes.GuildRole;
import database2.GuildProtos.GuildRequests;
import database2.GuildProtos.GuildRequests.RenameRoleRequest;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.EnumTranslations;
import game.InputValidator;
import game.LocalizedText;
import game.UserSettings;

public class RenameGuildRoleScreen extends TemplateDialog {
   private SelectBox<String> roleSelect;
   private TextField nameField;

   public RenameGuildRoleScreen(GameSession session, DeadlineChannel channel, Assets assets, UserSettings settings, AppContext appContext, DialogManager dialogManager) {
      super(session, channel, assets, settings, appContext, dialogManager);
   }

   /**
    * The label shows the role's current name, followed by its default name in parentheses when the
    * two differ. For example, "Veterans" with default "Member" gives "Veterans (Member)", and
    * "Member" with default "Member" stays "Member".
    */
   private String formatRoleLabel(String roleName, String defaultName) {
      return roleName.equals(defaultName) ? roleName : roleName + " (" + defaultName + ")";
   }

   private GuildRole getSelectedRole() {
      // The select box lists every role except UNKNOWN, so role numbers are offset by one.
      int roleNumber = this.roleSelect.getSelectedIndex() + 1;
      return GuildRole.forNumber(roleNumber);
   }

   /**
    * The focus check runs before validation, so while a request is held in focus, even a valid
    * name only shows notPossible.
    */
   private void renameRole(String newName, GuildRole role) {
      LocalizedText statusText = new LocalizedText(this.assets, "Status");
      if (this.game.getGuildState().getFocus() != null) {
         ChatMessage message = new ChatMessage(statusText.get("notPossible"), MessageLevel.ERROR);
         this.game.showMessage(message);
         return;
      }

      // An empty name skips the nickname check and is sent as is; the field's hint text uses the
      // emptyResets key. A non-empty name must pass InputValidator.isValidNickname.
      if (!newName.isEmpty() && !InputValidator.isValidNickname(newName)) {
         ChatMessage message = new ChatMessage(statusText.get("roleNameIsInvalid"), MessageLevel.ERROR);
         this.game.showMessage(message);
      } else {
         RenameRoleRequest renameRequest = RenameRoleRequest.newBuilder().setName(newName).setRole(role).build();
         // The request is stored as the focus before sending, which makes any further rename
         // attempts fail the focus check while it is set.
         this.game.getGuildState().setFocus(renameRequest);
         Request request = Request.newBuilder().setGuild(GuildRequests.newBuilder().setRenameRole(renameRequest)).build();
         this.context.send(request);
      }
   }

   @Override
   protected Actor createContent() {
      LocalizedText text = new LocalizedText(this.assets, "RenameGuildRole");
      Skin skin = this.assets.getSkin();
      GuildInfo guildInfo = this.game.getGuildState().getPalette();
      EnumTranslations translations = new EnumTranslations(this.assets);
      Array<String> roleLabels = new Array<>();
      GuildRole[] roles = GuildRole.values();
      int roleCount = roles.length;

      // Labels are added in the same order as GuildRole.values(), skipping only UNKNOWN.
      // getSelectedRole depends on this order to turn a selected index back into a role number.
      for(int i = 0; i < roleCount; ++i) {
         GuildRole role = roles[i];
         if (role != GuildRole.UNKNOWN) {
            String roleName = GuildRoles.getRoleName(translations, role, guildInfo);
            String defaultName = translations.resolveEnumKey(role);
            roleLabels.add(this.formatRoleLabel(roleName, defaultName));
         }
      }

      this.roleSelect = new SelectBox<>(skin);
      this.roleSelect.setName("rolesSelectBox");
      this.roleSelect.setItems(roleLabels);
      this.nameField = TextFields.createTextWith("", this.assets);
      // Caps the typed name at 25 characters before it reaches validation.
      this.nameField.setMaxLength(25);
      this.nameField.setName("roleNameTextField");
      this.nameField.setMessageText(text.get("emptyResets"));
      SoundTextButton renameButton = ButtonFactory.createBigButton(text.get("renameRole"), skin);
      renameButton.setName("renameRoleTextButton");
      Table table = new Table();
      table.add(new Label(text.get("role"), skin, "small")).padTop(4.0F);
      table.row();
      table.add(this.roleSelect).width(302.0F);
      table.row();
      table.add(new Label(text.get("newName"), skin, "small")).padTop(4.0F);
      table.row();
      table.add(this.nameField).prefWidth(302.0F);
      table.row();
      table.add(renameButton).padTop(4.0F);
      table.row();
      // Reads the field text and the selected role at click time, so the latest edits are what get
      // sent.
      renameButton.addListener(new ActionClickListener() {
         @Override
         public void onClick() {
            RenameGuildRoleScreen.this.renameRole(RenameGuildRoleScreen.this.nameField.getText(), RenameGuildRoleScreen.this.getSelectedRole());
         }
      });
      return table;
   }

   @Override
   protected String getTitle() {
      return (new LocalizedText(this.assets, "RenameGuildRole")).get("title");
   }

   @Override
   public Image createTitleImage() {
      return new Image(this.assets.getSkin().getRegion("icon_guild"));
   }
}
