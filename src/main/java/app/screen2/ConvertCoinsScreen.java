/*
 * Provides an admin form that sends a name and an integer amount as a Record item, wrapped in
 * AuthData keyed by the encrypted player header. A wait dialog opens, and an ADMIN pending action
 * later rewrites that dialog with the outcome. Success leads back to the admin menu, while a
 * failure just closes the dialog.
 */
package app.screen2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.protobuf.ByteString;

import app.assets.Assets;
import app.context.ScreenContext;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.text.BaseTextField;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui2.PendingActionQueue;

import database2.DatabaseProto;

import game.ActorColors;
import game.EnumTranslations;
import game.LocalizedText;

public class ConvertCoinsScreen extends BaseAccountScreen {
   /**
    * Created in sendConversion before the pending action is registered; handleConvertResult clears
    * and refills its content.
    */
   private AnimatedDialog resultDialog;
   private final BaseChannel connection;
   private final SessionState account;

   public ConvertCoinsScreen(Assets assets, ScreenContext context, ScreenDependencies deps) {
      super(assets, context, deps);
      connection = deps.getSession().getValue();
      account = deps.getPlayerData().getValue();
   }

   /**
    * The name and count are sent as given. The dialog is shown before the ADMIN action is added,
    * so the handler always finds resultDialog set.
    */
   private void sendConversion(String policyId, int count) {
      byte[] encrypted = connection.getConnection().getContext().encrypt(account.getHeader().toByteArray());
      DatabaseProto.Record.Item.Builder itemRequest = DatabaseProto.Record.Item.newBuilder()
              .setName(policyId).setAmount(count);
      DatabaseProto.Record request = DatabaseProto.Record.newBuilder()
              .setItem(itemRequest).build();
      DatabaseProto.Envelope command = DatabaseProto.Envelope.newBuilder()
              .setAuthData(DatabaseProto.AuthData.newBuilder().setKey(ByteString.copyFrom(encrypted))
                      .setPayload(request))
              .build();
      connection.send(command);
      LocalizedText texts = new LocalizedText(assets, "ConvertShopCoinsDialog");
      Skin skin = assets.getSkin();
      resultDialog = new AnimatedDialog(texts.get("title"), skin);
      resultDialog.text(new Label(texts.get("pleaseWait"), skin, "small"));
      resultDialog.show(mainStage);
      networkClient.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.ADMIN) {
         @Override
         protected void process(DatabaseProto.Payload payload) {
            handleConvertResult(payload.getAdminResponse());
         }
      });
   }

   /**
    * Any text that Integer.parseInt rejects becomes 0, e.g. empty, "12a" or a value beyond int
    * range, and that 0 is what gets sent.
    */
   private int parseAmount(String amount) {
      try {
         return Integer.parseInt(amount);
      } catch (NumberFormatException e) {
         return 0;
      }
   }

   /**
    * OUT_OF_SYNC opens the shared out-of-sync dialog. Any other non-SUCCESSFUL level is shown
    * through its enum translation in the failure colour, and SUCCESSFUL shows the localized
    * success text.
    */
   private void handleConvertResult(DatabaseProto.Catalog result) {
      if (result.getLevel() == DatabaseProto.Catalog.Level.OUT_OF_SYNC) {
         ConnectionStatusDialogs.showOutOfSync(this, assets);
      } else {
         LocalizedText texts = new LocalizedText(assets, "ConvertShopCoinsDialog");
         EnumTranslations translations = new EnumTranslations(assets, "AdminResponse");
         Skin skin = assets.getSkin();
         boolean failed = result.getLevel() != DatabaseProto.Catalog.Level.SUCCESSFUL;
         String statusText = failed
                 ? translations.resolveEnumKey(result.getLevel())
                 : texts.get("successful");
         Label statusLabel = ActorColors.colorByFlag(failed, new Label(statusText, skin, "small"));
         statusLabel.setName("messageLabel");
         Actor closeButton = ButtonFactory.createBigButton(
                 texts.get("close"), skin);
         closeButton.setName("closeButton");
         Table table = resultDialog.getContentTableAndRepack();
         table.clearChildren();
         table.add(statusLabel).row();
         table.add(closeButton).padTop(4);
         closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
               // After a failure the form stays open for another try; after success the screen
               // returns to AdminMenuScreen.
               if (failed) {
                  resultDialog.hide();
               } else {
                  setNextScreen(AdminMenuScreen.class);
               }
            }
         });
      }
   }

   @Override
   String getTitle() {
      LocalizedText localizedText = new LocalizedText(assets, "ConvertShopCoins");
      return localizedText.get("title");
   }

   @Override
   void buildContent(Table table) {
      Skin skin = assets.getSkin();
      LocalizedText texts = new LocalizedText(assets, "ConvertShopCoins");
      final BaseTextField nameField = TextFields.createNameField(assets);
      nameField.setName("nameTextField");
      // A number field starting at 0; its text is parsed again on each click.
      BaseTextField amountField = TextFields.createNumberField(0L, assets);
      amountField.setName("amountTextField");
      Actor convertButton = ButtonFactory.createBigButton(
              texts.get("convert"), skin);
      convertButton.setName("convertButton");
      table.add(new Label(texts.get("name"), skin)).row();
      table.add(nameField).prefWidth(302).padBottom(4).row();
      table.add(new Label(texts.get("amount"), skin)).row();
      table.add(amountField).prefWidth(302).padBottom(4).row();
      table.add(convertButton).prefWidth(302).row();
      convertButton.addListener(new ActionClickListener() {
         @Override
         public void onClick() {
            sendConversion(nameField.getText(), parseAmount(amountField.getText()));
         }
      });
   }

   @Override
   Class<? extends GameScreen2> getBackScreen() {
      return AdminMenuScreen.class;
   }

   @Override
   Image getTitleIcon() {
      Texture texture = assets.get("image/account_actions/admin.png", Texture.class);
      return new Image(texture);
   }
}
