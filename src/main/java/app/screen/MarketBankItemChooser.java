/*
 * Lets the player pick what to put up for sale before the sell form opens. For an item offer it
 * shows the item icon, how many tradable copies the bank holds, and a one-row panel of the bank's
 * stacks of that item id with the first one preselected. For a null offer it shows the shop-coins
 * balance instead. Continue pushes a MarketSellOfferTab for the selected item, or for null in the
 * coins case, and stores it in nextScreen, which onBackPressed depends on.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;

import database2.UpgradeProto;

import dialog.DialogManager;
import dialog.TemplateDialog;

import app.assets.Assets;
import app.items.ItemSlotActor;
import app.items.ItemSlots;
import app.hud.PanelOptions;
import app.items.PanelListener;
import app.items.SlotOptions;
import app.items.UpdateChecker;
import app.items.UpgradablePanel;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.SoundTextButton;

import app.game.ui.ItemLists;

import game.ActorColors;
import game.Formatter;
import game.LocalizedText;
import game.LootRules;
import game.UserSettings;

import database2.ItemData;

public class MarketBankItemChooser extends TemplateDialog {

  /**
   * Set by openNextScreen; each Continue click builds a new tab and replaces the one held here.
   */
  private MarketSellOfferTab nextScreen;
  private UpgradablePanel bankItemPanel;
  private SoundTextButton continueButton;
  private final ItemData.Item offer;
  /**
   * Grid helper whose createIdSet is overridden to return an empty set, whatever items it is
   * given.
   */
  private final UpdateChecker itemGrid;

  public MarketBankItemChooser(GameSession game, DeadlineChannel channelMask, Assets assets, UserSettings settings, AppContext context, DialogManager manager, ItemData.Item offer) {
    super(game, channelMask, assets, settings, context, manager);
    this.offer = offer;
    itemGrid = new UpdateChecker(assets, context, game, settings) {

      @Override
      protected IntSet createIdSet(Iterable<UpgradeProto.Attributes> items) {
        return new IntSet();
      }
    };
  }

  /**
   * Item and icon rows use a spacing of 2, while count rows call addLabeledRow directly with 4.
   */
  private void addPairRow(Table table, Actor label, Actor value) {
    float spacing = 2;
    addLabeledRow(table, label, value, spacing);
  }

  private void addLabeledRow(Table table, Actor label, Actor value, float spacing) {
    ActorRow row = new ActorRow().setSpacing(spacing).append(label).append(value);
    table.add(row).row();
  }

  private Table buildBankChooser() {
    LocalizedText texts = new LocalizedText(assets, "MarketBankItemChooser");
    Skin skin = assets.getSkin();
    // The count shown comes from countTradable over the bank values for this item id, separately
    // from the stacks aggregated for the panel below.
    int count = LootRules.countTradable(offer.getId(), game.getBank().values());
    Actor countLabel = new Label(Formatter.formatNumber(count), skin, "small");
    countLabel.setName("countLabel");
    Label chooseLabel = ActorColors.setYellow(new Label(texts.get("chooseItem"), skin, "small"));
    IntMap items = ItemLists.aggregateStacks(game.getBank(), offer.getId());
    Actor chooseItem = LabelHelper.wrapLabel(chooseLabel);

    // Slot count and column count both equal the number of aggregated stacks, so the panel is a
    // single row with one slot per stack.
    PanelOptions panelOptions = new PanelOptions()
      .setSlotCount(items.size).setColumns(items.size)
      .setShowLabels(false);
    bankItemPanel = new UpgradablePanel(panelOptions, screen.getData().getThirteenth(), screen.getSettings().getItems(), assets, createPanelListener());
    bankItemPanel.setName("bankItemPanel");
    itemGrid.refresh(items, bankItemPanel, itemGrid::getBackpackImages, false);
    // Preselecting the first slot gives Continue an item to pass on. onReset later disables the
    // button whenever no slot is selected.
    bankItemPanel.select(0);
    Table account = new Table();
    Actor itemLabel = new Label(texts.get("item"), skin, "small");
    addPairRow(account, itemLabel, createItemIcon());
    Actor countTitle = new Label(texts.get("count"), skin, "small");
    addLabeledRow(account, countTitle, countLabel, 4);
    float hintWidth = 302;
    float panelTop = 4;
    account.add(chooseItem).prefWidth(hintWidth).padTop(panelTop).row();
    account.add(bankItemPanel).padTop(panelTop).row();
    return account;
  }

  private Table buildShopCoinsChooser() {
    LocalizedText texts = new LocalizedText(assets, "MarketBankItemChooser");
    Skin skin = assets.getSkin();
    Label chooseLabel = ActorColors.setYellow(new Label(texts.get("shopCoins"), skin, "small"));
    // The balance shown is the timeline's elapsed value, formatted as a number.
    Actor countLabel = new Label(Formatter.formatNumber(game.getTimeline().getElapsed()), skin, "small");
    countLabel.setName("countLabel");

    Table account = new Table();
    Actor coinsLabel = new Label(texts.get("item"), skin, "small");
    addPairRow(account, coinsLabel, createCoinsIcon());
    Actor countTitle = new Label(texts.get("count"), skin, "small");
    addLabeledRow(account, countTitle, countLabel, 4);
    float hintWidth = 302;
    float panelTop = 4;
    Actor chooseItem = LabelHelper.wrapLabel(chooseLabel);
    account.add(chooseItem).prefWidth(hintWidth).padTop(panelTop).row();
    return account;
  }

  private Stack createItemIcon() {
    SlotOptions options = new SlotOptions().setShowCount(true);
    UpgradeProto.Attributes data = createItemData();
    return ItemSlots.createSlot(data, game, profile, assets, screen, options);
  }

  private UpgradeProto.Attributes createItemData() {
    int level = 1;
    // The icon is built from the item id only, with its count fixed at 1.
    return UpgradeProto.Attributes.newBuilder().setLevel(offer.getId()).setType(level).build();
  }

  private PanelListener createPanelListener() {
    return new PanelListener() {

      @Override
      public void onChange(ItemSlotActor left, ItemSlotActor right, UpgradablePanel panel) {
        //do nothing
      }

      @Override
      public void onSwap(ItemSlotActor slot) {
        //do nothing
      }

      @Override
      public void onReset() {
        continueButton.setDisabled(bankItemPanel.getSelectedSlot() == null);
      }
    };
  }

  private Image createCoinsIcon() {
    Skin skin = assets.getSkin();
    return new Image(skin.getRegion("icon_kakele_coins"));
  }

  private void openNextScreen() {
    // In the coins case there is no panel, so the item passed on is null. Otherwise the selected
    // slot's item is used, which requires a slot to be selected.
    UpgradeProto.Attributes selectedItem = offer == null ? null : bankItemPanel.getSelectedSlot().getItem();
    nextScreen = new MarketSellOfferTab(game, context, assets, profile, screen, manager, selectedItem);
    manager.push(nextScreen);
  }

  @Override
  protected Actor createContent() {
    LocalizedText texts = new LocalizedText(assets, "MarketBankItemChooser");
    Skin skin = assets.getSkin();

    // The button must exist before buildBankChooser runs, because the panel listener built there
    // toggles continueButton on reset.
    continueButton = ButtonFactory.createBigButton(texts.get("continue"), skin);
    continueButton.setName("continueButton");
    // A null offer means shop coins; any other offer gets the bank chooser.
    Table root = offer == null ? buildShopCoinsChooser() : buildBankChooser();
    root.add(continueButton).padTop(4);
    ActionClickListener continueListener = new ActionClickListener() {

      @Override
      public void onClick() {
        openNextScreen();
      }
    };
    continueButton.addListener(continueListener);
    return root;
  }

  @Override
  protected void onBackPressed() {
    // Back does nothing until Continue has opened the next screen. After that it updates that
    // screen, and closes this dialog only once the market holds the offer it sent.
    if (nextScreen == null) {
      return;
    }
    nextScreen.handleBack();
    if (game.getMarketTracker().getGroup() == null) {
      return;
    }
    manager.close(this);
  }

  @Override
  protected String getTitle() {
    return new LocalizedText(assets, "MarketBankItemChooser").get("title");
  }

  @Override
  public Image createTitleImage() {
    Skin skin = assets.getSkin();
    return new Image(skin.getRegion("icon_market"));
  }
}
