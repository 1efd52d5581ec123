/*
 * Dialog showing three item panels: equipment in three compact columns next to an energy panel,
 * loot in a 60-slot scroll pane below it, and a 70-slot backpack scroll pane on the right.
 * createContent creates the panels and doHandleBack fills them. doHandleBack rebuilds the
 * equipped-item map, passes each panel with its source and image supplier to the UpdateChecker
 * stored as scrollToBottom, and refreshes the energy panel when its watcher reports a change. The
 * last seen player level is kept so every panel can be told when the level has moved since the
 * previous refresh.
 */
package app.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.IntMap;

import app.assets.Assets;
import app.effects.TimedItem;
import app.game.ui.EnergyPanel;
import app.items.ItemSlotActor;
import app.items.PanelListener;
import app.hud.PanelOptions;
import app.items.UpdateChecker;
import app.items.UpgradablePanel;
import app.monitor.WatcherList;
import app.network.ClientChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ListScrollPane;
import app.assets.AssetRepository;
import data.ItemData;
import database2.UpgradeProto.Attributes;
import dialog.ContextDialog;
import dialog.DialogManager;
import app.item.ItemProto.EquipSlotInfo.EquipSlot;
import game.BinaryToggle;
import game.LocalizedText;
import game.UserSettings;
import game.ValueSupplier;

import java.util.Iterator;

public class InventoryTab extends ContextDialog {
	/**
	 * The panel fields stay null until createContent runs, so doHandleBack depends on it having
	 * run first.
	 */
	private UpgradablePanel equipmentPanel;
	private UpgradablePanel backpackPanel;
	private UpgradablePanel lootPanel;
	/**
	 * Player level at the previous doHandleBack. It starts at 0, so the first refresh reports a
	 * level change for any player above level 0.
	 */
	private int lastLevel;
	private final UpdateChecker scrollToBottom;
	/**
	 * Cleared and refilled from the game's equipment on each refresh.
	 */
	private final IntMap<Attributes> equippedItems;
	/**
	 * Method references to the checker's image getters, passed to refresh together with each
	 * panel.
	 */
	private final ValueSupplier<IntMap<TextureRegion>> equipmentRegions;
	private final ValueSupplier<IntMap<TextureRegion>> backpackRegions;
	private final ValueSupplier<IntMap<TextureRegion>> lootRegions;
	private final WatcherList energyWatcher;
	private final EnergyPanel energyPanel;

	public InventoryTab(GameSession gameSession, ClientChannel deadlineChannel, Assets assets, UserSettings userSettings,
						AppContext state2, DialogManager dialogToBreak) {
		super(gameSession, deadlineChannel, assets, userSettings, state2, dialogToBreak);
		this.scrollToBottom = new UpdateChecker(assets, state2, gameSession, userSettings);
		this.equippedItems = new IntMap<>();
		this.equipmentRegions = scrollToBottom::getEquipmentImages;
		this.backpackRegions = scrollToBottom::getBackpackImages;
		this.lootRegions = scrollToBottom::getBackpackImages;
		this.energyWatcher = new WatcherList(gameSession, WatcherList.WatchedProperty.ENERGY);
		this.energyPanel = new EnergyPanel(gameSession, state2, assets, userSettings);
	}

	/**
	 * Backpack and loot panels use five columns, so 70 slots make 14 rows and 60 slots make 12.
	 */
	private UpgradablePanel createPanel(int capacity) {
		AssetRepository atlasPage = this.screen.getData().getThirteenth();
		PanelOptions options = new PanelOptions().setSlotCount(capacity).setColumns(5);
		ItemData agent = this.screen.getSettings().getItems();
		return new UpgradablePanel(options, atlasPage, agent, this.assets, createPanelListener());
	}

	/**
	 * Every callback is empty, so slot resets, changes and swaps in these panels trigger nothing
	 * in this dialog.
	 */
	private PanelListener createPanelListener() {
		return new PanelListener() {
			@Override
			public void onReset() {
			}

			@Override
			public void onChange(ItemSlotActor slotImage, ItemSlotActor targetSlot,
					UpgradablePanel original) {
			}

			@Override
			public void onSwap(ItemSlotActor slot) {
			}
		};
	}

