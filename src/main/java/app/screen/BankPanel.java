/*
 * Builds and drives a two-column window that moves items between the bank and the backpack.
 * createContent2 builds the item panels, buttons, coin labels and transfer handler once and caches
 * the tree. Drag callbacks and the withdraw and deposit buttons turn user actions into
 * ActionRequests through transferHandler. sendTransfer wraps each request in a Request, sends it
 * and records it as the game's pending swap, and while that swap is set the handler's isBlocked
 * reports true. onShown refreshes both panels from game state, updates the button states, links
 * the panels and redraws coin labels only when their values change.
 */
package app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragScrollListener;
import com.badlogic.gdx.utils.Array;

import database2.StorageProto.SortContainerRequest;
import database2.GameProto.Request;
import database2.DatabaseProto2.PageEntry;
import database2.DatabaseProto2.ShopRequest;
import database2.UpgradeProto.ActionRequest;
import database2.UpgradeProto.Attributes;

import game.BinaryToggle;
import game.ContainerType;
import game.LocalizedText;
import game.UserSettings;
import game.ValueSupplier;

import app.assets.Assets;
import app.hud.CoinsLabels;
import app.items.InventoryPanel;
import app.items.InventoryPanels;
import app.items.ItemSlotActor;
import app.items.PanelCallback;
import app.hud.PanelOptions;
import app.items.PanelListener;
import app.items.UpdateChecker;
import app.items.UpgradablePanel;
import app.game.ui.AbstractItemOperations;
import app.game.ui.SortButtons;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ListScrollPane;
import app.ui.SoundTextButton;

import dialog.DialogManager;

import data.ItemData;

import app.assets.AssetRepository;

public class BankPanel extends BankDependantPanel {
	/**
	 * Refreshes each item panel from its game toggle in onShown.
	 */
	private final UpdateChecker stateUpdater;
	/**
	 * Root table returned by createContent2; once it is set, later calls reuse it and skip
	 * rebuilding every widget and listener.
	 */
	private Actor cachedContent;
	private UpgradablePanel bankItemPanel;
	private UpgradablePanel backpackItemPanel;
	private AbstractItemOperations transferHandler;
	private SoundTextButton withdrawButton;
	private SoundTextButton depositButton;
	/**
	 * Last gold value drawn; it starts at 0, matching the initial label, so a balance of 0 never
	 * rebuilds the label.
	 */
	private long lastGold;
	private Container<Actor> goldContainer;
	private Container<Actor> shopCoinsContainer;
	/**
	 * Last value of game.getTimeline().getEndTime() drawn in shopCoinsContainer, compared the same
	 * way as lastGold.
	 */
	private long lastShopCoins;

	public BankPanel(GameSession game, DeadlineChannel channel, Assets assets, UserSettings profile, AppContext appContext, DialogManager dialogs) {
		super(game, channel, assets, profile, appContext, dialogs);
		stateUpdater = new UpdateChecker(assets, appContext, game, profile);
	}
	// ---------------------------------------------------------------
	// Size helpers
	// ---------------------------------------------------------------
	private void resizeWindow() {
		AnimatedDialog window = getWindow();
		float maxHeight = stage.getHeight() - 20f;
		float prefHeight = 780f;
		// The preferred height of 780 is clamped to leave 20 px of stage: a 700-high stage gives
		// min(680, 780) = 680, and a 1000-high stage gives 780.
		float newHeight = Math.min(maxHeight, prefHeight);
		window.setHeight(newHeight);
		// Invalidating before centering lets the window lay out at the new height, so
		// centerAndRaise positions the final size.
		window.invalidateHierarchy();
		window.centerAndRaise();
	}
	// ---------------------------------------------------------------
	// Listener factories
	// ---------------------------------------------------------------
	private PanelCallback createBankListener() {
		// Given to the backpack panel: its reset tracks the backpack selection for depositButton,
		// and only drops onto the bank panel are acted on.
		return new PanelCallback() {
			@Override
			public void onReset() {
				boolean empty;
				ItemSlotActor selection = backpackItemPanel.getSelectedSlot();
				empty = selection == null;
				depositButton.setDisabled(empty);
			}

			@Override
			public void onChange(ItemSlotActor source, ItemSlotActor destination, UpgradablePanel target) {
				// Drops whose target is not the bank panel are ignored here; otherwise the result
				// is a single-item move into the destination's bank slot.
				if (target != bankItemPanel) return;
				Attributes sourceEntry = source.getItem();
				Attributes destinationEntry = destination.getItem();
				int slot = destination.getIndex();
				ContainerType target1 = ContainerType.BANK;
				ActionRequest transfer = transferHandler.moveSingle(sourceEntry, destinationEntry, slot, target1);
				sendTransfer(transfer, target1);
			}
		};
	}

