/*
 * Shows one page of the character market as a sortable table, fetching each page from the server
 * at most once and caching the response in the session's filter. The filter's sort key serves as
 * the page key: the paging buttons step it. Refresh sends a listing request for that key if none
 * has been sent, then draws the cached listings, a wait message or a no-offers message into a
 * single content cell. Replies arrive through a queued network action that stores them under the
 * key they were requested for, and redraws only if that key is still current. Sort column,
 * direction, requested keys and scroll offset all live on the session filter rather than on the
 * screen.
 */
package app.screen2;

import app.assets.Assets;
import app.context.ScreenContext;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.HintLabels;
import app.ui.LabelHelper;
import app.ui.ListScrollPane;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;
import app.ui2.CharacterSorter;
import app.ui2.CoinsUpdatedNotifier;
import app.ui2.MarketBidCalculator;
import app.ui2.MarketFilter;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import database2.DatabaseProto.Envelope;
import database2.DatabaseProto.Payload;
import database2.UpgradeProto.Attributes;
import database2.CharacterMarketProto;
import database2.CharacterMarketProto.CharacterMarketItem;
import database2.CharacterMarketProto.ListingRequest;
import database2.CharacterMarketProto.ListingsResponse;
import database2.ConfigLoader.MarketRequest;


import game.ActorColors;
import game.ColumnType;
import game.Clock;
import game.EnumTranslations;
import game.ExperienceMath;
import game.Formatter;
import game.LocalizedText;
import game.SortOrder;
import game.TimeFormat;
import game.UserSettings;

import java.util.concurrent.TimeUnit;

import ui.details.ActorListeners;

public class CharacterMarketPage extends BaseAccountScreen {
  private final BaseChannel connection;
  private final SessionState session;
  private final UserSettings settings;
  private final Clock clock;
  private final AppContext appContext;
  /**
   * Built in the constructor from the connection, session, network client and main stage; asked
   * for a coin update on each content build and flagged before every navigation through
   * setNextScreen.
   */
  private final CoinsUpdatedNotifier refresher;

  /**
   * Created in buildContent and enabled or disabled by updatePagingButtons after each refresh, so
   * buildContent must run before any refresh.
   */
  private SoundTextButton previousButton;
  private SoundTextButton nextButton;
  /**
   * The one cell whose actor is swapped between status labels (wait, no offers, error) and the
   * listings scroll pane; scroll restore inspects it to find the current pane.
   */
  private Cell<?> contentCell;

  /**
   * Uses a fresh Clock for the expiry countdowns; the package-private constructor below takes one
   * instead.
   */
  public CharacterMarketPage(
      Assets manager,
      ScreenContext screen,
      ScreenDependencies deps) {
    this(manager, screen, deps, new Clock());
  }

  @Override
  Image getTitleIcon() {
    var background = assets.get("image/account_actions/buy_character.png", Texture.class);
    return new Image(background);
  }

  @Override
  Class<? extends GameScreen2> getBackScreen() {
    return AccountActionsScreen.class;
  }