	/**
	 * Clearing first drops items that are no longer equipped. Items are keyed by their rarity
	 * value, so two equipped items with the same value leave only the later one in iteration
	 * order.
	 */
	private void refreshEquippedItems() {
		this.equippedItems.clear();
		Iterator iterator = this.game.getEquipment().values().iterator();

		while (iterator.hasNext()) {
			TimedItem timedItem = (TimedItem) iterator.next();
			Attributes item = timedItem.build();
			this.equippedItems.put(item.getRarity(), item);
		}

	}

	@Override
	protected Actor createContent() {
		LocalizedText text = new LocalizedText(this.assets, "CameraInventory");
		Skin skin = this.assets.getSkin();
		AssetRepository atlasPage = this.screen.getData().getThirteenth();
		// One slot fewer than the number of EquipSlot constants, three per row and compact.
		PanelOptions options = new PanelOptions().setSlotCount(EquipSlot.values().length - 1).setColumns(3).setCompact(true);
		ItemData define = this.screen.getSettings().getItems();
		this.equipmentPanel = new UpgradablePanel(options, atlasPage, define, this.assets, this.createPanelListener());
		this.equipmentPanel.setName("equipmentPanel");
		this.backpackPanel = this.createPanel(70);
		this.backpackPanel.setName("backpackPanel");
		ListScrollPane backPack = new ListScrollPane(this.backpackPanel, skin);
		// Flick scrolling is off for both scroll panes.
		backPack.setFlickScroll(false);
		backPack.setName("backpackScrollPane");
		this.lootPanel = this.createPanel(60);
		this.lootPanel.setName("lootPanel");
		ListScrollPane loot = new ListScrollPane(this.lootPanel, skin);
		loot.setFlickScroll(false);
		loot.setName("lootScrollPane");
		Table inner1 = new Table();

		// The empty first cell puts the equipment label above the equipment panel rather than
		// above the 34-wide energy column.
		inner1.add();
		inner1.add(new Label(text.get("equipment"), skin, "small")).left().row();
		inner1.add(this.energyPanel.build()).width(34.0F).top();
		inner1.add(this.equipmentPanel);
		Table inner2 = new Table();

		inner2.add(new Label(text.get("loot"), skin, "small")).left().expandX().row();
		inner2.add(loot).prefHeight(192.0F).colspan(2).row();
		Table main = new Table();

		main.add(inner1).padBottom(4.0F).row();
		main.add(inner2);
		Table outer = new Table();

		outer.add(new Label(text.get("backpack"), skin, "small")).left().expandX().row();
		outer.add(backPack).prefHeight(364.0F).colspan(2);
		Table outer2 = new Table();

		outer2.add(main);
		outer2.add(outer).padLeft(8.0F);
		return outer2;
	}

	@Override
	protected String getMusicName() {
		return "inventory";
	}

	@Override
	protected String getTitle() {
		return new LocalizedText(this.assets, "CameraInventory").get("title");
	}

	// Refreshes all three panels and reports whether any of them changed.
	@Override
	protected boolean doHandleBack() {
		// Equipped items are rebuilt first because the equipment refresh reads this map.
		this.refreshEquippedItems();
		BinaryToggle backpack = this.game.getBackpack();
		BinaryToggle lootItems = this.game.getLoot();
		int level = this.game.getPlayer().getLevel();
		// Shared by all three refresh calls below.
		boolean levelChanged = level != this.lastLevel;
		boolean equipmentChanged = this.scrollToBottom.refresh(this.equippedItems, this.equipmentPanel,
				this.equipmentRegions, levelChanged);
		// The energy panel is rebuilt only when the watcher reports a change in energy.
		if (this.energyWatcher.refreshAny()) {
			this.energyPanel.refresh();
		}

		// All three refresh calls run before their results are combined, so a change in equipment
		// never skips the backpack or loot refresh.
		boolean backpackChanged = this.scrollToBottom.refresh(backpack, this.backpackPanel, this.backpackRegions,
				levelChanged);
		boolean lootChanged = this.scrollToBottom.refresh(lootItems, this.lootPanel, this.lootRegions,
				levelChanged);
		// Stored only after all three refreshes, so each one saw the same levelChanged value.
		this.lastLevel = level;
		return equipmentChanged || backpackChanged || lootChanged;
	}

	@Override
	public Image createTitleImage() {
		return new Image(this.assets.getSkin().getRegion("icon_inventory"));
	}
}
