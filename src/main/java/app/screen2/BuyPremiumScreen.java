/*
 * Builds a screen where the player picks a number of days, sees the discounted price next to their
 * coin total, and buys premium time. buildDoneContent creates the select box, price model and
 * labels, which every later helper reads, so it must run before any price or buy method. A
 * purchase sends an encrypted header with the days, payment type and price, then registers a
 * BUY_PREMIUM pending action and shows a wait dialog. When the result arrives, that dialog is
 * rewritten as success or error. Subclasses supply the header image, payment type, base prices,
 * minimum days and button text.
 */
package app.screen2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import loading.DataTask;
import loaders.SessionStateLoader;
import app.assets.Assets;
import app.context.ScreenContext;
import app.hud.CoinsLabels;
import app.hud.SaleTagHelper;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.purchase2.PurchaseSet;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.AnimatedImage;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.IconSelectBox;
import app.ui.LabelHelper;
import app.ui.RuleWidget;
import app.ui2.PendingActionQueue;
import app.ui2.PremiumTimeText;

import database2.DatabaseProto.Envelope;
import database2.DatabaseProto.Payload;
import database2.DatabaseProto.Payload.CommandType;
import database2.PaymentProto.Result;
import database2.PaymentProto.RetentionPolicy;
import database2.PaymentProto.RetentionPolicy.RetentionDays;
import database2.ProfileProto;

import game.ActorColors;
import game.Clock;
import game.Durations;
import game.Formatter;
import game.ItemCounter;
import game.LocalizedText;
import game.PercentCalc;

import java.util.concurrent.TimeUnit;

/**
 * Base class for buy premium screens
 */
abstract class BuyPremiumScreen extends DataDependantScreen {
   /**
    * Created in createCoinsHeader and written by refreshPrice with the formatted price and the
    * player's total.
    */
   private Label coinsLabel;
   private Table saleCoinsTable;
   /**
    * Created in buildDoneContent; supplies the remaining premium seconds and the upgrade text for
    * a selected duration.
    */
   private PremiumTimeText priceModel;
   /**
    * Assigned in showBuyDialog; both result handlers clear and refill its content table, so it
    * must be set before a response is processed.
    */
   private AnimatedDialog buyDialog;
   private IconSelectBox<RetentionDays> daysSelect;
   private final SessionState player;
   private final BaseChannel connection;
   /**
    * Only tested for null in showNotEnoughCoins, to decide whether the buy-coins button is
    * offered.
    */
   private final PurchaseSet pendingOffer;
   private Container<Actor> saleContainer;
   /**
    * Time source for the current moment and for extending the expiry; the shorter constructor
    * passes a fresh Clock.
    */
   private final Clock premiumState;

   public BuyPremiumScreen(Assets assets, ScreenContext scrCtx, ScreenDependencies deps) {
      this(assets, scrCtx, deps, new Clock());
   }

   /**
    * Reads the player state, channel and purchase set from deps once and keeps them for the
    * screen's lifetime.
    */
   public BuyPremiumScreen(Assets assets, ScreenContext scrCtx, ScreenDependencies deps, Clock premiumState) {
      super(assets, scrCtx, deps);
      player = deps.getPlayerData().getValue();
      connection = deps.getSession().getValue();
      pendingOffer = deps.getGameState().getPurchaseSet();
      this.premiumState = premiumState;
   }


   protected abstract String getBuyButtonText(boolean renewing);

   protected abstract Image createHeaderImage();

   protected abstract ProfileProto.PremiumInfo.PremiumType getPaymentType();

   /**
    * Undiscounted price for a duration; getPriceCoins and refreshPrice apply the queue's discount
    * count to it through PercentCalc.
    */
   protected abstract int getBasePrice(RetentionDays days);

   /**
    * Durations whose day count is below this value are left out of the select box.
    */
   protected abstract int getMinDays();

