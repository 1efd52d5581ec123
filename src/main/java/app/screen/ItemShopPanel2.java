/*
 * Shop dialog where the player picks an item from a list, sets an amount with a slider and buys
 * after a confirm dialog. Only items with a nonzero price are kept, sorted by id in descending
 * order. The unit cost comes from PercentCalc.reduceByPercent applied to the item price and the
 * item's sale count in the shop snapshot. Choosing an item rebuilds the slider and the cost
 * display. onBackPressed redraws the list and the display when the watched shop coins or sales
 * report a change. A purchase checks backpack space and any pending trade, then sends an
 * appearance request and stores it as the pending fast pass.
 */
package app.screen;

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
import com.badlogic.gdx.utils.StringBuilder;

import database2.GameProto;
import database2.RequestProto;
import database2.UpgradeProto;

import dialog.DialogManager;
import dialog.TemplateDialog;

import app.assets.Assets;
import database2.ItemData.Item;
import data.ItemData;
import app.effects.ChatMessage;
import app.effects.PlayerStats;
import app.assets.AssetRepository;
import app.items.ItemRules;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.AnimatedImage;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.IconList;
import app.ui.LabelHelper;
import app.ui.ListScrollPane;
import app.ui.SafeSlider;
import app.ui.SoundTextButton;
import app.hud.GestureHints;
import app.hud.SaleTagHelper;
import game.ActorColors;
import game.Durations;
import game.Formatter;
import game.ItemCounter;
import game.LocalizedText;
import game.PercentCalc;
import game.SpriteFactory;
import game.UserSettings;
import ui.details.ActorListeners;

public class ItemShopPanel2 extends TemplateDialog {

  /**
   * Rows are matched to items by position, because refreshItems fills names and icons in the order
   * of items.
   */
  private IconList<String> itemList;
  private SoundTextButton buyButton;
  private Label costShopCoinsLabel;
  private Table costSalesCoinsTable;
  private AnimatedDialog confirmDialog;
  private Container<Actor> sliderContainer;
  private SafeSlider amountSlider;
  private Container<Actor> boundContainer;
  /**
   * Filtered and sorted list whose positions getSelectedItem uses to turn a list index into an
   * item.
   */
  private Array<Item> items;
  /**
   * Watches SHOP_COINS and SALES. onBackPressed redraws only when refreshAny returns true.
   */
  private final WatcherList dataWatcher;

  public ItemShopPanel2(GameSession screen, DeadlineChannel channel, Assets assets, UserSettings settings, AppContext appContext, DialogManager manager) {
    super(screen, channel, assets, settings, appContext, manager);
    dataWatcher = new WatcherList(screen, WatcherList.WatchedProperty.SHOP_COINS, WatcherList.WatchedProperty.SALES);
  }

  private void loadItems() {
    items = new Array<>();
    for (Item item : screen.getSettings().getItems().getItems()) {
      // Items priced at 0 are left out of the shop entirely.
      if (item.getPrice() == 0) {continue;}
      items.add(item);
    }
    // compareByIdDesc negates Integer.compare. For ids 3 and 7 the compare gives -1, which becomes
    // 1, so the item with id 7 comes first.
    items.sort(this::compareByIdDesc);
  }

  private void buyItem(Item data, int amount) {
    LocalizedText text = new LocalizedText(assets, "Status");
    ItemData itemData = screen.getSettings().getItems();
    int backpackSize = Durations.getBackpackCapacity(game);
    UpgradeProto.Attributes attributes = createAttributes(amount, data);
    // findFreeSlot returns -1 when no slot fits. The attributes carry the amount in type and the
    // id in level, the same shape that buildSelectedRequest produces.
    if (ItemRules.findFreeSlot(game.getBackpack(), backpackSize, attributes, itemData) == -1) {
      game.showMessage(new ChatMessage(text.get("backpackIsFull")));
      return;
    }
    // A trade still pending blocks a new purchase until it is cleared.
    if (game.getPendingTrade() != null) {
      game.showMessage(new ChatMessage(text.get("notPossible")));
      return;
    }
    // Total price is the discounted unit cost times the amount. A unit cost of 40 with amount 3
    // sends 120 as the extra value. The product is int arithmetic.
    int priceCoins = calculateItemCost(data) * amount;
    RequestProto.Appearance appearance = RequestProto.Appearance.newBuilder()
        .setItem(RequestProto.Appearance.ItemStack.newBuilder()
            .setItemId(data.getId())
            .setCount(amount))
        .setExtraValue(priceCoins).build();
    context.send(GameProto.Request.newBuilder().setClientRequest(RequestProto.ClientRequest.newBuilder()
        .setAppearance(appearance)
    ).build());
    game.setPendingFastPass(appearance);
  }

