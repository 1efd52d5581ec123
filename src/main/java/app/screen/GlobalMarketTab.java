/*
 * Builds the global market window. On creation it shows a "please wait" label and sends a market
 * query for the player, using a default filter. Later, when `onShown` finds that `marketGate`
 * reports a change, it rebuilds the content from the tracker's current market entry. A status
 * other than SUCCESSFUL shows a red error label; otherwise it shows three navigation buttons and
 * two toggles that switch the offer list between the latest buy and sell listings. Each sub-panel
 * it pushes is remembered in `activePanel`, so it can receive `handleBack` on return or be closed
 * when the market is unavailable.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import database2.ItemData;
import database2.ItemData.MarketEvent.MarketEntry;
import database2.GameProto;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.game.ui.MarketEntryList;
import app.monitor.WatcherList;
import app.monitor.WatcherList.WatchedProperty;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.ListScrollPane;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;

import dialog.BaseDialog;
import dialog.DialogManager;

import game.ActorColors;
import game.CollectionUtils;
import game.LocalizedText;
import game.UserSettings;

import java.util.List;

public class GlobalMarketTab extends BankDependantPanel
{

	/**
	 * Created in `createContent2` and later refilled by `buildMarketContent`, so `createContent2`
	 * must run before any rebuild.
	 */
	private Container<Actor> contentContainer;
	/**
	 * The sub-panel pushed most recently. `onShown` forwards `handleBack` to it, and
	 * `removeStalePanel` may close it.
	 */
	private BaseDialog activePanel;
	/**
	 * Watches `PLAYER_MARKET_ENTRIES`. `onShown` rebuilds the market only when `refreshAny`
	 * returns true.
	 */
	private final WatcherList marketGate;
	/**
	 * Builds the row widgets for the offers scroll pane and is reused by every `fillOffers` call.
	 */
	private final MarketEntryList offerList;

	public GlobalMarketTab(GameSession game, DeadlineChannel context, Assets assets,
			UserSettings profile, AppContext controller, DialogManager manager)
	{
		super(game, context, assets, profile, controller, manager);
		marketGate = new WatcherList(
			game, WatchedProperty.PLAYER_MARKET_ENTRIES);
		offerList = new MarketEntryList(assets, game, controller, profile);
	}

	private Label createWaitLabel()
	{
		LocalizedText localized = new LocalizedText(assets, "GlobalMarketNpc");
		return new Label(localized.get("pleaseWait"), assets.getSkin(), "small");
	}

	/**
	 * When the entry is SUCCESSFUL, nothing is closed. Otherwise only an open offers or history
	 * panel is closed; search and accept panels stay open.
	 */
	private void removeStalePanel()
	{
		if (game.getMarketTracker().getMarketEntry().getStatus() == MarketEntry.Status.SUCCESSFUL)
			return;
		if (activePanel instanceof MarketOffersPanel || activePanel instanceof MarketHistoryTab)
			manager.close(activePanel);
	}

	/**
	 * MARKET_BUSY selects the "marketIsBusy" text, and every other status passed in selects
	 * "unknownError". The label is wrapped, coloured red and named "errorLabel" so it can be found
	 * by name.
	 */
	private Label createErrorLabel(MarketEntry.Status status)
	{
		boolean busy = status == MarketEntry.Status.MARKET_BUSY;
		LocalizedText localized = new LocalizedText(assets, "GlobalMarketNpc");
		String text = localized.get(busy ? "marketIsBusy" : "unknownError");
		Label result = new Label(text, assets.getSkin(), "small");
		result.setName("errorLabel");
		return ActorColors.setRed(LabelHelper.wrapLabel(result));
	}

	private void showHistory()
	{
		activePanel = new MarketHistoryTab(game, context, assets, profile, screen, manager);
		manager.push(activePanel);
	}

	/**
	 * The player's own offer is refused with an error chat message and nothing is pushed.
	 * Otherwise a SELL-type stack opens `AcceptSellOfferPanel`, any other type opens
	 * `AcceptBuyMarketOfferScreen`, and the new panel becomes `activePanel`.
	 */
	private void showOffer(ItemData.MarketOffer offer)
	{
		if (offer.getOwn())
		{
			LocalizedText localized = new LocalizedText(assets, "Status");
			ChatMessage message = new ChatMessage(
				localized.get("acceptOwnMarketOffer"), ChatMessage.MessageLevel.ERROR);
			game.showMessage(message);
			return;
		}
		if (offer.getStack().getType() == ItemData.Entry.EntryType.SELL)
		{
			activePanel = new AcceptSellOfferPanel(
				game, context, assets, profile, screen, manager, offer.getStack());
		}
		else
		{
			activePanel = new AcceptBuyMarketOfferScreen(
				game, context, assets, profile, screen, manager, offer.getStack());
		}
		manager.push(activePanel);
	}

	private void showBuySell()
	{
		activePanel = new MarketSearchTab(game, context, assets, profile, screen, manager);
		manager.push(activePanel);
	}

	private void showOffers()
	{
		activePanel = new MarketOffersPanel(game, context, assets, profile, screen, manager);
		manager.push(activePanel);
	}

	/**
	 * Sends the query and returns without waiting. The content is replaced later by `onShown`,
	 * once `marketGate` reports a change.
	 */
	private void requestOffers()
	{
		long playerId = game.getPlayerId();
		ItemData.Query request = ItemData.Query.newBuilder()
			.setPlayerId(playerId).setFilter(ItemData.Query.Filter.getDefaultInstance()).build();
		GameProto.Request request2 = GameProto.Request.newBuilder().setMarketQuery(request).build();
		context.send(request2);
	}

	/**
	 * Replaces the container's actor with either the error label or the full layout, then
	 * re-centres the window, and finally wires the buttons and fills the offer list.
	 */
	private void buildMarketContent()
	{
		LocalizedText localized = new LocalizedText(assets, "GlobalMarketNpc");
		Skin skin = assets.getSkin();

		Actor buySellButton = ButtonFactory.createShortButton(localized.get("buySell"), skin);
		buySellButton.setName("buySellButton");
		Actor offersButton = ButtonFactory.createShortSecondaryButton(localized.get("offers"), skin);
		offersButton.setName("offersButton");
		Actor historyButton = ButtonFactory.createShortSecondaryButton(localized.get("history"), skin);
		historyButton.setName("historyButton");

		SoundTextButton latestBuyingButton =
			new SoundTextButton(localized.get("latestBuying"), skin, "bigCheckable");
		latestBuyingButton.setName("latestBuyingButton");
		// Buying starts checked, so the first `fillOffers` call below gets index 0 and shows the
		// buy listings.
		latestBuyingButton.setChecked(true);
		SoundTextButton latestSellingButton =
			new SoundTextButton(localized.get("latestSelling"), skin, "bigCheckable");
		latestSellingButton.setName("latestSellingButton");
		// The group ties the two toggles together. Its checked index (0 for buying, 1 for selling,
		// in the order passed) drives `fillOffers`.
		ButtonGroup group = new ButtonGroup(latestBuyingButton, latestSellingButton);
		// The pane starts with an empty placeholder actor, which `fillOffers` replaces.
		Actor dummy = new Actor();
		ListScrollPane offersPane = new ListScrollPane(dummy, skin, "semiTransparent");
		offersPane.setName("latestOffersScrollPane");

		MarketEntry.Status status = game.getMarketTracker().getMarketEntry().getStatus();
		Table leftTable = new Table();
		leftTable.add(buySellButton).row();
		leftTable.add(offersButton).padTop(4).row();
		leftTable.add(historyButton).padTop(4).row();

		Table rightTable = new Table();
		rightTable.add(latestBuyingButton).padRight(4);
		rightTable.add(latestSellingButton).row();
		// The colspan of 2 lets the pane span both toggle columns.
		rightTable.add(offersPane).prefWidth(604).prefHeight(280).colspan(2).padTop(4).row();

		Table table = new Table();
		if (status != MarketEntry.Status.SUCCESSFUL)
		{
			table.add(createErrorLabel(status)).prefWidth(302).padTop(4);
		}
		else
		{
			table.add(leftTable).top();
			table.add(new RuleWidget(skin)).growY().pad(10);
			table.add(rightTable).top();
		}
		// Laying out the new table before `centerWindow` lets centring use the rebuilt size.
		contentContainer.setActor(table);
		contentContainer.layout();
		centerWindow();

		offersButton.addListener(new ActionClickListener()
		{
			@Override public void onClick()
			{
				showOffers();
			}
		});
		historyButton.addListener(new ActionClickListener()
		{
			@Override public void onClick()
			{
				showHistory();
			}
		});
		buySellButton.addListener(new ActionClickListener()
		{
			@Override public void onClick()
			{
				showBuySell();
			}
		});
		// One listener serves both toggles and re-reads the group's checked index on each click.
		ActionClickListener checkListener = new ActionClickListener()
		{
			@Override public void onClick()
			{
				int index = group.getCheckedIndex();
				fillOffers(index, offersPane);
			}
		};
		latestBuyingButton.addListener(checkListener);
		latestSellingButton.addListener(checkListener);
		fillOffers(group.getCheckedIndex(), offersPane);
	}

	/**
	 * Rebuilding first and then pruning panels makes both steps read the same market entry status.
	 */
	private void refreshMarket()
	{
		buildMarketContent();
		removeStalePanel();
	}

	private void fillOffers(int index, ListScrollPane container)
	{
		MarketEntry marketEntry = game.getMarketTracker().getMarketEntry();
		// index 0 shows the latest buy offers, otherwise the latest sell offers
		List<ItemData.MarketOffer> list = index == 0
			? marketEntry.getBuyListingsList() : marketEntry.getSellListingsList();
		// The listings are copied into an array. Choosing a row calls `showOffer` with that row's
		// offer.
		container.setActor(offerList.buildOfferList(CollectionUtils.toArray(list), this::showOffer));
	}

	/**
	 * Shows the wait label immediately and sends the query; the returned container is the one
	 * later rebuilds write into.
	 */
	@Override Actor createContent2()
	{
		contentContainer = new Container<>();
		contentContainer.setActor(createWaitLabel());
		requestOffers();
		return contentContainer;
	}

	/**
	 * The pushed panel gets `handleBack` first; the market is rebuilt only if the watched entries
	 * changed.
	 */
	@Override void onShown()
	{
		if (activePanel != null)
			activePanel.handleBack();
		if (marketGate.refreshAny())
			refreshMarket();
	}

	/**
	 * Besides the base close handling, this clears the tracker's counts and sets its parent to
	 * null.
	 */
	@Override protected void onClosed()
	{
		super.onClosed();
		game.getMarketTracker().getCounts().clear();
		game.getMarketTracker().setParent(null);
	}

	@Override protected String getMusicName()
	{
		return "market";
	}

	@Override protected String getTitle()
	{
		return new LocalizedText(assets, "GlobalMarketNpc").get("title");
	}


}
