/*
 * Shows the confirmation window for accepting a market buy offer, on top of MarketOfferWindow. For
 * an item offer it lists the player's bank copies of that item, dims the ones the chosen amount
 * would not use, and rebuilds that list each time the price label updates. For an offer without
 * attributes it shows a single shop-coins label instead. The amount is checked against what the
 * bank holds, and canAfford passes both sides of the trade to LowValueTradeDetector.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import dialog.DialogManager;

import database2.ItemData;
import database2.UpgradeProto;

import app.assets.Assets;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.game.ui.ItemLists;
import app.game.ui.LowValueTradeDetector;
import app.game.ui.ShopOrderBuilder;
import app.hud.CoinsLabels;
import app.items.ItemSlots;
import app.items.SlotOptions;
import app.ui.HintLabels;
import app.ui.ListScrollPane;

import game.LocalizedText;
import game.LootRules;
import game.UserSettings;

public class AcceptBuyMarketOfferScreen extends MarketOfferWindow {

  /**
   * Holds the item list. Only createResourceDetails creates it, and only for item offers, so it
   * stays null for shop-coins offers and refreshContent must not run before that call.
   */
  private Container<Actor> content;

  AcceptBuyMarketOfferScreen(GameSession game, DeadlineChannel channelMask, Assets assets, UserSettings settings, 
      AppContext context, DialogManager manager, ItemData.ItemStack offer) {   
    super(game, channelMask, assets, settings, context, manager, offer);
  }
  
  /**
   * The item with the count given.
   */
  private UpgradeProto.Attributes withCount(UpgradeProto.Attributes item, int count) {
    // The count goes into the type field, which is also where buildItemsTable reads each bank
    // stack's count through getType.
    return item.toBuilder().setType(count).build();
  }
  
  private Stack createItemSlot(UpgradeProto.Attributes data, boolean active) {
    SlotOptions options = new SlotOptions().setShowDetails(true).setShowCount(true)
        .setShowBackground(true);
    Stack itemSlot = ItemSlots.createSlot(data, game, profile, assets, screen, options);
    if (active) {
      return itemSlot;
    }
    // An inactive slot stays in the list but is drawn at half alpha.
    itemSlot.setColor(1, 1, 1, 0.5F);
    return itemSlot;
  }

  /**
   * toTake starts at the chosen amount and drops by each stack's count, so slots stay active until
   * the amount is covered. For amount 5 and stacks of 3, 3 and 2, toTake goes 5, 2, -1, so the
   * first two slots are active and the third is dimmed. A new row starts after every tenth slot.
   */
  private Table buildItemsTable(Array<UpgradeProto.Attributes> items, int toTake) {
    Table itemsTable = new Table();
    itemsTable.defaults().pad(2);
    itemsTable.setName("itemsTable");
    for (UpgradeProto.Attributes data : items) {
      Stack itemSlot = createItemSlot(data, toTake > 0);
      itemsTable.add(itemSlot);
      toTake -= data.getType();
      if (itemsTable.getChildren().size % 10 == 0) {
        itemsTable.row();
      }
    }
    Table tableWrapper = new Table();
    // Up to two rows are shown in place; a longer list goes into a scroll pane with a preferred
    // height of 70.
    if (itemsTable.getRows() <= 2) {
      tableWrapper.add(itemsTable).row();
    }
    else {
      tableWrapper.add(new ListScrollPane(itemsTable, assets.getSkin())).prefHeight(70).row();
    }
    return tableWrapper;
  }

  private long getMaxAffordable() {
    // For a shop-coins offer the limit is the timeline end time; for an item offer it is how many
    // items of the same kind the bank holds.
    if (!offer.hasAttributes()) {
      return game.getTimeline().getEndTime();
    }
    return LootRules.countSameKind(offer.getAttributes(), game.getBank().values());
  }

  private void refreshContent() {
    Array<UpgradeProto.Attributes> ownedCopies = ItemLists.findMatchingItems(game.getBank(), offer.getAttributes());
    Table itemsTable = buildItemsTable(ownedCopies, getAmount());
    // The hint is added whenever the bank has anything other than exactly one copy, and that
    // includes zero copies.
    boolean manyItems = ownedCopies.size != 1;
    if (!manyItems) {
      content.setActor(itemsTable);
      return;
    }
    LocalizedText texts = new LocalizedText(assets, "AcceptBuyMarketOffer");
    Skin skin = assets.getSkin();
    String hint = texts.get("hint");
    Label label = new Label(hint, skin, "small");
    float width = 302;
    Actor labelActor = HintLabels.buildHintRow(skin, label, width);
    labelActor.setName("hintActor");
    Table account = new Table();
    account.add(itemsTable).row();
    account.add(labelActor).prefWidth(width).row();
    content.setActor(account);
  }

  @Override
  protected String validateAmount(int amount) {
    long maxAffordable = getMaxAffordable();
    // Returns null to accept the amount, or the localized error text when the amount is above
    // getMaxAffordable.
    if (amount > maxAffordable) {
      LocalizedText texts = new LocalizedText(assets, "AcceptBuyMarketOffer");
      String error = texts.get("notEnoughCount");
      return error;
    }
    return null;
  }
  
  @Override
  protected Label createHeader() {
    LocalizedText texts = new LocalizedText(assets, "AcceptBuyMarketOffer");
    Skin skin = assets.getSkin();
    String key = "offer";
    String offer = texts.get(key);
    return new Label(offer, skin, "small");
  }

  @Override
  protected Actor createResourceDetails() {
    if (!offer.hasAttributes()) {
      long shopCoins = game.getTimeline().getEndTime();
      return CoinsLabels.createCoinsLabelFromLong(shopCoins, assets, CoinsLabels.CoinType.SHOP_COINS);
    }
    content = new Container<>();
    refreshContent();
    return content;
  }
  
  @Override
  protected void updatePriceLabel() {
    super.updatePriceLabel();
    // content exists only for item offers, because createResourceDetails builds it only when the
    // offer is not for shop coins.
    if (!offer.hasAttributes()) {
      return;
    }
    refreshContent();
  }
  
  @Override
  protected boolean canAfford(int amount) {
    // Both sides scale with amount: a gold price of 50 and a shop-coins price of 2 with amount 3
    // give total 150 and taxes 6. An item offer puts the item with count amount on the accepted
    // side with limit 0, while a coins offer has no items and limit amount. The result is whatever
    // checkLowValue returns for the two orders.
    long price = offer.getGoldPrice();
    long total = price * amount;
    long fee = offer.getShopCoinsPrice();
    long taxes = fee * amount;
    int limit = amount;
    if (offer.hasAttributes()) {
      limit = 0;
    }
    UpgradeProto.Attributes item = withCount(offer.getAttributes(), amount);
    Array<UpgradeProto.Attributes> items = offer.hasAttributes() ? Array.with(item) : Array.with();
    ShopOrderBuilder toAccept = new ShopOrderBuilder().setLimit(limit).addItems(items);
    ShopOrderBuilder offered = new ShopOrderBuilder().setTotal(total).setLimit(taxes);
    return new LowValueTradeDetector(assets, game, screen).checkLowValue(toAccept, offered);
  }
}
