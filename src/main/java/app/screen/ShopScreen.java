/*
 * Builds the shop hub: a grid of captioned icon buttons that each open a sub-dialog, plus premium
 * and coin purchase buttons and the player's shop-coins panel. Each button is stored by key in
 * buttons, wrapped in a Container, so refreshAllPanels can later replace the inner actor with the
 * button as wrapped by SaleTagHelper. Premium and coin clicks build a ReasonProto.Reason and pass
 * it to LogoutGuard.tryLogout. When back is handled, watchers and the notification buttons are
 * refreshed, and the panels are redrawn only if either reports a change. onOpening and onOpened
 * together close the dialog if its window was already on a stage when opening began.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.ObjectMap;

import dialog.BaseDialog;
import dialog.DialogManager;
import dialog.TemplateDialog;

import app.assets.Assets;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.settings.InterfaceProto.ButtonList.ButtonId;
import app.game2.ReasonProto;
import app.monitor.WatcherList;
import app.purchase2.PurchaseSet;
import app.ui.ActionClickListener;
import app.ui.IconFactory;
import app.ui.RuleWidget;
import app.hud.Condition;
import app.hud.LogoutGuard;
import app.hud.NotificationButtons;
import app.hud.NotificationEntry;
import app.hud.SaleTagHelper;
import app.hud.ShopCoinsTable;
import app.game.ui.ActionConditions;
import app.game.ui.CaptionedActorTable;

import game.LocalizedText;
import game.UserSettings;

import sync.ChangeSink;

public class ShopScreen extends TemplateDialog {

  /**
   * Kept as a field because refreshAllPanels re-wraps it directly; unlike the section buttons, it
   * is not looked up as a NotificationEntry.
   */
  private Actor premiumButton;
  private final ChangeSink sink;
  private final PurchaseSet purchaseSet;
  private final NotificationButtons buttonFactory;
  private final WatcherList watchers;
  /**
   * Maps each key to its captioned table, whose actor is the Container made in registerShopButton;
   * setShopContent relies on that when it casts.
   */
  private final ObjectMap<String, CaptionedActorTable> buttons;
  private final ActionConditions shopCatalog;
  /**
   * Set in onOpening to whether the window already sits on a stage, then read by onOpened.
   */
  private boolean shopVisible;

  public ShopScreen(GameSession game, DeadlineChannel channelMask, Assets assets, UserSettings settings,
      AppContext context, DialogManager manager, ChangeSink sink, PurchaseSet set) {
    super(game, channelMask, assets, settings, context, manager);
    this.sink = sink;
    purchaseSet = set;
    buttonFactory = new NotificationButtons(assets, settings, manager, game);
    watchers = new WatcherList(game, WatcherList.WatchedProperty.SALES);
    buttons = new ObjectMap<>();
    shopCatalog = new ActionConditions(game, context);
  }

  /**
   * Ends the row after every fifth cell of the given table, so the nine section buttons fall into
   * rows of 5 and 4. The extras table counts its own cells separately.
   */
  private void addWithRowBreak(Table table, Actor actor) {
    Cell cell = table.add(actor);
    if (table.getCells().size % 5 == 0) {
      cell.row();
    }
  }

  private Actor createIconButton(String name, String buttonName) {
    String t = "icon_" + name + "_big";
    Actor button = IconFactory.createIconButton(assets, t);
    button.setName(buttonName + "Button");
    return button;
  }

  /**
   * The key must already have been registered by createContent. The hour count from the shop state
   * snapshot is passed to SaleTagHelper together with the condition, and the result replaces
   * whatever the container held before.
   */
  private void setShopContent(String key, Actor content, Condition newItem) {
    CaptionedActorTable entry = buttons.get(key);
    Skin skin = assets.getSkin();
    int currentTime = game.getShopState().getSnapshot().getHours();
    Actor owrappedButton = SaleTagHelper.wrapWithSaleTag(newItem, currentTime, skin, content);
    Container<Actor> container = (Container<Actor>) entry.getActor();
    container.setActor(owrappedButton);
  }

  private void handlePurchase(ReasonProto.Reason reason) {
    LogoutGuard.tryLogout(reason, game, assets);
  }

  private CaptionedActorTable registerShopButton(Actor screenButton, String key, String translationKey) {
    Actor sampleButton = screenButton;
    CaptionedActorTable button = new CaptionedActorTable(new Container<>(sampleButton), translationKey, assets.getSkin());
    buttons.put(key, button);
    return button;
  }

  private void updateShopPanel(String name, Condition actionCondition) {
    // The name must match the key given to createButtonWithState, because the entry is looked up
    // by that name and cast to NotificationEntry.
    NotificationEntry shopButton = (NotificationEntry) buttonFactory.getEntries().get(name);
    Actor buttonScreen = shopButton.getButton();
    setShopContent(name, buttonScreen, actionCondition);
  }

  /**
   * Nine section buttons and the premium button are refreshed, each with its own condition from
   * shopCatalog; the coins tab is never re-wrapped.
   */
  private void refreshAllPanels() {
    Condition premiumButtonCondition = shopCatalog.getPremiumDiscountUnlock();
    updateShopPanel("item_shop", shopCatalog.getItemIdUnlock());
    updateShopPanel("cosmetic", shopCatalog.getNameOrColorUnlock());
    updateShopPanel("server_boost", shopCatalog.getBoostUnlock());
    updateShopPanel("pet_shop", shopCatalog.getNewDecor());
    updateShopPanel("outfit_shop", shopCatalog.getNewFurniture());
    updateShopPanel("mount_shop", shopCatalog.getNewFloors());
    updateShopPanel("clothing_shop", shopCatalog.getNewItems());
    updateShopPanel("house", shopCatalog.getHouseHelp());
    updateShopPanel("map_event_shop", shopCatalog.getVisitorItems());
    setShopContent("buy_premium", premiumButton, premiumButtonCondition);
  }

  @Override
  protected void onOpened() {
    // Closes right after opening when onOpening found the window already on a stage.
    if (shopVisible) {
      manager.close(this);
    }
  }

  @Override
  protected void onOpening() {
    Actor stage = getWindow();
    shopVisible = stage != null && stage.getStage() != null;
  }

  @Override
  protected Actor createContent() {
    LocalizedText texts = new LocalizedText(assets, "Shop");
    Skin skin = assets.getSkin();

    String newName = "outfit_shop";
    // The local screen is the sub-dialog a button opens, while this.screen is the inherited field
    // handed to each sub-dialog's constructor.
    BaseDialog screen = new OutfitShopScreen2(game, context, assets, profile, this.screen, manager);
    String entryTitle = texts.get("outfitShop");
    Actor entryButton = buttonFactory.createButtonWithState(newName, screen, ButtonId.OUTFIT_SHOP_BUTTON_ID, true);
    CaptionedActorTable outfitShopButton = registerShopButton(entryButton, newName, entryTitle);

    newName = "mount_shop";
    screen = new MountShopWindow(game, context, assets, profile, this.screen, manager);
    entryTitle = texts.get("mountShop");
    entryButton = buttonFactory.createButtonWithState(newName, screen, ButtonId.MOUNT_SHOP_BUTTON_ID, true);
    CaptionedActorTable mountShopButton = registerShopButton(entryButton, newName, entryTitle);

    newName = "cosmetic";
    screen = new CosmeticsTab(game, context, assets, profile, this.screen, manager);
    entryTitle = texts.get("cosmetic");
    entryButton = buttonFactory.createButtonWithState(newName, screen, ButtonId.COSMETICS_BUTTON_ID, true);
    CaptionedActorTable cosmeticsButton = registerShopButton(entryButton, newName, entryTitle);

    newName = "pet_shop";
    screen = new PetShopTab(game, context, assets, profile, this.screen, manager);
    entryTitle = texts.get("petShop");
    entryButton = buttonFactory.createButtonWithState(newName, screen, ButtonId.PET_SHOP_BUTTON_ID, true);
    CaptionedActorTable petShopButton = registerShopButton(entryButton, newName, entryTitle);

    newName = "item_shop";
    screen = new ItemShopPanel2(game, context, assets, profile, this.screen, manager);
    entryTitle = texts.get("itemShop");
    entryButton = buttonFactory.createButtonWithState(newName, screen, ButtonId.ITEM_SHOP_BUTTON_ID, true);
    CaptionedActorTable totemShopButton = registerShopButton(entryButton, newName, entryTitle);

    newName = "server_boost";
    screen = new ServerBoostsScreen(game, context, assets, profile, this.screen, manager, sink);
    entryTitle = texts.get("serverBoosts");
    entryButton = buttonFactory.createButtonWithState(newName, screen, ButtonId.SERVER_BOOSTS_BUTTON_ID, true);
    CaptionedActorTable serverBoostsButton = registerShopButton(entryButton, newName, entryTitle);

    newName = "map_event_shop";
    // The map events tab is the shared instance from the manager's services rather than a newly
    // built dialog.
    screen = manager.getServices().getEventShopTab();
    entryTitle = texts.get("mapEvents");
    entryButton = buttonFactory.createButtonWithState(newName, screen, ButtonId.MAP_EVENTS_SHOP_BUTTON_ID, true);
    CaptionedActorTable eventShopButton = registerShopButton(entryButton, newName, entryTitle);

    newName = "clothing_shop";
    screen = new ClothingShopPanel(game, context, assets, profile, this.screen, manager);
    entryTitle = texts.get("clothingShop");
    entryButton = buttonFactory.createButtonWithState(newName, screen, ButtonId.CLOTHING_SHOP_BUTTON_ID, true);
    CaptionedActorTable clothingShopButton = registerShopButton(entryButton, newName, entryTitle);

    newName = "house";
    screen = new HousesScreen(game, context, assets, profile, this.screen, manager);
    entryTitle = texts.get("houses");
    entryButton = buttonFactory.createButtonWithState(newName, screen, ButtonId.HOUSES_BUTTON_ID, true);
    CaptionedActorTable houseButton = registerShopButton(entryButton, newName, entryTitle);

    premiumButton = createIconButton("buy_premium", "buyPremium");
    CaptionedActorTable premiumTab = registerShopButton(premiumButton, "buy_premium", texts.get("premium"));

    Actor coinsPurchase = createIconButton("buy_coins", "buyCoins");
    CaptionedActorTable coinsPurchaseTab = registerShopButton(coinsPurchase, "buy_coins", texts.get("coins"));
    premiumButton.addListener(new ActionClickListener() {

      @Override
      public void onClick() {
        ReasonProto.Reason reason = ReasonProto.Reason.newBuilder().setBuyPremium(ReasonProto.Reason.BuyPremium.getDefaultInstance()).build();
        handlePurchase(reason);
      }
    });
    // the coins listener sits on the captioned tab, not on the icon itself
    coinsPurchaseTab.addListener(new ActionClickListener() {

      @Override
      public void onClick() {
        ReasonProto.Reason reason = ReasonProto.Reason.newBuilder().setBuyCoins(ReasonProto.Reason.BuyCoins.getDefaultInstance()).build();
        handlePurchase(reason);
      }
    });
    // The coins tab needs all three conditions: a purchase set, player level 10 or more, and a
    // game that is not simplified. A level 9 player never sees it.
    boolean enableAllOptions = purchaseSet != null;
    int level = game.getPlayer().getLevel();
    boolean enableCoinPurchases = level >= 10;
    boolean simplified = profile.isSimplifiedGame();
    Table extras = new Table();
    extras.defaults().top();
    // A simplified game hides both premium and coins, which leaves extras empty.
    if (!simplified) {
      addWithRowBreak(extras, premiumTab);
    }
    if (!simplified) {
      if (enableAllOptions && enableCoinPurchases) {
        addWithRowBreak(extras, coinsPurchaseTab);
      }
    }
    Table shopTable = new Table();
    shopTable.defaults().top();
    addWithRowBreak(shopTable, eventShopButton);
    addWithRowBreak(shopTable, clothingShopButton);
    addWithRowBreak(shopTable, outfitShopButton);
    addWithRowBreak(shopTable, mountShopButton);
    addWithRowBreak(shopTable, cosmeticsButton);
    addWithRowBreak(shopTable, petShopButton);
    addWithRowBreak(shopTable, totemShopButton);
    addWithRowBreak(shopTable, serverBoostsButton);
    addWithRowBreak(shopTable, houseButton);

    Actor balanceInfo = new ShopCoinsTable(game, assets, profile);
    balanceInfo.setName("playerShopCoinsPanel");
    Table account = new Table();
    account.add(extras).row();
    // The separator under extras is added only when extras holds at least one tab.
    if (!extras.getChildren().isEmpty()) {
      account.add(new RuleWidget(skin)).growX().pad(10f).row();
    }
    account.add(shopTable).row();
    account.add(new RuleWidget(skin)).growX().pad(10f).row();
    account.add(balanceInfo);
    return account;
  }

  @Override
  protected String getMusicName() {
    return "shop";
  }

  @Override
  protected String getTitle() {
    return new LocalizedText(assets, "Shop").get("title");
  }

  @Override
  protected boolean doHandleBack() {
    // The compound |= still calls updateAll when refreshAny already returned true, so both sources
    // are always refreshed; the combined flag is also what this method returns.
    boolean updated = watchers.refreshAny();
    updated |= buttonFactory.updateAll();
    if (updated) {
      refreshAllPanels();
    }
    return updated;
  }

  @Override
  public Image createTitleImage() {
    Skin skin = assets.getSkin();
    return new Image(skin.getRegion("icon_shop"));
  }
}