  private void onBuyClicked() {
    Item data = getSelectedItem();
    // Item and amount are captured at click time, so the confirm callback buys what was shown even
    // if the selection changes while the dialog is open.
    int amount = (int) amountSlider.getValue();
    LocalizedText text = new LocalizedText(assets, "ItemShop");
    // The previous dialog is passed in and the returned one is kept, so onHiding can hide
    // whichever confirm dialog is current.
    confirmDialog = ConfirmDialogs.replaceConfirmText(confirmDialog, stage, assets, text.get("confirm"), () -> confirmBuy(data, amount));
  }

  private void confirmBuy(Item data, int amount) {
    buyItem(data, amount);
  }

  private int compareByIdDesc(Item o1, Item o2) {
    return -Integer.compare(o1.getId(), o2.getId());
  }

  private Actor createBoundItemsLabel(Item data) {
    // Returns null, which leaves boundContainer empty, when the timeline total is 0 or the item is
    // itself bound. Otherwise it returns a red, wrapped warning.
    if (game.getTimeline().getTotal() == 0L || data.getBound()) { return null; }
    Skin skin = assets.getSkin();
    LocalizedText text = new LocalizedText(assets, "ItemShop");
    Label label = ActorColors.setRed(LabelHelper.wrapLabel(new Label(text.get("boundItems"), skin, "small")));
    Table table = new Table();
    table.add(label).prefWidth(302).padTop(4);
    return table;
  }

  private UpgradeProto.Attributes createAttributes(int amount, Item data) {
    return UpgradeProto.Attributes.newBuilder().setType(amount).setLevel(data.getId()).build();
  }

  private String formatPriceText(long priceCoins, long amount) {
    // A cost of 0 shows "-". Otherwise price 40 and amount 3 give "40x3 = 120" in formatNumber's
    // style, with the total computed in long.
    if (priceCoins == 0L) { return "-"; }
    StringBuilder priceText = Formatter.formatNumber(priceCoins);
    StringBuilder amountText = Formatter.formatNumber(amount);
    StringBuilder totalText = Formatter.formatNumber(priceCoins * amount);
    return priceText.append('x').append(amountText).append(" = ").append(totalText).toString();
  }

  private WidgetGroup createItemCell(Item data) {
    PlayerStats stats = game.getPlayer();
    AssetRepository repository = screen.getData().getThirteenth();
    // Items the player cannot afford by level and rank are tinted through colorByFlag. A sale icon
    // is stacked on top when the item has any sales.
    boolean affordable = ItemRules.isAffordable(data, stats.getLevel(), stats.getRank());
    AnimatedImage image = SpriteFactory.createSprite(repository, data.getId());
    Stack stack = new Stack();
    stack.add(ActorColors.colorByFlag(!affordable, image));
    int sales = game.getShopState().getSnapshot().countByLevel(data.getId());
    if (sales > 0) {
      stack.add(new AnimatedImage(assets.getSkin().getRegions("icon_sale")));
    }
    return stack;
  }

  private UpgradeProto.Attributes buildSelectedRequest() {
    Item data = getSelectedItem();
    if (data == null) { return null; }
    return UpgradeProto.Attributes.newBuilder()
        .setLevel(data.getId())
        .setType((int) amountSlider.getValue())
        .build();
  }

  private Item getSelectedItem() {
    int index = itemList.getSelectedIndex();
    // -1 means nothing is selected, and callers treat the resulting null as "no item".
    if (index == -1) { return null; }
    return items.get(index);
  }

  private int getMaxAmount() {
    Item data = getSelectedItem();
    // With no selection the slider range is 1 to 1.
    if (data == null) { return 1; }
    return data.getMaxAmount();
  }

  private int calculateItemCost(Item data) {
    int sales = game.getShopState().getSnapshot().countByLevel(data.getId());
    return PercentCalc.reduceByPercent(data.getPrice(), sales);
  }

  private Image createCoinIcon() {
    return new Image(assets.getSkin().getRegion("icon_kakele_coins"));
  }