  /**
   * Lays out a hint row with the bids button, the swappable content cell, and a footer with
   * previous and next pushed to opposite ends, then wires the listeners and shows the current page
   * straight away.
   */
  @Override
  void buildContent(Table content) {
    var localizedText = new LocalizedText(assets, "CharacterMarket");
    var skin = assets.getSkin();
    previousButton = ButtonFactory.createShortSensitiveButton(localizedText.get("previous"), skin);
    previousButton.setName("previousPageButton");
    nextButton = ButtonFactory.createShortSensitiveButton(localizedText.get("next"), skin);
    nextButton.setName("nextPageButton");
    var helpLabel = new Label(localizedText.get("help"), skin, "small");
    var hintTable = HintLabels.buildHintRow(skin, helpLabel, 453);
    var bidsButton = ButtonFactory.createShortSecondaryButton(localizedText.get("yourBids"), skin);
    bidsButton.setName("playerBidsButton");
    var hintsTable = new Table();
    hintsTable.add(hintTable).expandX().left();
    hintsTable.add(bidsButton).row();

    var footerTable = new Table();
    footerTable.add(previousButton);
    footerTable.add().growX();
    footerTable.add(nextButton).row();

    var tableContent = new Table();
    tableContent.add(hintsTable).growX().row();
    contentCell = tableContent.add().width(770.1f).minHeight(300.0f).growY().padTop(4.0f);
    contentCell.row();
    tableContent.add(footerTable).growX().padTop(4.0f).row();
    content.add(tableContent).growY();

    // The listeners below share this session filter and read it at click time, so each click sees
    // the key as changed by earlier clicks.
    var filter = session.getFilter();
    previousButton.addListener(
        new ActionClickListener() {
          @Override
          public void onClick() {
            // Paging resets the sort to NONE and ascending before refreshing, so each page opens
            // unsorted whatever column was sorted before.
            filter.setSortKey(filter.getSortKey() - 1);
            resetSort();
            refresh();
          }
        });
    nextButton.addListener(
        new ActionClickListener() {
          @Override
          public void onClick() {
            filter.setSortKey(filter.getSortKey() + 1);
            resetSort();
            refresh();
          }
        });
    bidsButton.addListener(
        new ActionClickListener() {
          @Override
          public void onClick() {
            setNextScreen(CharacterBidsScreen.class);
          }
        });
    refresher.requestCoinsUpdate();
    // Pruning before the first refresh drops keys that were requested but have no stored reply, so
    // refresh sends those requests again instead of skipping them.
    pruneSelections();
    refresh();
  }

  /**
   * Adds a rule on its own row spanning every column the table has so far; it is called after the
   * header row is complete, so it spans all seven.
   */
  private void addSeparator(Table table, Skin skin) {
    var rule = new RuleWidget(skin);
    table.add(rule).growX().colspan(table.getColumns()).padLeft(10.0f).padRight(10.0f).row();
  }

  @Override
  void onShown() {
    super.onShown();
    Actor contentTable = this.dialog;
    // Stretches the dialog to the stage height minus 20, e.g. 700 for a 720-high stage, then
    // invalidates layout so the new height takes effect before centering.
    contentTable.setHeight(contentTable.getStage().getHeight() - 20);
    this.dialog.invalidateHierarchy();
    this.dialog.centerAndRaise();
  }

  @Override
  String getTitle() {
    var localizedText = new LocalizedText(assets, "CharacterMarket");
    return localizedText.get("title");
  }

  @Override
  public void setNextScreen(Class<? extends GameScreen2> nextScreen) {
    refresher.setDialogShown(true);
    super.setNextScreen(nextScreen);
  }

  /**
   * Order matters: the request is sent first (at most once per key), the page is drawn from
   * whatever is cached, the saved scroll offset is aimed at the freshly built pane, and only then
   * are the paging buttons set from the cached response.
   */
  private void refresh() {
    requestListings(session.getFilter().getSortKey());
    showListings(session.getFilter().getSortKey());
    scheduleScrollRestore();
    updatePagingButtons();
  }