   /**
    * The price sent is recomputed from the current selection at click time, so it matches what
    * refreshPrice last showed for that selection. The pending action is registered right after
    * sending; the wait dialog opens last and becomes the target of the result handlers.
    */
   private void buyPremium() {
      byte[] encrypted = connection.getConnection().getContext().encrypt(player.getHeader().toByteArray());
      Envelope command = Envelope.newBuilder().setBuyPremium(
              RetentionPolicy.newBuilder()
              .setEncryptedHeader(ByteString.copyFrom(encrypted))
              .setDays(daysSelect.getSelected())
              .setType(getPaymentType())
              .setPrice(getPriceCoins())
      ).build();
      connection.send(command);
      // The action is keyed on BUY_PREMIUM; its process forwards the payload's result to
      // handleBuyResult.
      networkClient.addAction(new PendingActionQueue.PendingAction(CommandType.BUY_PREMIUM) {
         @Override
         protected void process(Payload payload) {
            handleBuyResult(payload.getFValue());
         }
      });
      showBuyDialog();
   }

   /**
    * Used only when premium is still running: the upgrade text is shown for confirmation, and
    * buyPremium runs only on accept.
    */
   private void showUpgradeDialog() {
      String text = priceModel.getUpgradeText(daysSelect.getSelected());
      Label message = new Label(text, assets.getSkin(), "smallRichText");
      ConfirmDialogs.showConfirm(mainStage, assets, message, () -> buyPremium());
   }

