/*
 * Lists outfits that have a shop cost and are not yet among the player's skin ids, sorted by id,
 * and shows the selected outfit's costs and item requirements. It sends a buy request for that
 * outfit. buildContent creates the widgets and wires the list, buy and shop buttons, so it must
 * run before refresh or onSelectionChanged touch those fields. On refresh, a change in backpack,
 * outfits, shop coins or gold rebuilds the list and reapplies the selection. The outfits array and
 * the list's names and icons are filled in the same order, so a list index is also an index into
 * outfits.
 */
package app.screen;

import app.assets.Assets;
import app.proto4.ShopItemOuterClass.ShopItem;
import app.proto4.ShopItemOuterClass.ShopItem.ItemRef;
import app.effects.ChatMessage;
import app.effects.ChatMessage.MessageLevel;
import app.game.ui.PremiumKeyValueRow;
import app.hud.OutfitRenderer;
import app.items.ItemSlots;
import app.items.SlotOptions;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.IconList;
import app.ui.ListScrollPane;
import app.ui.SoundTextButton;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import database2.DatabaseProto2.CacheSize;
import database2.DatabaseProto2.ShopRequest;
import database2.GameProto.Request;
import database2.UpgradeProto.Attributes;

import dialog.DialogManager;

import game.Formatter;
import game.InventoryOps;
import game.LocalizedText;
import game.OutfitBuilder;
import game.UserSettings;

import java.util.Iterator;

public class OutfitShopScreen extends NpcTab {
   private IconList<String> outfitList;
   private Label goldLabel;
   private Label shopCoinsLabel;
   private Label noneLabel;
   private Table itemsTable;
   private PremiumKeyValueRow priceDisplay;
   private SoundTextButton buyButton;
   /**
    * Set only by openPurchaseDialog and never reset here, so once the dialog has been opened,
    * every later refresh calls its handleBack.
    */
   private OutfitShopScreen2 purchaseDialog;
   /**
    * Parallel to the entries of outfitList: position i here is the outfit shown at list index i.
    */
   private final Array<ShopItem> outfits = new Array<>();
   private final WatcherList watchers;

   public OutfitShopScreen(GameSession session, DeadlineChannel channel, Assets assets, UserSettings settings, AppContext appContext, DialogManager dialogManager) {
      super(session, channel, assets, settings, appContext, dialogManager);
      // Watches four session properties so refresh can tell whether anything that affects the
      // list, the costs or canBuy has changed.
      this.watchers = new WatcherList(session, WatcherList.WatchedProperty.BACKPACK, WatcherList.WatchedProperty.OUTFITS, WatcherList.WatchedProperty.SHOP_COINS, WatcherList.WatchedProperty.GOLD);
   }

   /**
    * Only one purchase may be in flight: the request is stored as the game's pending outfit before
    * it is sent, so while it is set, another click only shows the notPossible error.
    */
   private void buyOutfit(ShopItem outfit) {
      if (this.game.getPendingOutfit() != null) {
         LocalizedText statusText = new LocalizedText(this.assets, "Status");
         this.game.showMessage(new ChatMessage(statusText.get("notPossible"), MessageLevel.ERROR));
      } else {
         CacheSize purchase = CacheSize.newBuilder().setCharacterId(this.game.getPlayerId()).setOutfitId(outfit.getId()).build();
         this.game.setPendingOutfit(purchase);
         Request request = Request.newBuilder().setShop(ShopRequest.newBuilder().setBuyOutfit(purchase)).build();
         this.context.send(request);
      }
   }

   /**
    * The buy button is disabled while nothing is selected, so this is not reached with an index of
    * -1, which would be out of range for outfits.
    */
   private void buySelectedOutfit() {
      int selectedIndex = this.outfitList.getSelectedIndex();
      ShopItem outfit = (ShopItem)this.outfits.get(selectedIndex);
      this.buyOutfit(outfit);
   }

   /**
    * Checks in order, returning false at the first that fails: gold against the shop cost, the
    * timeline end time against the coin cost, then each item requirement against the backpack
    * count. For example, a requirement of 3 of an item with 2 owned fails.
    */
   private boolean canBuy(ShopItem outfit) {
      if (this.game.getGold() < outfit.getShopCost()) {
         return false;
      } else if (this.game.getTimeline().getEndTime() < outfit.getShopCoinsCost()) {
         return false;
      } else {
         Iterator iterator = outfit.getItemCostList().iterator();

         while(iterator.hasNext()) {
            ItemRef requirement = (ItemRef)iterator.next();
            if (this.countOwned(requirement.getItemId()) < requirement.getItemCount()) {
               return false;
            }
         }

         // Premium-only outfits additionally need a premium account.
         return !outfit.isPremiumOnly() || this.game.getPlayer().hasWeapon();
      }
   }

