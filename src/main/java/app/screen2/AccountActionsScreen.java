/*
 * Builds the account hub. buildDoneContent creates one icon button per account action through the
 * createButton family and places them seven to a row in buttonTable. It then adds a divider and
 * the account information panel below the grid. Each button either switches screens through
 * setNextScreen, runs a gate check such as the character limit or the coin-purchase test, or opens
 * an external page. The session state and clock read in the constructor are shared by the gates,
 * the sale tags and the info panel, and isLoginPending returns the loader task for that state.
 */
package app.screen2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import app.assets.Assets;

import app.context.ScreenContext;

import app.network.BaseChannel;

import app.progress.SessionState;

import app.purchase2.PurchaseSet;

import app.hud.SaleTagHelper;

import loaders.SessionStateLoader;
import loading.DataTask;

import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.IconFactory;
import app.ui.LabelHelper;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;

import app.ui2.AccountInfoPanel;
import app.ui2.PremiumChecks;

import database2.EntryProto;
import database2.WorldRegistry;

import game.ActorColors;
import game.Clipboards;
import game.Clock;
import game.ExperienceMath;
import game.ItemCounter;
import game.LocalizedText;
import game.RoleUtils;

/**
 * Account hub showing a grid of account actions followed by the account information panel.
 */
public class AccountActionsScreen extends DataDependantScreen {
  /**
   * Grid of action buttons. It is created anew in buildDoneContent, so addActionButton only works
   * after that has run.
   */
  private Table buttonTable;
  /**
   * Session channel handed to the loader task built in isLoginPending.
   */
  private final BaseChannel accountService;
  /**
   * Player session state read by the gates, the sale tags and the info panel; some actions also
   * change its filter or index before switching screens.
   */
  private final SessionState accountStore;
  /**
   * May be null; onBuyCoins reads null as purchases not being offered and then shows the
   * comingSoon text.
   */
  private final PurchaseSet shopSession;
  /**
   * Clock passed both to the premium tier check and to the account info panel.
   */
  private final Clock resourceCache;
  /**
   * Label of each button keyed by its image name, so buildDoneContent can recolour chosen labels
   * after creation; a repeated name replaces the earlier entry.
   */
  private final ObjectMap<String, Label> labelsByKey;

  public AccountActionsScreen(
    Assets assets,
    ScreenContext screenContext,
    ScreenDependencies appServices
  ) {
    super(assets, screenContext, appServices);

    // The channel and state are read once here and kept as references for the screen's lifetime.
    accountService = appServices.getSession().getValue();
    accountStore = appServices.getPlayerData().getValue();
    shopSession = appServices.getGameState().getPurchaseSet();
    resourceCache = new Clock();
    labelsByKey = new ObjectMap<>();
  }

  // region [ Layout panels ]

  /**
   * Adds a button to the grid, starting a new row after every seventh cell.
   */
  private void addActionButton(Actor actor) {
    buttonTable.add(actor);

    // Counts cells after the add, so the 7th and 14th buttons each end a row; 20 buttons give rows
    // of 7, 7 and 6.
    if ((buttonTable.getCells().size % 7) == 0) {
      buttonTable.row();
    }
  }

  // endregion -- Layout panels

  // region [ Queries & button factories ]

  /**
   * @return true when condition holds
   */
  private boolean hasMaxLevelCharacter() {
    // Returns at the first page whose experience maps to level 10 or more; an empty page list
    // yields false.
    for (EntryProto.PageEntry entry : accountStore.getPages()) {
      if (ExperienceMath.levelForExperience(entry.getExperience()) >= 10) {
        return true;
      }
    }

    return false;
  }

  private Actor createScreenButton(String name, String text, WorldRegistry.SaleInfo.SaleType saleType, Class<? extends GameScreen2> screenClass) {
    AccountActionsScreen self = this;
    // The screen class is captured in the click action and passed to setNextScreen only when the
    // button is pressed.
    return createButton(name, text, saleType, () -> self.openScreen(screenClass));
  }

  /**
   * Builds an icon button with its label, wrapped in a sale tag for the given sale type.
   */
  private Actor createButton(String name, String text, WorldRegistry.SaleInfo.SaleType saleType, Runnable runnable) {
    LocalizedText localizedText = new LocalizedText(assets, "AccountActions");
    Skin skin = assets.getSkin();

    // The image path is built from name, so every name passed in needs a matching
    // image/account_actions/<name>_big.png texture already loaded in assets.
    String path = "image/account_actions/" + name + "_big.png";
    Texture texture = assets.get(path, Texture.class);
    TextureRegion region = new TextureRegion(texture);

    Actor button = IconFactory.createIconButton(region, skin);
    // The actor name comes from the text key, for example buyCoinsButton.
    button.setName(text + "Button");
    button.addListener(
      new ActionClickListener() {
        @Override
        public void onClick() {
          runnable.run();
        }
      }
    );

    // Label text is looked up with text, but the label is stored under name, which is the key
    // buildDoneContent later uses.
    Label label = new Label(localizedText.get(text), skin, "small");
    label = LabelHelper.wrapLabel(label);
    labelsByKey.put(name, label);

    ItemCounter itemCounter = accountStore.getQueue();
    // Availability is passed as a lambda rather than a computed value, so the helper runs the sale
    // check itself against the item counter.
    Actor tagged = SaleTagHelper.wrapWithSaleTag(
      () -> isSaleAvailable(itemCounter, saleType), itemCounter.getHours(), skin, button
    );

    Table wrapper = new Table();
    wrapper.add(tagged).row();
    // The fixed preferred width keeps a long wrapped label from widening its grid column.
    wrapper.add(label).prefWidth(110);

    return wrapper;
  }