	/**
	 * Given to the bank panel; its reset tracks the bank selection for withdrawButton.
	 */
	private PanelListener createPanelListener() {
		return new PanelListener() {
			@Override
			public void onReset() {
				boolean empty;
				ItemSlotActor selection = bankItemPanel.getSelectedSlot();
				empty = selection == null;
				withdrawButton.setDisabled(empty);
			}

			@Override
			public void onChange(ItemSlotActor source, ItemSlotActor destination, UpgradablePanel target) {
				Attributes sourceEntry = source.getItem();
				Attributes destinationEntry = destination.getItem();
				int order = destination.getIndex();
				// Dropping onto the bank panel combines stacks at the destination index, while
				// dropping onto the backpack panel moves one item there; any other target sends
				// nothing.
				if (target == bankItemPanel) {
					ContainerType target2 = ContainerType.BANK;
					ActionRequest payload = transferHandler.combineStacks(sourceEntry, destinationEntry, order, target2);
					sendTransfer(payload, target2);
					return;
				}
				if (target == backpackItemPanel) {
					ContainerType target2 = ContainerType.BACKPACK;
					ActionRequest rq = transferHandler.moveSingle(sourceEntry, destinationEntry, order, target2);
					sendTransfer(rq, target2);
				}
			}

			@Override
			public void onSwap(ItemSlotActor source) {
				// The source stack is split within the bank.
				Attributes attribute = source.getItem();
				ContainerType target1 = ContainerType.BANK;
				ActionRequest payload = transferHandler.splitStack(attribute, target1);
				sendTransfer(payload, target1);
			}
		};
	}

	/**
	 * Keeps slot order and takes every selected slot's item as returned, so the list length equals
	 * the selection size.
	 */
	private Array<Attributes> toItemList(Array<ItemSlotActor> slots) {
		Array<Attributes> items = new Array<>();
		for (ItemSlotActor slot : slots) {
			Attributes item = slot.getItem();
			items.add(item);
		}
		return items;
	}

	private void sendTransfer(ActionRequest transfer, ContainerType target) {
		// A null request from the handler sends nothing and leaves the pending swap unchanged.
		if (transfer == null) return;
		long sessionId = game.getPlayerId();
		// The entry carries the player id in its timestamp field, and reverse is true only for
		// moves into the backpack; bank targets leave it false.
		PageEntry entry = PageEntry.newBuilder().setTimestamp(sessionId).setRequest(transfer).setReverse(target == ContainerType.BACKPACK).build();
		ShopRequest.Builder request = ShopRequest.newBuilder().setRecord(entry);
		Request.Builder rq = Request.newBuilder().setShop(request);
		Request message = rq.build();
		context.send(message);
		// Set after sending, so isBlocked in transferHandler reports true for further operations
		// until the game's pending swap is null again.
		game.setPendingSwap(entry);
	}

	private void swapPanels() {
		// Each panel is linked to the other in both directions; onShown calls this whenever either
		// panel was refreshed.
		bankItemPanel.link(backpackItemPanel);
		backpackItemPanel.link(bankItemPanel);
	}