  /**
   * The parameter is the filter's sort key used as page key. Null means no reply is cached for
   * that key yet, and an empty list means no offers; both put a label in the content cell and
   * return before any table is built.
   */
  private void showListings(int characterId) {
    var localizedText = new LocalizedText(assets, "CharacterMarket");
    var enumTranslations = new EnumTranslations(assets);
    var skin = assets.getSkin();
    var filter = session.getFilter();
    var response = filter.getEntries().get(characterId);
    if (response == null) {
      var label = new Label(localizedText.get("pleaseWait"), skin, "small");
      setStatusActor(label);
      return;
    }
    if (response.getListingsList().isEmpty()) {
      var label = new Label(localizedText.get("noOffers"), skin, "small");
      setStatusActor(label);
      return;
    }
    var charactersTable = new Table();
    charactersTable.setName("charactersTable");
    charactersTable.pad(2);
    charactersTable.top();
    charactersTable.defaults().pad(2);
    // Seven header cells; each data row below adds seven cells in the same positions, so columns
    // line up by order, and the first column takes the spare width.
    charactersTable.add(createSortHeader("name", ColumnType.NAME, localizedText)).growX();
    charactersTable.add(createSortHeader("level", ColumnType.LEVEL, localizedText));
    charactersTable.add(createSortHeader("vocation", ColumnType.VOCATION, localizedText));
    charactersTable.add(createSortHeader("server", ColumnType.SERVER, localizedText));
    charactersTable
        .add(LabelHelper.wrapLabel(createSortHeader("price", ColumnType.PRICE, localizedText)))
        .prefWidth(84);
    charactersTable.add(createSortHeader("ending", ColumnType.END_DATE, localizedText));
    charactersTable.add(createSortHeader("actions", ColumnType.NONE, localizedText)).row();

    addSeparator(charactersTable, skin);
    var sortType = filter.getSortMode();
    var direction = filter.getDirection();
    // Sorting runs locally on the cached response each time the page is drawn, so clicking a
    // header needs no new request.
    var entries = CharacterSorter.sort(response.getListingsList(), sortType, direction);
    for (var entry : entries) {
      charactersTable.add(createItemsCell(entry, skin)).expandX().left();
      charactersTable.add(createLevelLabel(entry));
      charactersTable.add(new Label(enumTranslations.resolveEnumKey(entry.getVocation()), skin, "small"));
      charactersTable.add(createOwnerLabel(entry)).prefWidth(110);
      charactersTable.add(createDescriptionLabel(entry, skin));
      charactersTable.add(createExpiryLabel(entry, skin)).prefWidth(120);
      charactersTable.add(createBuyButton(entry.getName(), localizedText)).row();
      addSeparator(charactersTable, skin);
    }
    var scrollPane = new ListScrollPane(charactersTable, skin, "semiTransparent");
    scrollPane.setName("charactersTableScrollPane");
    // Every event on the pane records its current scroll offset in the filter, which
    // scheduleScrollRestore reapplies to the next pane built for a redraw.
    scrollPane.addListener((event) -> onScrollChanged(scrollPane, event));
    contentCell.setActor(scrollPane);
  }

  /**
   * Previous is disabled on key 0. Next is disabled while no reply is cached for the current key,
   * and also when that reply's next index equals the key plus one: for key 3, a next index of 4
   * disables it and any other value enables it.
   */
  private void updatePagingButtons() {
    var filter = session.getFilter();
    previousButton.setDisabled(filter.getSortKey() == 0);
    int currentIndex = filter.getSortKey();
    var response = filter.getEntries().get(currentIndex);
    nextButton.setDisabled(response == null || response.getNextIndex() == currentIndex + 1);
  }

  private Label createSortHeader(
      String textKey, ColumnType type, LocalizedText localizedText) {
    var text = localizedText.get(textKey);
    // Header texts of 13 or more characters use the tiny style. Clicking a header toggles the sort
    // and redraws; the request step of refresh sends nothing because the key is already requested.
    String defaultStyle = (text.length() > 12) ? "tiny" : "small";
    Label label = ActorColors.setYellow(new Label(text, assets.getSkin(), defaultStyle));
    label.addListener(
        new ActionClickListener() {
          @Override
          public void onClick() {
            toggleSort(type);
            refresh();
          }
        });
    return label;
  }

  private void setStatusActor(Label label) {
    label.setAlignment(Align.center);
    contentCell.setActor(label);
  }

  /**
   * The key is removed from the requested set, so clicking the red error label, which calls
   * refresh, sends the request again.
   */
  private void showError(int characterId) {
    var localizedText = new LocalizedText(assets, "CharacterMarket");
    var skin = assets.getSkin();
    var filter = session.getFilter();
    filter.getSelectedIds().remove(characterId);
    Label label = ActorColors.setRed(new Label(localizedText.get("otherError"), skin, "small"));
    label.setName("errorLabel");
    setStatusActor(label);
    label.addListener(
        new ActionClickListener() {
          @Override
          public void onClick() {
            refresh();
          }
        });
  }