   /**
    * Orders by ascending id, so ids 30, 12 and 17 are shown as 12, 17, 30.
    */
   private int compareById(ShopItem first, ShopItem second) {
      return Integer.compare(first.getId(), second.getId());
   }

   /**
    * Uses InventoryOps over the backpack's values to get the count for this item id.
    */
   private int countOwned(int itemId) {
      return InventoryOps.countById(itemId, this.game.getBackpack().values());
   }

   private Stack buildRequirementWidget(ItemRef requirement) {
      // The requirement is packed into an Attributes message for ItemSlots, with the item id in
      // the level field and the required count in the type field, and the slot is shown with count
      // and details.
      Attributes item = Attributes.newBuilder().setLevel(requirement.getItemId()).setType(requirement.getItemCount()).build();
      SlotOptions options = (new SlotOptions()).setShowCount(true).setShowDetails(true);
      return ItemSlots.createSlot(item, this.game, this.profile, this.assets, this.screen, options);
   }

   private String getOutfitName(ShopItem outfit) {
      return this.profile.getLanguage().translate(outfit.getName());
   }

   private void openPurchaseDialog() {
      this.purchaseDialog = new OutfitShopScreen2(this.game, this.context, this.assets, this.profile, this.screen, this.manager);
      this.manager.push(this.purchaseDialog);
   }

   /**
    * Clears and refills the given array so callers can reuse one instance. For example, with
    * outfits 9, 3 and 5 that all have a shop cost and skin id 5 already owned, the result is [3,
    * 9].
    */
   private void refreshOutfits(Array<ShopItem> target) {
      target.clear();
      IntSet ownedIds = this.game.getLayoutSets().getSkinIds();
      Iterator iterator = this.screen.getSettings().getOutfits().getAll().iterator();

      while(iterator.hasNext()) {
         ShopItem outfit = (ShopItem)iterator.next();
         if (outfit.hasShopCost() && !ownedIds.contains(outfit.getId())) {
            target.add(outfit);
         }
      }

      target.sort((first, second) -> {
         return this.compareById(first, second);
      });
   }

   /**
    * Shows one slot per required item. An outfit with no item costs leaves the table empty, so the
    * noneLabel is added instead at the same height clearDetails uses.
    */
   private void showRequirements(ShopItem outfit) {
      this.itemsTable.clearChildren();
      Iterator iterator = outfit.getItemCostList().iterator();

      while(iterator.hasNext()) {
         ItemRef requirement = (ItemRef)iterator.next();
         Stack widget = this.buildRequirementWidget(requirement);
         this.itemsTable.add(widget);
      }

      if (this.itemsTable.getChildren().isEmpty()) {
         this.itemsTable.add(this.noneLabel).prefHeight(34.0F);
      }

   }

   /**
    * Returns the detail rows to their empty state and disables buying. It is used when the list
    * has no selection.
    */
   private void clearDetails() {
      this.goldLabel.setText("-");
      this.shopCoinsLabel.setText("-");
      this.itemsTable.clearChildren();
      this.itemsTable.add(this.noneLabel).prefHeight(34.0F);
      this.priceDisplay.setBooleanValue(false);
      this.buyButton.setDisabled(true);
   }

   /**
    * Names and icons are appended in the same loop as outfits so the three stay index-aligned. The
    * creature-shadow setting decides the quality flag passed to the renderer.
    */
   private void refreshOutfitList() {
      this.refreshOutfits(this.outfits);
      Array names = new Array();
      Array<WidgetGroup> icons = new Array<>();
      boolean highQuality = this.profile.isCreatureShadowsEnabled();
      OutfitRenderer renderer = new OutfitRenderer(this.screen, highQuality);
      Iterator iterator = this.outfits.iterator();

      while(iterator.hasNext()) {
         ShopItem outfit = (ShopItem)iterator.next();
         names.add(this.getOutfitName(outfit));
         icons.add(renderer.createStack(OutfitBuilder.buildLookOutfit(outfit.getId())));
      }

      this.outfitList.setItems(names);
      this.outfitList.setIcons(icons);
   }