  private Actor createNavButton(String name, String text, Class<? extends GameScreen2> screen) {
    return createScreenButton(name, text, WorldRegistry.SaleInfo.SaleType.SALETYPE_NOT_SET, screen);
  }

  private Actor createRunnableButton(String name, String text, Runnable runnable) {
    return createButton(name, text, WorldRegistry.SaleInfo.SaleType.SALETYPE_NOT_SET, runnable);
  }

  private Actor createUrlButton(String name, String text, final String url) {
    // A click passes the captured URL to Clipboards.openUrl.
    return createRunnableButton(name, text, () -> openUrl(url));
  }

  private void openScreen(Class screen) {
    setNextScreen(screen);
  }

  private static void openUrl(String url) {
    Clipboards.openUrl(url);
  }

  private static boolean isSaleAvailable(ItemCounter itemCounter, WorldRegistry.SaleInfo.SaleType saleType) {
    // Wraps the single sale type in an array because ItemCounter.hasAny takes a collection.
    Array<WorldRegistry.SaleInfo.SaleType> saleTypes = Array.with(saleType);
    return itemCounter.hasAny(saleTypes);
  }

  // endregion -- Queries & button factories

  // region [ Gates & navigation ]

  private void tryCreateCharacter() {
    // The premium tier value serves as the character cap; with a cap of 3 and 3 pages, the limit
    // dialog opens instead of creation.
    int maxCharacters = PremiumChecks.getTierPriority(accountStore, resourceCache);

    if (accountStore.getPages().size() < maxCharacters) {
      setNextScreen(CreateCharacterScreen.class);

    } else {
      showCharacterLimitDialog();
    }
  }

  private void onBuyCoins() {
    // The coins screen opens only when a purchase set exists and some character has reached level
    // 10. Otherwise the dialog shows cantBuy if purchases exist but no page qualifies, or
    // comingSoon if the purchase set is null.
    boolean hasPurchaseSet = shopSession != null;
    boolean maxLevelCharacter = hasMaxLevelCharacter();

    if (maxLevelCharacter && hasPurchaseSet) {
      setNextScreen(BuyCoinsTab.class);

    } else {
      LocalizedText localizedText = new LocalizedText(assets, "ShopCoinsDialog");
      Skin skin = assets.getSkin();

      String text = hasPurchaseSet ? "cantBuy" : "comingSoon";
      AnimatedDialog dialog = new AnimatedDialog(localizedText.get("title"), skin);
      dialog.setName("shopCoinsDialog");

      Label label = new Label(localizedText.get(text), skin, "small");
      label = ActorColors.setRed(label);
      dialog.text(label);

      SoundTextButton closeButton = ButtonFactory.createBigButton(localizedText.get("close"), skin);
      dialog.button(closeButton);
      dialog.show(mainStage);
    }
  }

  private void tryUndeleteCharacter() {
    // Undeleting counts against the same cap as creating, and shares the same limit dialog.
    int maxCharacters = PremiumChecks.getTierPriority(accountStore, resourceCache);

    if (accountStore.getPages().size() < maxCharacters) {
      setNextScreen(UndeleteCharacterScreen.class);

    } else {
      showCharacterLimitDialog();
    }
  }

  private void openCharacterMarket() {
    // Clears the market filter so the market page does not inherit a query, such as one set by
    // CharacterBidsScreen.selectBid.
    accountStore.getFilter().reset();

    setNextScreen(CharacterMarketPage.class);
  }

  private void openScreenAfterReset() {
    // Sets the store index to -1 before switching to ChangeNameScreen.
    accountStore.setIndex(-1);
    setNextScreen(ChangeNameScreen.class);
  }

  private void openNameChangeScreen() {
    // Also sets the index to -1, but this one opens GlobalWarScreen.
    accountStore.setIndex(-1);
    setNextScreen(GlobalWarScreen.class);
  }

  // endregion -- Gates & navigation

  private void showCharacterLimitDialog() {
    // Shown by both character gates: a red limit message with a close button on the main stage.
    LocalizedText localizedText = new LocalizedText(assets, "CharacterLimitDialog");
    Skin skin = assets.getSkin();

    AnimatedDialog dialog = new AnimatedDialog(localizedText.get("title"), skin);
    dialog.setName("characterLimitDialog");

    Label label = new Label(localizedText.get("limit"), skin, "small");
    label = ActorColors.setRed(label);
    dialog.text(label);

    SoundTextButton closeButton = ButtonFactory.createBigButton(localizedText.get("close"), skin);
    dialog.button(closeButton);
    dialog.show(mainStage);
  }