  private Actor createItemsCell(CharacterMarketItem entry, Skin skin) {
    // Names of 11 or more characters use the tiny style. Highlighted listings take the highlight
    // color first; only otherwise is a name matching one of the session's pages given the warning
    // color.
    var style = entry.getName().length() > 10 ? "tiny" : "small";
    var nameLabel = new Label(entry.getName(), skin, style);
    if (entry.getDetails().getHighlighted()) {
      nameLabel.setColor(MarketBidCalculator.HIGHLIGHT_COLOR);
    } else if (isOwnedCharacter(entry.getName())) {
      nameLabel.setColor(MarketBidCalculator.WARNING_COLOR);
    }
    // Each item icon is looked up by the item's level in this repository; the listing's character
    // level, derived from its experience, goes to the icon listeners together with a supplier
    // returning the item itself.
    var repository = appContext.getData().getThirteenth();
    int level = ExperienceMath.levelForExperience(entry.getExperience());
    var itemsTable = new Table();
    itemsTable.setName("itemsTable");
    for (var item : entry.getItems().getAttributesList()) {
      var texture = repository.getRegion(item.getLevel());
      var image = new Image(texture);
      ActorListeners.addListeners(image, assets, appContext, settings, level, () -> toItem(item));
      itemsTable.add(image);
    }
    var content = new Table();
    content.add(nameLabel).left().row();
    content.add(itemsTable).left();
    return content;
  }

  private Actor createBuyButton(String characterName, LocalizedText localizedText) {
    var label = ButtonFactory.createShortButton(localizedText.get("buy"), assets.getSkin());
    label.setName("buyButton");
    label.addListener(
        new ActionClickListener() {
          @Override
          public void onClick() {
            // The character name reaches the details screen through the filter's query, so it is
            // set before switching screens.
            session.getFilter().setQuery(characterName);
            setNextScreen(CharacterMarketDetailsScreen.class);
          }
        });
    return label;
  }

  private Label createDescriptionLabel(CharacterMarketItem listing, Skin skin) {
    var text = Formatter.formatNumber(listing.getDetails().getDescription());
    // Formatted text longer than six characters switches to the tiny style.
    String style = text.length() > 6 ? "tiny" : "small";
    return new Label(text, skin, style);
  }

  private Label createLevelLabel(CharacterMarketItem listing) {
    var level = Formatter.formatNumber(ExperienceMath.levelForExperience(listing.getExperience()));
    return new Label(level, assets.getSkin(), "small");
  }

  private Label createExpiryLabel(CharacterMarketItem listing, Skin skin) {
    var details = listing.getDetails();
    // End time is compared in seconds: with an end time of 10000 and a clock at 9400000 ms (9400
    // s), 600 is passed to the formatter; once the end time has passed the value goes negative and
    // is passed unchanged.
    long currentSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
    String formattedDuration = TimeFormat.formatDuration(details.getEndTime() - currentSeconds, assets);
    return LabelHelper.wrapLabel(new Label(formattedDuration, skin, "tiny"));
  }

  private Label createOwnerLabel(CharacterMarketItem listing) {
    var label = new Label(listing.getOwner(), assets.getSkin(), "tiny");
    return LabelHelper.wrapLabel(label);
  }

  /**
   * Removes requested keys that have no cached reply; without this, requestListings would return
   * early for such keys and never ask again.
   */
  private void pruneSelections() {
    var filter = session.getFilter();
    var iterator = filter.getSelectedIds().iterator();
    while (iterator.hasNext) {
      int next = iterator.next();
      if (!filter.getEntries().containsKey(next)) {
        iterator.remove();
      }
    }
  }

  /**
   * True when any page in the session has exactly this name (case-sensitive equals); an empty page
   * list gives false.
   */
  private boolean isOwnedCharacter(String name) {
    for (var entry : session.getPages()) {
      if (!entry.getName().equals(name)) {
        continue;
      }
      return true;
    }
    return false;
  }