   /**
    * Three outcomes are handled. OUT_OF_SYNC or DISCOUNT_MISMATCH opens the out-of-sync dialog.
    * SUCCESSFUL applies the purchase. Any other status turns the wait dialog into a red error with
    * a close button that just hides it.
    */
   private void handleBuyResult(Result result) {
      if (result.getStatus() == Result.Status.OUT_OF_SYNC ||
              result.getStatus() == Result.Status.DISCOUNT_MISMATCH) {
         ConnectionStatusDialogs.showOutOfSync(this, assets);
      } else
      if (result.getStatus() == Result.Status.SUCCESSFUL) {
         showSuccessDialog(result);
      } else {
         LocalizedText texts = new LocalizedText(assets, "BuyPremiumDialog");
         Skin skin = assets.getSkin();
         Label status = ActorColors.setRed(new Label(
                 texts.get("unknownError"), skin, "small"));
         status.setName("errorLabel");
         Actor closeButton = ButtonFactory.createBigButton(
                 texts.get("close"), skin);
         closeButton.setName("closeButton");
         Table table = buyDialog.getContentTableAndRepack();
         // Clearing removes the "please wait" text before the error and button are added.
         table.clearChildren();
         table.add(status).row();
         table.add(closeButton).padTop(4).row();
         closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
               buyDialog.hide();
            }
         });
      }
   }

   private void showBuyDialog() {
      LocalizedText texts = new LocalizedText(assets, "BuyPremiumDialog");
      Skin skin = assets.getSkin();
      buyDialog = new AnimatedDialog(texts.get("title"), skin);
      buyDialog.setName("buyPremiumDialog");
      buyDialog.text(new Label(texts.get("pleaseWait"), skin, "small"));
      buyDialog.show(mainStage);
   }

   /**
    * Local state is updated first, then the wait dialog is replaced with the success message;
    * closing leads to CharactersScreen.
    */
   private void showSuccessDialog(Result result) {
      applyPurchase(result);
      LocalizedText texts = new LocalizedText(assets, "BuyPremiumDialog");
      Skin skin = assets.getSkin();
      Label status = new Label(texts.get("success"), skin, "small");
      Actor closeButton = ButtonFactory.createBigButton(
              texts.get("close"), skin);
      closeButton.setName("closeButton");
      Table table = buyDialog.getContentTableAndRepack();
      table.clearChildren();
      table.add(status).row();
      table.add(closeButton).padTop(4).row();
      closeButton.addListener(new ActionClickListener() {
         @Override
         public void onClick() {
            setNextScreen(CharactersScreen.class);
         }
      });
   }

   /**
    * With a non-null pending offer, the message suggests buying coins and the buy-coins button is
    * added, leading to BuyCoinsTab. Otherwise only the cancel button is placed.
    */
   private void showNotEnoughCoins() {
      LocalizedText texts = new LocalizedText(assets, "NotEnoughCoinsDialog");
      Skin skin = assets.getSkin();
      boolean offerActive = pendingOffer != null;
      String status = texts.get(offerActive ? "noCoinsBuySome" : "noCoins");
      Label label = ActorColors.setRed(LabelHelper.wrapLabel(new Label(status, skin, "small")));
      Actor buySomeButton = ButtonFactory.createBigSensitiveButton(
              texts.get("buyCoins"), skin);
      buySomeButton.setName("buyCoinsButton");
      Actor cancelButton = ButtonFactory.createBigButton(
              texts.get("cancel"), skin);
      cancelButton.setName("cancelButton");
      final AnimatedDialog dialog = new AnimatedDialog(texts.get("title"), skin);
      dialog.setName("notEnoughCoinsDialog");
      Table table = dialog.getContentTable();
      table.add(label).prefWidth(302).row();
      if (offerActive) {
         table.add(buySomeButton).padTop(4).row();
      }
      table.add(cancelButton).padTop(4).row();
      buySomeButton.addListener(new ActionClickListener() {
         @Override
         public void onClick() {
            setNextScreen(BuyCoinsTab.class);
         }
      });
      cancelButton.addListener(new ActionClickListener() {
         @Override
         public void onClick() {
            dialog.hide();
         }
      });
      dialog.show(mainStage);
   }

   /**
    * Starts from now plus the remaining seconds while premium is active. For example, 1,000,000 ms
    * on the clock and 3600 seconds left give 1000 + 3600 = 4600. With nothing remaining, it falls
    * back to the stored duration.
    */
   private long computeExpiry() {
      long seconds = priceModel.remainingSeconds();
      return seconds > 0
              ? TimeUnit.MILLISECONDS.toSeconds(premiumState.currentTimeMillis()) + seconds
              : player.getStats().getDuration();
   }

   /**
    * Mirrors the purchase in local state. It extends the expiry by the selected day count, deducts
    * the recomputed price under the "add_premium" reason, takes the level from the result's count,
    * and resets elapsed to 0.
    */
   private void applyPurchase(Result result) {
      int days = Durations.getDayCount(daysSelect.getSelected());
      long expiry = computeExpiry();
      long newExpiry = Durations.extend(premiumState, expiry, days);
      player.getStats().setDurationAndPhase(newExpiry, getPaymentType());
      player.getStats().consumeTime(getPriceCoins(), "add_premium");
      player.getStats().setLevel(result.getCount());
      player.setElapsed(0L);
   }

   /**
    * The discount is the queue's count for the selected duration and this screen's payment type;
    * base and count are passed to PercentCalc.reduceByPercent.
    */
   private int getPriceCoins() {
      RetentionDays days = daysSelect.getSelected();
      int base = getBasePrice(days);
      int discount = player.getQueue().countByCategoryAndType(days, getPaymentType());
      return PercentCalc.reduceByPercent(base, discount);
   }

   /**
    * Repeats getPriceCoins' calculation, then fills the "price" template with the price and the
    * player's total time. The sale badge gets the base price, discount and the queue's hours.
    */
   private void refreshPrice() {
      long shopCoins = player.getStats().getTotalTime();
      RetentionDays days = daysSelect.getSelected();
      int basePrice = getBasePrice(days);
      ItemCounter sales = player.getQueue();
      int discount = sales.countByCategoryAndType(days, getPaymentType());
      int price = PercentCalc.reduceByPercent(basePrice, discount);
      LocalizedText localizedText = new LocalizedText(assets, "BuyPremium");
      com.badlogic.gdx.utils.StringBuilder priceReplacement = Formatter.formatNumber(price);
      com.badlogic.gdx.utils.StringBuilder shopCoinsReplacement = Formatter.formatNumber(shopCoins);
      String priceText = Formatter.format(localizedText.get("price"), priceReplacement, shopCoinsReplacement);
      coinsLabel.setText(priceText);
      SaleTagHelper.showSaleBadge(basePrice, discount, sales.getHours(), assets, saleCoinsTable);
   }

   /**
    * An empty upgrade text yields a bare Actor, so the sale container always holds an actor;
    * otherwise a wrapped rich-text label 302 wide is returned.
    */
   private Actor createSaleInfo() {
      String upgradingPremium = priceModel.getUpgradeText(daysSelect.getSelected());
      if (upgradingPremium.isEmpty()) {
         return new Actor();
      }
      Label priceLabel = new Label(upgradingPremium, assets.getSkin(), "smallRichText");
      priceLabel.setName("upgradingPremiumLabel");
      Table table = new Table();
      Label widget = LabelHelper.wrapLabel(priceLabel);
      table.add(widget).prefWidth(302).row();
      return table;
   }

   private void refreshSaleInfo() {
      saleContainer.setActor(createSaleInfo());
   }

   /**
    * Each option's icon is the header image, with an animated sale overlay stacked on top when the
    * queue holds a discount for that duration and type.
    */
   private WidgetGroup buildDayItem(RetentionDays days) {
      Image iconImage = createHeaderImage();
      Stack iconStack = new Stack(iconImage);
      int count = player.getQueue().countByCategoryAndType(days, getPaymentType());
      if (count > 0) {
         iconStack.add(new AnimatedImage(assets.getSkin().getRegions("icon_sale")));
      }
      return iconStack;
   }

   /**
    * Assigns coinsLabel and saleCoinsTable as a side effect, which refreshPrice depends on.
    */
   private Actor createCoinsHeader() {
      Skin skin = assets.getSkin();
      coinsLabel = new Label("", skin, "small");
      coinsLabel.setName("coinsLabel");
      saleCoinsTable = new Table();
      saleCoinsTable.setName("saleCoinsTable");
      Actor combined = SaleTagHelper.combineLabelAndTable(coinsLabel, saleCoinsTable);
      return CoinsLabels.addCoinIcon(combined, assets, CoinsLabels.CoinType.SHOP_COINS);
   }

   /**
    * The price model and select box are created first because the helpers read them. Only
    * durations meeting getMinDays are listed, with icons added in the same loop so each icon lines
    * up with its item. Both refresh calls run last, once the labels and container exist.
    */
   @Override
   protected void buildDoneContent(Table table) {
      LocalizedText texts = new LocalizedText(assets, "BuyPremium");
      Skin skin = assets.getSkin();
      priceModel = new PremiumTimeText(assets, player, getPaymentType(), premiumState);
      Image headerImage = createHeaderImage();
      daysSelect = new IconSelectBox<RetentionDays>(skin) {
         @Override
         protected String toString(RetentionDays days) {
            return Formatter.format(texts.get("daysTemplate"), Durations.getDayCount(days));
         }
      };
      daysSelect.setName("daysSelectBox");
      Array<RetentionDays> times = new Array<>();
      Array<WidgetGroup> icons = new Array<>();
      for (RetentionDays days : RetentionDays.values()) {
         if (Durations.getDayCount(days) >= getMinDays()) {
            times.add(days);
            icons.add(buildDayItem(days));
         }
      }
      daysSelect.setItems(times);
      daysSelect.setIcons(icons);
      saleContainer = new Container<>();
      // Decided once at build time; the click handler keeps this value for the screen's lifetime.
      boolean renewing = priceModel.remainingSeconds() > 0;
      String buttonText = getBuyButtonText(renewing);
      Actor buyButton;
      if (renewing) {
         buyButton = ButtonFactory.createBigSensitiveButton(buttonText, skin);
      } else {
         buyButton = ButtonFactory.createBigButton(buttonText, skin);
      }
      buyButton.setName("buyPremiumButton");
      table.add(headerImage).size(64).row();
      table.add(createCoinsHeader()).row();
      RuleWidget ruler = new RuleWidget(skin);
      table.add(ruler).pad(10).expandX().fillX().row();
      table.add(new Label(texts.get("days"), skin)).row();
      table.add(daysSelect).prefWidth(302).row();
      table.add(saleContainer).row();
      table.add(buyButton).padTop(4).row();
      daysSelect.addListener(new ChangeListener() {
         @Override
         public void changed(ChangeEvent event, Actor actor) {
            refreshPrice();
            refreshSaleInfo();
         }
      });
      buyButton.addListener(new ActionClickListener() {
         @Override
         public void onClick() {
            // A price equal to the total time is allowed; only a strictly larger price opens the
            // not-enough-coins dialog.
            if (getPriceCoins() > player.getStats().getTotalTime()) {
               showNotEnoughCoins();
            } else {
               if (renewing) {
                  showUpgradeDialog();
               } else {
                  buyPremium();
               }
            }
         }
      });
      refreshPrice();
      refreshSaleInfo();
   }

   @Override
   protected Array<DataTask> isLoginPending() {
      // Loading waits on a single task that reloads the session state over the same channel and
      // network client.
      return Array.<DataTask>with(new SessionStateLoader(connection, player, networkClient));
   }

   @Override
   Class<? extends GameScreen2> getBackScreen() {
      return SubscriptionPage.class;
   }

   @Override
   Image getTitleIcon() {
      Texture texture = assets.get("image/account_actions/buy_premium.png", Texture.class);
      return new Image(texture);
   }
}