  private void updateAmountSlider() {
    int maxAmount = getMaxAmount();
    Skin skin = assets.getSkin();
    // A new slider replaces the old one on each call, so the listener and the value reset to 1
    // apply to the new instance only.
    amountSlider = new SafeSlider(1, maxAmount, 1, false, skin, "defaultHorizontal");
    amountSlider.setName("amountSlider");
    amountSlider.setValue(1);
    amountSlider.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        updateDisplay();
      }
    });
    Table table = new Table();
    table.add(amountSlider).prefWidth(302).row();
    sliderContainer.setActor(table);
  }

  private void updateDisplay() {
    Item data = getSelectedItem();
    if (data == null) {
      buyButton.setDisabled(true);
      return;
    }
    int amount = (int) amountSlider.getValue();
    int coins = data.getPrice();
    ItemCounter counter = game.getShopState().getSnapshot();
    int sales = counter.countByLevel(data.getId());
    int priceCoins = calculateItemCost(data);
    costShopCoinsLabel.setText(formatPriceText(priceCoins, amount));
    SaleTagHelper.showSaleBadge(coins, sales, counter.getHours(), assets, costSalesCoinsTable);
    // Disabled when the timeline's end time is below the total cost. An end time of 100 against 3
    // × 40 = 120 disables the button.
    buyButton.setDisabled(game.getTimeline().getEndTime() < amount * priceCoins);
    boundContainer.setActor(createBoundItemsLabel(data));
    // A relayout is requested because the bound warning may have appeared or gone, changing the
    // window's size.
    getWindow().scheduleRelayout();
  }

  private void refreshItems() {
    Array<String> finalItems = new Array<>();
    Array<WidgetGroup> pixmaps = new Array<>();
    for (Item data : items) {
      finalItems.add(profile.getLanguage().translate(data.getName()));
      pixmaps.add(createItemCell(data));
    }
    itemList.setItems(finalItems);
    itemList.setIcons(pixmaps);
  }

  @Override
  protected void onOpened() {
    GestureHints.showHoldHint(itemList, assets, profile);
  }

  @Override
  protected void onHiding() {
    // Copied to a local before the null check and the hide call.
    AnimatedDialog dialog = this.confirmDialog;
    if (dialog != null) {
      dialog.hide();
    }
  }

  @Override
  protected String getTitle() {
    return new LocalizedText(assets, "ItemShop").get("title");
  }

  @Override
  protected Actor createContent() {
    Skin skin = assets.getSkin();
    LocalizedText text = new LocalizedText(assets, "ItemShop");
    itemList = new IconList<>(skin);
    itemList.setName("itemList");
    loadItems();
    ActorListeners.addListenersWithSource(itemList, game, assets, screen, profile, this::buildSelectedRequest);
    final ListScrollPane container = new ListScrollPane(itemList, skin, "semiTransparent");
    costShopCoinsLabel = new Label("-", skin, "small");
    costShopCoinsLabel.setName("costShopCoinsLabel");
    costSalesCoinsTable = new Table();
    costSalesCoinsTable.setName("costSalesCoinsTable");
    final Actor costTable = SaleTagHelper.combineLabelAndTable(costShopCoinsLabel, costSalesCoinsTable);
    sliderContainer = new Container<>();
    boundContainer = new Container<>();
    boundContainer.setName("boundContainer");
    boundContainer.fill();
    buyButton = ButtonFactory.createBigButton(text.get("buy"), skin);
    buyButton.setName("buyButton");
    Table table = new Table();
    table.add(createCoinIcon()).width(34).left().padRight(2);
    table.add(costTable).expandX().right().row();
    table.add(boundContainer).colspan(2).growX().row();
    table.add(buyButton).colspan(2).padTop(4);
    Table content = new Table();
    content.add(container).prefWidth(302).height(250).row();
    content.add(sliderContainer).growX().padTop(4).row();
    content.add(table).growX().padTop(4).row();
    itemList.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        // Rebuilt before updateDisplay because updateDisplay reads the amount from amountSlider.
        updateAmountSlider();
        updateDisplay();
      }
    });
    buyButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        onBuyClicked();
      }
    });
    // Initial pass with no selection: the slider runs from 1 to 1 and the buy button is disabled.
    updateAmountSlider();
    updateDisplay();
    return content;
  }

  @Override
  protected void onBackPressed() {
    // Redraws only when a watched shop value changed, so unchanged data leaves the list and its
    // selection alone.
    if (dataWatcher.refreshAny()) {
      refreshItems();
      updateDisplay();
    }
  }

  @Override
  public Image createTitleImage() {
    return new Image(assets.getSkin().getRegion("icon_item_shop"));
  }

  @Override
  protected String getMusicName() {
    return "inventory";
  }

}