  @Override
  String getTitle() {
    LocalizedText localizedText = new LocalizedText(assets, "AccountActions");
    return localizedText.get("title");
  }

  @Override
  protected void buildDoneContent(Table table) {
    buttonTable = new Table();
    buttonTable.defaults().top();

    // A nonzero start time switches the delete-account label to undeleteAccount; both keys lead to
    // DeleteAccountScreen.
    String deleteKey = accountStore.getStartTime() != 0 ? "undeleteAccount" : "deleteAccount";

    AccountActionsScreen self = this;

    Runnable changeNameRunnable = () -> self.openScreenAfterReset();

    Runnable warRunnable = () -> self.openNameChangeScreen();

    WorldRegistry.SaleInfo.SaleType changeWorld = WorldRegistry.SaleInfo.SaleType.CHANGE_TO_WORLD;
    WorldRegistry.SaleInfo.SaleType premium = WorldRegistry.SaleInfo.SaleType.PREMIUM_DISCOUNT;

    // Call order fixes grid position: the first row ends after sell_character and the second after
    // referrals.
    addActionButton(createRunnableButton("buy_coins", "buyCoins", () -> self.onBuyCoins()));
    // Only buy_premium, change_name and change_server carry a real sale type; the rest pass
    // SALETYPE_NOT_SET through the nav, runnable and URL helpers.
    addActionButton(createScreenButton("buy_premium", "buyPremium", premium, SubscriptionPage.class));
    addActionButton(createRunnableButton("create_character", "newCharacter", () -> self.tryCreateCharacter()));
    addActionButton(createNavButton("delete_character", "deleteCharacter", DeleteCharacterScreen.class));
    addActionButton(createRunnableButton("undelete_character", "undeleteCharacter", () -> self.tryUndeleteCharacter()));
    addActionButton(createRunnableButton("buy_character", "characterMarket", () -> self.openCharacterMarket()));
    addActionButton(createNavButton("sell_character", "sellPlayer", MarketSellScreen.class));
    addActionButton(createRunnableButton("join_global_war", "joinGlobalWar", warRunnable));
    addActionButton(createNavButton("change_password", "changePassword", ChangePasswordScreen.class));
    addActionButton(createNavButton("change_email", "changeEmail", ChangeEmailScreen.class));
    addActionButton(createButton("change_name", "changeName", WorldRegistry.SaleInfo.SaleType.CHANGE_NAME, changeNameRunnable));
    addActionButton(createScreenButton("change_server", "changeWorld", changeWorld, ChangeServerScreen.class));
    addActionButton(createUrlButton("rankings", "rankings", "https://www.game.example/rankings"));
    addActionButton(createNavButton("referrals", "referrals", ReferralsScreen.class));
    addActionButton(createNavButton("claim_coupon", "claimCoupon", ClaimCouponPage.class));
    addActionButton(createNavButton("set_one_time_password", "setOneTimePassword", OneTimePasswordScreen.class));
    addActionButton(createNavButton("delete_account", deleteKey, DeleteAccountScreen.class));
    addActionButton(createNavButton("import_hotkeys", "importHotkeys", HotkeyImporterTab.class));
    addActionButton(createNavButton("twitch", "twitch", TwitchScreen.class));
    addActionButton(createNavButton("discord", "discord", DiscordLinkScreen.class));

    // The admin button comes last and only for volunteer or staff roles; as the 21st cell it
    // completes the third row.
    if (RoleUtils.isVolunteerOrStaff(accountStore.getConfig())) {
      addActionButton(createNavButton("admin", "admin", AdminMenuScreen.class));
    }

    // Must run after the buttons are built, because labelsByKey is filled inside createButton; the
    // two purchase labels are turned cyan.
    Label label = labelsByKey.get("buy_coins");
    ActorColors.setCyan(label);

    label = labelsByKey.get("buy_premium");
    ActorColors.setCyan(label);

    // Grid first, then a divider padded by 10 and stretched wide, then the account panel stretched
    // across.
    table.add(buttonTable).row();
    Skin skin = assets.getSkin();
    RuleWidget ruleWidget = new RuleWidget(skin);
    table.add(ruleWidget).growX().pad(10).row();
    Actor accountPanel = AccountInfoPanel.createAccountInfo(accountStore, assets, resourceCache);
    table.add(accountPanel).growX();
  }

  @Override
  protected Array<DataTask> isLoginPending() {
    // Loader task that fills accountStore using the session channel and networkClient.
    DataTask accountActions = new SessionStateLoader(accountService, accountStore, networkClient);
    return Array.with(new DataTask[] { accountActions });
  }

  @Override
  Class<? extends GameScreen2> getBackScreen() {
    return CharactersScreen.class;
  }

  @Override
  Image getTitleIcon() {
    return null;
  }
}