	// ---------------------------------------------------------------
	// Lifecycle
	// ---------------------------------------------------------------
	@Override
	Actor createContent2() {
		// The first call builds everything and assigns the panel and button fields; onShown and
		// the listeners dereference those fields, so this must run before them.
		if (cachedContent != null) return cachedContent;
		// 200 slots in 10 columns give 20 rows of compact slots.
		PanelOptions bankPanelOptions = new PanelOptions().setSlotCount(200).setColumns(10).setCompact(true);
		AssetRepository assetRepository = screen.getData().getThirteenth();
		ItemData itemData = screen.getSettings().getItems();
		bankItemPanel = new UpgradablePanel(bankPanelOptions, assetRepository, itemData, assets, createPanelListener());
		bankItemPanel.setName("bankItemPanel");
		PanelOptions backpackOptions = new PanelOptions().setCompact(true);
		InventoryPanel panel = InventoryPanels.createPanel(game, context, screen, assets, createBankListener(), backpackOptions);
		// The backpack panel is taken from the InventoryPanel's current view rather than created
		// here, with createBankListener as its callback.
		backpackItemPanel = panel.getCurrentView();
		backpackItemPanel.setName("backpackItemPanel");
		LocalizedText text = new LocalizedText(assets, "BankNpc");
		Skin skin = assets.getSkin();
		withdrawButton = ButtonFactory.createShortButton(text.get("withdraw"), skin);
		withdrawButton.setName("withdrawButton");
		// Both buttons start disabled; the panel resets and onShown enable them once a selection
		// exists.
		withdrawButton.setDisabled(true);
		depositButton = ButtonFactory.createShortButton(text.get("depositItem"), skin);
		depositButton.setName("depositItemButton");
		depositButton.setDisabled(true);
		// Coin labels start at 0 and are replaced by onShown when gold or the shop coin value
		// differs from the last one drawn.
		goldContainer = new Container<>(CoinsLabels.createCoinsLabelFromLong(0, assets, CoinsLabels.CoinType.GOLD));
		goldContainer.setName("goldContainer");
		shopCoinsContainer = new Container<>(CoinsLabels.createCoinsLabelFromLong(0, assets, CoinsLabels.CoinType.SHOP_COINS));
		shopCoinsContainer.setName("shopCoinsContainer");
		ListScrollPane bankScrollPane = new ListScrollPane(bankItemPanel, skin);
		// Flick scrolling is off for the bank pane and a DragScrollListener is added; the backpack
		// pane comes from createFlickScroll.
		bankScrollPane.setFlickScroll(false);
		bankScrollPane.addListener(new DragScrollListener(bankScrollPane));
		Actor bankSortButton = SortButtons.createDefaultSortButton(SortContainerRequest.ContainerType.BANK, assets, game, context);
		ListScrollPane backpackScrollPane = InventoryPanels.createFlickScroll(panel, skin);
		Actor backpackSortButton = SortButtons.createDefaultSortButton(SortContainerRequest.ContainerType.BACKPACK, assets, game, context);
		// Bottom row: the withdraw button, gold, shop coins, then the deposit button pushed to the
		// right by expandX.
		Table coinsRow = new Table();
		coinsRow.add(withdrawButton);
		coinsRow.add(goldContainer).padLeft(4);
		coinsRow.add(shopCoinsContainer).padLeft(4);
		coinsRow.add(depositButton).expandX().right();
		Table bankColumn = new Table();
		bankColumn.add(new Label(text.get("bank"), skin, "small")).left().expandX().bottom();
		bankColumn.add(bankSortButton).row();
		// The scroll pane spans both header columns (label and sort button) and grows vertically
		// from a preferred height of 260.
		bankColumn.add(bankScrollPane).prefHeight(260).colspan(2).growY().row();
		Table backpackColumn = new Table();
		backpackColumn.add(new Label(text.get("backpack"), skin, "small")).left().expandX().bottom();
		backpackColumn.add(backpackSortButton).row();
		backpackColumn.add(backpackScrollPane).prefHeight(260).growY().colspan(2).row();
		Table root = new Table();
		root.add(bankColumn).padRight(4).growY();
		root.add(backpackColumn).growY().row();
		root.add(coinsRow).colspan(2).padTop(4).growX();
		// Created after the panels but before any callback can fire; the callbacks read this field
		// when invoked. Operations are blocked while a transfer is pending.
		transferHandler = new AbstractItemOperations(assets, game, screen) {
			@Override
			protected boolean isBlocked() {
				return BankPanel.this.game.getPendingSwap() != null;
			}
		};
		// Withdraw moves every selected bank slot to the backpack in one request; deposit below
		// does the reverse.
		withdrawButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				Array<ItemSlotActor> slots = bankItemPanel.getSelectedSlots();
				Array<Attributes> items = toItemList(slots);
				ContainerType target = ContainerType.BACKPACK;
				ActionRequest transfer = transferHandler.moveMany(items, target);
				sendTransfer(transfer, target);
			}
		});
		depositButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				Array<ItemSlotActor> slots = backpackItemPanel.getSelectedSlots();
				Array<Attributes> items = toItemList(slots);
				ContainerType target = ContainerType.BANK;
				ActionRequest transfer = transferHandler.moveMany(items, target);
				sendTransfer(transfer, target);
			}
		});
		root.layout();
		cachedContent = root;
		// postRunnable defers the resize until the runnable queue runs on the render thread, after
		// this method has returned the content.
		Gdx.app.postRunnable(this::resizeWindow);
		return cachedContent;
	}

	@Override
	void onShown() {
		// Both refresh calls return whether their panel changed; the button and link updates below
		// run only for a changed panel.
		BinaryToggle bankToggle = game.getBank();
		ValueSupplier bankValueToString = stateUpdater::getBackpackImages;
		boolean bankState = stateUpdater.refresh(bankToggle, bankItemPanel, bankValueToString, false);
		BinaryToggle backpackToggle = game.getBackpack();
		ValueSupplier backpackString = stateUpdater::getBackpackImages;
		boolean backpackState = stateUpdater.refresh(backpackToggle, backpackItemPanel, backpackString, false);
		if (bankState) {
			boolean empty;
			ItemSlotActor selection = bankItemPanel.getSelectedSlot();
			empty = selection == null;
			withdrawButton.setDisabled(empty);
		}
		if (backpackState) {
			boolean empty;
			ItemSlotActor selection = backpackItemPanel.getSelectedSlot();
			empty = selection == null;
			depositButton.setDisabled(empty);
		}
		if (bankState || backpackState) {
			swapPanels();
		}
		// Labels are rebuilt only on change: gold going from 0 to 1500 replaces the container's
		// actor once, and later calls with 1500 do nothing.
		long gold = game.getGold();
		if (gold != lastGold) {
			lastGold = gold;
			goldContainer.setActor(CoinsLabels.createCoinsLabelFromLong(gold, assets, CoinsLabels.CoinType.GOLD));
		}
		// The shop coin figure is read from the timeline's end time.
		long shopCoins = game.getTimeline().getEndTime();
		if (shopCoins != lastShopCoins) {
			lastShopCoins = shopCoins;
			shopCoinsContainer.setActor(CoinsLabels.createCoinsLabelFromLong(shopCoins, assets, CoinsLabels.CoinType.SHOP_COINS));
		}
	}

	@Override
	protected String getMusicName() {
		return "bank_shop";
	}

	@Override
	protected String getTitle() {
		LocalizedText text = new LocalizedText(assets, "BankNpc");
		return text.get("title");
	}
}