   /**
    * An index of -1 means nothing is selected and clears the details. Otherwise the costs,
    * requirements and premium flag are shown, and the buy button is enabled only when canBuy
    * passes.
    */
   private void onSelectionChanged() {
      int selectedIndex = this.outfitList.getSelectedIndex();
      if (selectedIndex == -1) {
         this.clearDetails();
      } else {
         ShopItem outfit = (ShopItem)this.outfits.get(selectedIndex);
         this.goldLabel.setText(Formatter.formatNumber(outfit.getShopCost()));
         this.shopCoinsLabel.setText(Formatter.formatNumber(outfit.getShopCoinsCost()));
         this.showRequirements(outfit);
         this.priceDisplay.setBooleanValue(outfit.isPremiumOnly());
         this.buyButton.setDisabled(!this.canBuy(outfit));
      }
   }

   @Override
   Actor buildContent() {
      LocalizedText text = new LocalizedText(this.assets, "OutfitNpc");
      Skin skin = this.assets.getSkin();
      this.outfitList = new IconList<>(skin);
      this.outfitList.setName("outfitList");
      Image goldIcon = new Image(skin.getRegion("icon_gold"));
      this.goldLabel = new Label("-", skin, "small");
      this.goldLabel.setName("goldLabel");
      Image shopCoinsIcon = new Image(skin.getRegion("icon_kakele_coins"));
      this.shopCoinsLabel = new Label("-", skin, "small");
      this.shopCoinsLabel.setName("shopCoinsLabel");
      this.noneLabel = new Label(text.get("none"), skin, "small");
      this.noneLabel.setName("noneLabel");
      Label itemsLabel = new Label(text.get("items"), skin, "small");
      this.itemsTable = new Table();
      this.itemsTable.setName("itemsTable");
      this.itemsTable.right();
      ListScrollPane scrollPane = new ListScrollPane(this.outfitList, skin, "semiTransparent");
      this.priceDisplay = new PremiumKeyValueRow(this.assets);
      this.buyButton = ButtonFactory.createBigButton(text.get("buy"), skin);
      this.buyButton.setName("buyButton");
      Actor outfitShopButton = ButtonFactory.createBigSecondaryButton(text.get("outfitShop"), skin);
      outfitShopButton.setName("outfitShopButton");
      Table table = new Table();
      table.add(scrollPane).prefWidth(302.0F).height(140.0F).colspan(2).row();
      table.add(goldIcon).left().minWidth(goldIcon.getWidth());
      table.add(this.goldLabel).expandX().right().row();
      table.add(shopCoinsIcon).left().minWidth(shopCoinsIcon.getWidth());
      table.add(this.shopCoinsLabel).expandX().right().row();
      table.add(itemsLabel).left();
      table.add(this.itemsTable).fillX().expandX();
      table.row();
      table.add(this.priceDisplay.getKeyLabel()).left();
      table.add(this.priceDisplay.getValueLabel()).expandX().right();
      table.row();
      table.add(this.buyButton).colspan(2).padTop(4.0F);
      table.row();
      table.add(outfitShopButton).padTop(2.0F).colspan(2);
      table.row();
      // Selection changes re-run onSelectionChanged, so the details and the buy button's state
      // always follow the current list index.
      this.outfitList.addListener(new ChangeListener() {
         @Override
         public void changed(ChangeEvent event, Actor actor) {
            OutfitShopScreen.this.onSelectionChanged();
         }
      });
      this.buyButton.addListener(new ActionClickListener() {
         @Override
         public void onClick() {
            OutfitShopScreen.this.buySelectedOutfit();
         }
      });
      outfitShopButton.addListener(new ActionClickListener() {
         @Override
         public void onClick() {
            OutfitShopScreen.this.openPurchaseDialog();
         }
      });
      return table;
   }

   @Override
   void refresh() {
      // When a purchase dialog exists, its handleBack is called first on each refresh.
      if (this.purchaseDialog != null) {
         this.purchaseDialog.handleBack();
      }

      // The list is rebuilt only when a watched property changed. The selection is then
      // re-evaluated, because affordability or the set of unowned outfits may have changed.
      if (this.watchers.refreshAny()) {
         this.refreshOutfitList();
         this.onSelectionChanged();
      }

   }

   @Override
   protected String getMusicName() {
      return "outfit_shop";
   }

   @Override
   protected String getTitle() {
      return (new LocalizedText(this.assets, "OutfitNpc")).get("title");
   }
}