  /**
   * The key is marked as requested before sending, so refreshes made while the reply is pending
   * send no duplicates. The request is signed with the session header encrypted by the
   * connection's context and carries the key as its character id.
   */
  private void requestListings(int characterId) {
    var filter = session.getFilter();
    if (filter.getSelectedIds().contains(characterId)) {
      return;
    }
    filter.getSelectedIds().add(characterId);
    var encryptedAccountId = connection.getConnection().getContext().encrypt(session.getHeader().toByteArray());
    var signature = com.google.protobuf.ByteString.copyFrom(encryptedAccountId);
    var request = ListingRequest.newBuilder()
        .setCharacterId(characterId)
        .setSignature(signature);
    var envelope = Envelope.newBuilder()
        .setMarketRequest(MarketRequest.newBuilder().setListing(request))
        .build();
    connection.send(envelope);
    // Queued action for LIST_CHARACTER_MARKET replies; it captures the key, so the reply is stored
    // under the key it was requested for even if the player has paged on meanwhile.
    var action = new MarketFilter(CharacterMarketProto.Message.Type.LIST_CHARACTER_MARKET) {
      @Override
      protected void process(Payload payload) {
        onBidResult(characterId, payload.getMarketResponse().getListingsResponse());
      }
    };
    networkClient.addAction(action);
  }

  /**
   * OUT_OF_SYNC opens the out-of-sync dialog and caches nothing; OTHER_ERROR shows the retryable
   * error; any other status is cached under the key.
   */
  private void onBidResult(int characterId, ListingsResponse response) {
    if (response.getStatus() == ListingsResponse.Status.OUT_OF_SYNC) {
      ConnectionStatusDialogs.showOutOfSync(this, assets);
    } else if (response.getStatus() == ListingsResponse.Status.OTHER_ERROR) {
      showError(characterId);
    } else {
      var filter = session.getFilter();
      filter.getEntries().put(characterId, response);
      // Redraws only when the reply belongs to the page on screen; replies for other pages stay
      // cached for later. This refresh sends nothing because the key is still marked as requested.
      if (characterId == filter.getSortKey()) {
        refresh();
      }
    }
  }

  /**
   * Returns the item unchanged; it serves as the supplier handed to the icon listeners.
   */
  private static Attributes toItem(Attributes item) throws Exception {
    return item;
  }

  /**
   * Returns false, so the event is not reported as handled.
   */
  private boolean onScrollChanged(ListScrollPane pane, Event event) {
    session.getFilter().setThreshold(pane.getScrollY());
    return false;
  }

  /**
   * Consumes the saved scroll offset: it is reset to -1 first so it is applied at most once, and
   * only when a scroll pane is in the cell and the offset is not negative. Setting the scroll is
   * posted to run later rather than immediately on the pane just built.
   */
  private void scheduleScrollRestore() {
    var filter = session.getFilter();
    float threshold = filter.getThreshold();
    filter.setThreshold(-1.0f);
    Actor actor = contentCell.getActor();
    if (actor instanceof ListScrollPane && !(threshold < 0)) {
      var pane = (ListScrollPane) actor;
      Gdx.app.postRunnable(() -> restoreScroll(pane, threshold));
    }
  }

  private void resetSort() {
    var filter = session.getFilter();
    filter.setSortMode(ColumnType.NONE);
    filter.setDirection(SortOrder.ASCENDING);
  }

  private static void restoreScroll(ListScrollPane pane, float value) {
    pane.setScrollY(value);
    pane.updateVisualScroll();
  }

  /**
   * A different column starts ascending; clicking the current column flips between ascending and
   * descending.
   */
  private void toggleSort(ColumnType type) {
    var filter = session.getFilter();
    if (filter.getSortMode() != type) {
      filter.setSortMode(type);
      filter.setDirection(SortOrder.ASCENDING);
    } else {
      boolean isAscending = filter.getDirection() == SortOrder.ASCENDING;
      filter.setDirection(isAscending ? SortOrder.DESCENDING : SortOrder.ASCENDING);
    }
  }

  /**
   * Collaborators come from the dependency holder; networkClient, used for the coins notifier and
   * for queuing reply actions, is inherited from the superclass.
   */
  CharacterMarketPage(
      Assets manager,
      ScreenContext screen,
      ScreenDependencies deps,
      Clock clock) {
    super(manager, screen, deps);
    this.connection = deps.getSession().getValue();
    this.session = deps.getPlayerData().getValue();
    this.settings = deps.getNetworkClient();
    this.clock = clock;
    this.appContext = deps.getPreferences().getValue();
    this.refresher = new CoinsUpdatedNotifier(connection, session, networkClient, manager, getMainStage());
  }
}
