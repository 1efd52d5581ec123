/*
 * Shows an inventory dialog with three linked item panels (equipment, backpack and loot), a column
 * of action buttons and a gold label. createContent builds the layout and panels; doHandleBack
 * refreshes them from the game state through change watchers and rebuilds the action column when
 * anything changed. Selecting slots rebuilds the buttons; buttons and drags between panels end in
 * a request sent over the channel. After sending, most actions record a pending request on the
 * game, and the same kind of action is refused while that marker is set.
 */
package app.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;

import database2.CharacterDb;
import database2.GameProto;
import database2.StorageProto;
import database2.UpgradeProto;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.effects.TimedItem;
import app.game2.AttackSettings;
import app.hud.CoinsLabels;
import app.hud.WarRestrictions;
import app.item.ItemProto;
import database2.ItemData;
import app.items.InventoryPanel;
import app.items.InventoryPanels;
import app.items.ItemSlotActor;
import app.items.ItemVisibility;
import app.items.PanelCallback;
import app.items.PanelListener;
import app.hud.PanelOptions;
import app.items.ItemRules;
import app.items.UpdateChecker;
import app.items.UpgradablePanel;
import quest.MetadataProto;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.quest.QuestDb.CardRecord;
import app.assets.AssetRepository;
import app.settings.InterfaceProto;
import app.stage.GameSession;
import app.state.ShapeIndex;
import app.state2.AppContext;
import app.game.ui.AbstractItemOperations;
import app.game.ui.EnergyPanel;
import app.game.ui.HouseItemAdder;
import app.game.ui.ItemActionHandler;
import app.game.ui.ItemListActions;
import app.game.ui.SortButtons;

import game.BinaryToggle;
import game.ContainerType;
import game.CreatureProto;
import game.Durations;
import game.Formatter;
import game.LocalizedText;
import game.QuestUtils;
import game.UserSettings;
import game.ValueSupplier;

import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.Glowable;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;

import dialog.BaseDialog;
import dialog.DialogManager;
import dialog.TemplateDialog;

public class InventoryScreen extends TemplateDialog {
	/**
	 * The three panels are created in createContent, so they are null until it has run; every
	 * handler below assumes they exist.
	 */
	private UpgradablePanel equipmentPanel;
	private UpgradablePanel backpackPanel;
	private UpgradablePanel lootPanel;
	private Table actions;
	private Label gold;
	/**
	 * Set only when showEquipDialog pushes a hotkey panel; doHandleBack forwards back handling to
	 * it while it is non-null.
	 */
	private HotkeyPanel dialogAction;
	/**
	 * Each confirmation replaces the previous dialog through ConfirmDialogs.replaceConfirmText;
	 * onClosed hides whatever is held here.
	 */
	private AnimatedDialog dialogConfirm;
	/**
	 * Set in onOpening when the window is already on a stage, and read in onOpened to close this
	 * dialog instead of refreshing it.
	 */
	private boolean popUp;
	private final UpdateChecker helper;
	/**
	 * Emptied and refilled by rebuildItemMap from the equipment, keyed by each built item's rarity
	 * value, then handed to the equipment panel refresh.
	 */
	private final IntMap<UpgradeProto.Attributes> items;
	private final ValueSupplier<IntMap<TextureRegion>> equipmentImages;
	private final ValueSupplier<IntMap<TextureRegion>> backpackImages;
	/**
	 * The loot panel uses the same image lookup as the backpack panel.
	 */
	private final ValueSupplier<IntMap<TextureRegion>> lootImages;
	private final ItemVisibility limits;
	/**
	 * The backpack panel is refreshed against the highlighted ids and the loot panel against the
	 * equippable ids.
	 */
	private final ValueSupplier<IntIntMap> backpackLimits;
	private final ValueSupplier<IntIntMap> lootLimits;
	private final ItemActionHandler actionHandler;
	/**
	 * Watches energy only; a change makes doHandleBack refresh the energy panel.
	 */
	private final WatcherList energy;
	private final EnergyPanel stats;
	private final AbstractItemOperations itemOperations;
	/**
	 * Watches quests, card count and level together; its change flag is passed to every panel
	 * refresh in doHandleBack.
	 */
	private final WatcherList quests;
	private final WatcherList coins;

	public InventoryScreen(GameSession game, DeadlineChannel context, Assets assets, UserSettings profile, AppContext screen, DialogManager manager) {
		super(game, context, assets, profile, screen, manager);
		helper = new UpdateChecker(assets, screen, game, profile);
		items = new IntMap<>();
		equipmentImages = helper::getEquipmentImages;
		backpackImages = helper::getBackpackImages;
		lootImages = helper::getBackpackImages;
		limits = new ItemVisibility(screen, game, profile);
		backpackLimits = limits::getHighlightedIds;
		lootLimits = limits::getEquippableIds;
		actionHandler = new ItemActionHandler(assets, game, context);
		energy = new WatcherList(game, WatcherList.WatchedProperty.ENERGY);
		stats = new EnergyPanel(game, screen, assets, profile);
		// Item operations are blocked while the cursor holds a gathering tile's features.
		itemOperations = new AbstractItemOperations(assets, game, screen) {
			@Override
			protected boolean isBlocked() {
				return game.getCursor().getFeatures() != null;
			}
		};
		quests = new WatcherList(game, WatcherList.WatchedProperty.QUESTS, WatcherList.WatchedProperty.CARD_COUNT, WatcherList.WatchedProperty.LEVEL);
		coins = new WatcherList(game, WatcherList.WatchedProperty.GOLD);
	}

	/**
	 * Reached when the drag started in the equipment panel. Dropping on the backpack sends an
	 * equip request aimed at the target slot index; dropping on the loot panel only shows an
	 * error, and any other target does nothing.
	 */
	private void moveToBackpack(ItemSlotActor sourceActor, ItemSlotActor targetActor, UpgradablePanel targetPanel) {
		if (targetPanel == backpackPanel) {
			equipItem(sourceActor.getItem(), targetActor.getIndex());
		} else if (targetPanel == lootPanel) {
			LocalizedText l = new LocalizedText(assets, "Status");
			game.showMessage(new ChatMessage(l.get("cannotMoveBetweenLootAndEquipment"), ChatMessage.MessageLevel.ERROR));
		}
	}

	/**
	 * Picks the move handler by the panel the drag started from: backpack goes to
	 * moveFromEquipment, loot to moveFromLoot, and equipment to moveToBackpack. A source that is
	 * none of the three is ignored.
	 */
	private void dispatchMove(ItemSlotActor sourceActor, UpgradablePanel sourcePanel, ItemSlotActor targetActor, UpgradablePanel targetPanel) {
		if (sourcePanel == backpackPanel) {
			moveFromEquipment(sourceActor, targetActor, targetPanel);
		} else if (sourcePanel == lootPanel) {
			moveFromLoot(sourceActor, targetActor, targetPanel);
		} else if (sourcePanel == equipmentPanel) {
			moveToBackpack(sourceActor, targetActor, targetPanel);
		}
	}

	/**
	 * Loot dropped on the backpack becomes a single move; loot dropped on equipment is refused
	 * with an error.
	 */
	private void moveFromLoot(ItemSlotActor sourceActor, ItemSlotActor targetActor, UpgradablePanel targetPanel) {
		if (targetPanel == backpackPanel) {
			swapBackpackItems(sourceActor, targetActor);
		} else if (targetPanel == equipmentPanel) {
			LocalizedText l = new LocalizedText(assets, "Status");
			game.showMessage(new ChatMessage(l.get("cannotMoveBetweenLootAndEquipment"), ChatMessage.MessageLevel.ERROR));
		}
	}

	/**
	 * Builds a single-item move from the source item onto the target item and index, then sends it
	 * from LOOT into BACKPACK.
	 */
	private void swapBackpackItems(ItemSlotActor sourceActor, ItemSlotActor targetActor) {
		ContainerType from = ContainerType.BACKPACK;
		AbstractItemOperations b = itemOperations;
		UpgradeProto.Attributes s = sourceActor.getItem();
		UpgradeProto.Attributes t = targetActor.getItem();
		int u = targetActor.getIndex();
		ContainerType lootIdx = ContainerType.LOOT;
		UpgradeProto.ActionRequest ar = b.moveSingle(s, t, u, from);
		sendInventoryAction(ar, lootIdx, from);
	}

	/**
	 * Moves every selected backpack item, in selection order, with a single request from BACKPACK
	 * to LOOT.
	 */
	private void sendBackpackToLoot() {
		AbstractItemOperations b = itemOperations;
		Array<UpgradeProto.Attributes> a = toItemList(backpackPanel.getSelectedSlots());
		ContainerType from = ContainerType.BACKPACK;
		ContainerType l = ContainerType.LOOT;
		UpgradeProto.ActionRequest ar = b.moveMany(a, l);
		sendInventoryAction(ar, from, l);
	}

	/**
	 * A null action means the operations helper produced nothing to send, so no request goes out
	 * and no pending marker is set. Otherwise the action is wrapped in a container request and
	 * sent, and that request is stored as the pending inventory change.
	 */
	private void sendInventoryAction(UpgradeProto.ActionRequest a, ContainerType containerType, ContainerType backpackIdx) {
		if (a == null) {
			return;
		}
		StorageProto.InventoryContainerRequest r = StorageProto.InventoryContainerRequest.newBuilder()
				.setAction(a)
				.setFromContainer(containerType.toProto())
				.setToContainer(backpackIdx.toProto())
				.build();
		context.send(GameProto.Request.newBuilder().setAction(StorageProto.ActionRequest.newBuilder().setInventoryContainer(r)).build());
		game.setPendingInventory(r);
	}

	private void pickUpAllLoot() {
		LocalizedText l = new LocalizedText(assets, "Status");
		// The pending-add-item flag is the in-flight marker for collect-all. It is set after the
		// send, so a second press is refused until the answer clears it.
		if (game.isPendingAddItem()) {
			game.showMessage(new ChatMessage(l.get("notPossible"), ChatMessage.MessageLevel.ERROR));
			return;
		}
		StorageProto.ActionRequest.Builder a = StorageProto.ActionRequest.newBuilder()
				.setCollectAllLoot(StorageProto.CollectAllLootRequest.getDefaultInstance());
		context.send(GameProto.Request.newBuilder().setAction(a).build());
		game.setPendingAddItem(true);
	}

	/**
	 * Moves every selected loot item to the backpack in one request, sent from LOOT to BACKPACK.
	 */
	private void pickUpLoot() {
		AbstractItemOperations b = itemOperations;
		Array<UpgradeProto.Attributes> a = toItemList(lootPanel.getSelectedSlots());
		ContainerType to = ContainerType.BACKPACK;
		ContainerType backpackIdx = ContainerType.LOOT;
		UpgradeProto.ActionRequest ar = b.moveMany(a, to);
		sendInventoryAction(ar, backpackIdx, to);
	}

	/**
	 * Clears the action column and refills it in a fixed order: header, unequip, backpack buttons,
	 * then loot buttons. The pick-up-all and trash-all pair comes last and appears only when
	 * nothing is selected anywhere.
	 */
	private void rebuildActions() {
		LocalizedText l = new LocalizedText(assets, "Inventory");
		Skin skin = assets.getSkin();
		actions.clearChildren();
		actions.add(new Label(l.get("actions"), skin, "small")).row();
		addUnequipButton();
		addBackpackButtons();
		addLootButtons();
	}

	/**
	 * Clearing every selection first means the rebuilt column shows the no-selection state.
	 */
	private void refreshPanels() {
		lootPanel.clearSelection();
		backpackPanel.clearSelection();
		equipmentPanel.clearSelection();
		rebuildActions();
	}

	/**
	 * Encodes a binding from the selected backpack item's level and attributes. With hotkeys
	 * disabled it is added straight away; otherwise a hotkey panel is pushed and kept in
	 * dialogAction.
	 */
	private void showEquipDialog() {
		UpgradeProto.Attributes item = backpackPanel.getSelectedSlot().getItem();
		AttackSettings.BindingEntry b = CreatureProto.encodeLook(item.getLevel(), item.getAttributes());
		if (!profile.isHotkeysKeysEnabled()) {
			HouseItemAdder.addItem(b, game, manager, this);
		} else {
			dialogAction = new HotkeyPanel(game, context, assets, profile, screen, manager, b);
			manager.push(dialogAction);
		}
	}

	/**
	 * Links each of the three panels to the other two, six links in all, so every pair is linked
	 * in both directions.
	 */
	private void linkPanels() {
		backpackPanel.link(lootPanel);
		backpackPanel.link(equipmentPanel);
		lootPanel.link(backpackPanel);
		lootPanel.link(equipmentPanel);
		equipmentPanel.link(backpackPanel);
		equipmentPanel.link(lootPanel);
	}

	/**
	 * Sends a delete-all-loot request, reached from the trash-all confirmation. It is refused
	 * while an earlier delete-all request is still pending.
	 */
	private void trashBackpackItem() {
		LocalizedText l = new LocalizedText(assets, "Status");
		if (game.getPendingDeleteAllLoot() != null) {
			game.showMessage(new ChatMessage(l.get("notPossible"), ChatMessage.MessageLevel.ERROR));
			return;
		}
		StorageProto.DeleteAllLootRequest r = StorageProto.DeleteAllLootRequest.getDefaultInstance();
		context.send(GameProto.Request.newBuilder().setAction(StorageProto.ActionRequest.newBuilder().setDeleteAllLoot(r)).build());
		game.setPendingDeleteAllLoot(r);
	}

	private void confirmTrash() {
		LocalizedText l = new LocalizedText(assets, "Inventory");
		dialogConfirm = ConfirmDialogs.replaceConfirmText(dialogConfirm, stage, assets, l.get("confirmTrash"), this::trashBackpackItem);
	}

	private void trashItems(Array<UpgradeProto.Attributes> a) {
		AbstractItemOperations b = itemOperations;
		ContainerType t = ContainerType.TRASH;
		ContainerType o = ContainerType.LOOT;
		UpgradeProto.ActionRequest ar = b.moveMany(a, t);
		sendInventoryAction(ar, o, t);
	}

	/**
	 * The selected items are copied into a list when the confirmation is built, so later selection
	 * changes do not alter what gets trashed.
	 */
	private void trashLoot() {
		Array<UpgradeProto.Attributes> a = toItemList(lootPanel.getSelectedSlots());
		LocalizedText l = new LocalizedText(assets, "Inventory");
		dialogConfirm = ConfirmDialogs.replaceConfirmText(dialogConfirm, stage, assets, l.get("confirmTrash"), () -> trashArray(a));
	}

	/**
	 * Refused when the target index is at or past backpack capacity (capacity 20 allows indexes 0
	 * to 19) or while another container request is pending. Otherwise it sends a position carrying
	 * the index, the item's equip slot from the item table and the item id.
	 */
	private void equipItem(UpgradeProto.Attributes i, int p) {
		boolean b = p >= Durations.getBackpackCapacity(game) || game.getPendingContainer() != null;
		if (b) {
			LocalizedText l = new LocalizedText(assets, "Status");
			game.showMessage(new ChatMessage(l.get("notPossible"), ChatMessage.MessageLevel.ERROR));
			return;
		}
		ItemData.Item e = screen.getSettings().getItems().getItem(i.getLevel());
		ItemProto.EquipSlotInfo.EquipSlot k = e.getEquipment().getSlot();
		StorageProto.ContainerMessage.Position.Builder s = StorageProto.ContainerMessage.Position.newBuilder().setIndex(p).setSlot(k).setY(e.getId());
		StorageProto.ContainerMessage m = StorageProto.ContainerMessage.newBuilder()
				.setPosition(s)
				.build();
		StorageProto.ActionRequest.Builder a = StorageProto.ActionRequest.newBuilder().setContainerMessage(m);
		context.send(GameProto.Request.newBuilder().setAction(a).build());
		game.setPendingContainer(m);
	}

	/**
	 * Searches the backpack up to its capacity for a free slot that fits the item; -1 means none
	 * was found, and the player gets a backpack-full message without an error level.
	 */
	private void unequipItem() {
		UpgradeProto.Attributes i = equipmentPanel.getSelectedSlot().getItem();
		data.ItemData d = screen.getSettings().getItems();
		int limit = Durations.getBackpackCapacity(game);
		int e = ItemRules.findFreeSlot(game.getBackpack(), limit, i, d);
		if (e != -1) {
			equipItem(i, e);
		} else {
			LocalizedText l = new LocalizedText(assets, "Status");
			game.showMessage(new ChatMessage(l.get("backpackIsFull")));
		}
	}

	/**
	 * Clearing first drops entries for items that are no longer equipped before the map is
	 * refilled.
	 */
	private void rebuildItemMap() {
		items.clear();

		for (TimedItem n : game.getEquipment().values()) {
			UpgradeProto.Attributes i = n.build();
			items.put(i.getRarity(), i);
		}
	}

	/**
	 * Routes the selected backpack item by its table type: FOOD activates, TELEPORT uses, ACTION
	 * consumes. Any other type does nothing.
	 */
	private void useConsumable() {
		UpgradeProto.Attributes i = backpackPanel.getSelectedSlot().getItem();
		ItemData.Item b = screen.getSettings().getItems().getItem(i.getLevel());
		if (b.getType() == ItemData.Item.ItemType.FOOD) {
			actionHandler.activate(i);
		} else if (b.getType() == ItemData.Item.ItemType.TELEPORT) {
			actionHandler.useItem(i);
		} else if (b.getType() == ItemData.Item.ItemType.ACTION) {
			actionHandler.consume(i);
		}
	}

	/**
	 * Adds the two buttons only when no panel has a selection. Both buttons are disabled while the
	 * loot container is empty, and trash-all asks for confirmation before anything is sent.
	 */
	private void addPickUpTrashButtons(LocalizedText l) {
		if (lootPanel.getSelectedSlot() == null && backpackPanel.getSelectedSlot() == null && equipmentPanel.getSelectedSlot() == null) {
			Skin skin = assets.getSkin();
			SoundTextButton s = ButtonFactory.createShortButton(l.get("pickUpAll"), skin);
			s.setName("pickUpAllButton");
			SoundTextButton t = ButtonFactory.createShortDestructiveButton(l.get("trashAll"), skin);
			t.setName("trashAllButton");
			actions.add(s).padTop(4).row();
			actions.add(t).padTop(4).row();

			boolean isEmpty = game.getLoot().isEmpty();
			s.setDisabled(isEmpty);
			t.setDisabled(isEmpty);

			s.addListener(new ActionClickListener() {
				@Override
				public void onClick() {
					pickUpAllLoot();
				}
			});
			t.addListener(new ActionClickListener() {
				@Override
				public void onClick() {
					confirmTrash();
				}
			});
		}
	}

	/**
	 * With no backpack selection nothing is added. One selected item gets the full item buttons
	 * plus to-loot, while several selected items get only to-loot.
	 */
	private void addBackpackButtons() {
		Array<ItemSlotActor> selected = backpackPanel.getSelectedSlots();

		if (selected.isEmpty()) {
			return;
		}

		LocalizedText l = new LocalizedText(assets, "Inventory");

		if (selected.size == 1) {
			addBackpackItemButtons(l);
		}

		addToLootButton(l);
	}

	private void addToLootButton(LocalizedText l) {
		Skin skin = assets.getSkin();
		Actor o = ButtonFactory.createShortSecondaryButton(l.get("toLoot"), skin);
		o.setName("toLootButton");
		o.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				sendBackpackToLoot();
			}
		});
		actions.add(o).padTop(4).row();
	}

	private void addUnequipButton() {
		ItemSlotActor s = equipmentPanel.getSelectedSlot();

		if (s == null) {
			return;
		}

		LocalizedText l = new LocalizedText(assets, "Inventory");
		Skin skin = assets.getSkin();
		SoundTextButton u = ButtonFactory.createShortButton(l.get("unequip"), skin);
		u.setName("unequipButton");
		u.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				unequipItem();
			}
		});

		actions.add(u).padTop(4).row();
	}

	/**
	 * A single loot selection adds drop and deliver buttons, any loot selection adds pick-up and
	 * trash, and the pick-up-all and trash-all check always runs last.
	 */
	private void addLootButtons() {
		LocalizedText l = new LocalizedText(assets, "Inventory");
		Array<ItemSlotActor> selected = lootPanel.getSelectedSlots();

		if (selected.size == 1) {
			addLootItemButtons(l);
		}

		if (selected.size > 0) {
			addLootActions(l);
		}

		addPickUpTrashButtons(l);
	}

	/**
	 * Pick-up and trash act on all selected loot slots, not just the single slot checked here.
	 */
	private void addLootActions(LocalizedText l) {
		Skin skin = assets.getSkin();
		ItemSlotActor s = lootPanel.getSelectedSlot();

		if (s == null) {
			return;
		}

		SoundTextButton p = ButtonFactory.createShortButton(l.get("pickUp"), skin);
		p.setName("pickUpButton");
		SoundTextButton t = ButtonFactory.createShortDestructiveButton(l.get("trash"), skin);
		t.setName("trashButton");
		p.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				pickUpLoot();
			}
		});
		t.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				trashLoot();
			}
		});
		actions.add(p).padTop(4).row();
		actions.add(t).padTop(4).row();
	}

	/**
	 * Builds every candidate button, then adds only those that apply. A deliver button is added
	 * when a quest or task wants the item, add-to-album when the item is collectible and its id is
	 * not yet in the shape index, use or equip depending on type, and set-hotkey when the item is
	 * edible, throwable, activatable or castable.
	 */
	private void addBackpackItemButtons(LocalizedText l) {
		ItemSlotActor s = backpackPanel.getSelectedSlot();
		Skin skin = assets.getSkin();
		data.ItemData d = screen.getSettings().getItems();
		ItemData.Item type = d.getItem(s.getItem().getLevel());
		SoundTextButton e = ButtonFactory.createShortButton(l.get("equip"), skin);
		e.setName("equipItemButton");
		SoundTextButton u = ButtonFactory.createShortButton(l.get("use"), skin);
		u.setName("useItemButton");
		SoundTextButton h = ButtonFactory.createShortButton(l.get("setHotkey"), skin);
		h.setName("setHotkeyButton");
		Actor a = ButtonFactory.createShortSensitiveButton(l.get("addToAlbum"), skin);
		a.setName("addToAlbumButton");
		e.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				equipSelected();
			}
		});
		u.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				useConsumable();
			}
		});
		h.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				showEquipDialog();
			}
		});
		a.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				addToAlbum();
			}
		});

		CardRecord limit = limits.findUpgradeFor(type.getId());

		if (limit != null) {
			Actor b = createDeliverButton(l, limit.hasTask(), () -> upgradeBackpackItem());
			actions.add(b).padTop(4).row();
		}

		if (type.getCollectible() && !game.getShapeIndex().getIds().contains(type.getId())) {
			actions.add(a).padTop(4).row();
		}

		// The equip button glows when the highlighted item's rarity equals this slot's index and
		// the profile enables reward highlighting.
		UpgradeProto.Attributes eq = game.getHighlightedItem();
		boolean high = eq != null && s.getIndex() == eq.getRarity();
		Glowable<Actor> glow = new Glowable<>(false, assets);
		glow.setActor(e);

		if (high && profile.isHighlightRewardItems()) {
			glow.setHighlightMode(InterfaceProto.Highlight.HighlightMode.GLOW);
		}

		// The use and equip buttons are added only when the slot reports isUsable().
		if (s.isUsable()) {
			switch (type.getType()) {
				case FOOD:
				case TELEPORT:
				case ACTION:
					actions.add(u).padTop(4).row();
					break;
				case EQUIPMENT:
					// The glow wrapper holds the equip button, so adding the wrapper shows that
					// button.
					actions.add(glow).padTop(4).row();
					break;
				default:
					break;
			}
		}

		boolean enable = type.getEdible() || type.getThrowable() || type.getActivatable() || type.getCastable();

		if (enable) {
			actions.add(h).padTop(4).row();
		}
	}

	/**
	 * Returns early when the loot panel reports no single selected slot.
	 */
	private void addLootItemButtons(LocalizedText l) {
		ItemSlotActor s = lootPanel.getSelectedSlot();

		if (s == null) {
			return;
		}

		Skin skin = assets.getSkin();
		data.ItemData d = screen.getSettings().getItems();
		ItemData.Item type = d.getItem(s.getItem().getLevel());
		Actor dr = ButtonFactory.createShortSecondaryButton(l.get("drop"), skin);
		dr.setName("dropButton");

		dr.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				dropItem();
			}
		});

		CardRecord limit = limits.findUpgradeFor(type.getId());

		if (limit != null) {
			Actor b = createDeliverButton(l, limit.hasTask(), () -> upgradeLootItem());
			actions.add(b).padTop(4).row();
		}

		actions.add(dr).padTop(4).row();
	}

	/**
	 * A non-null primary shape marks an album request in flight, so a second request is refused
	 * until it clears. The request is stored there right after sending.
	 */
	private void addToAlbum() {
		LocalizedText l = new LocalizedText(assets, "Status");
		ShapeIndex shapeIndex = game.getShapeIndex();
		if (shapeIndex.getPrimaryShape() != null) {
			game.showMessage(new ChatMessage(l.get("notPossible"), ChatMessage.MessageLevel.ERROR));
			return;
		}

		UpgradeProto.Attributes item = backpackPanel.getSelectedSlot().getItem();
		StorageProto.AddCardToCardsAlbumRequest r = StorageProto.AddCardToCardsAlbumRequest.newBuilder()
				.setLevel(item.getLevel())
				.setRarity(item.getRarity())
				.build();
		context.send(GameProto.Request.newBuilder().setAction(StorageProto.ActionRequest.newBuilder().setAddCardToCardsAlbum(r)).build());
		shapeIndex.setPrimaryShape(r);
	}

	/**
	 * The item table is captured with the item, so the confirmed equip uses the same table as the
	 * check that asked for confirmation.
	 */
	private void confirmEquipBreakEnergy(ItemSlotActor targetActor) {
		LocalizedText l = new LocalizedText(assets, "Inventory");
		data.ItemData d = screen.getSettings().getItems();
		String text = l.get("confirmEquipItemWillBreakEnergy");
		UpgradeProto.Attributes item = targetActor.getItem();
		dialogConfirm = ConfirmDialogs.replaceConfirmText(dialogConfirm, stage, assets, text, () -> confirmEquipItem(item, d));
	}

	/**
	 * Refused while a deliver request is pending. The amount is clamped to what the quest still
	 * needs: with count 5, multiplier 2 and 7 items already counted, 3 remain, so a stack of 10 is
	 * cut to 3.
	 */
	private void applyUpgrade(StorageProto.DeliverQuestItemRequest.Builder r, UpgradeProto.Attributes.Builder ai) {
		if (game.getPendingDeliver() != null) {
			LocalizedText l = new LocalizedText(assets, "Status");
			game.showMessage(new ChatMessage(l.get("notPossible"), ChatMessage.MessageLevel.ERROR));
			return;
		}

		CardRecord limit = limits.findUpgradeFor(ai.getLevel());
		CharacterDb.ProgressLevel.Quest q = game.getQuests().get(limit.getId());
		MetadataProto.QuestState p = q.getProgress();
		// Deliver no more than the quest still needs
		int remaining = limit.getItemQuest().getCount() * QuestUtils.computeMultiplier(limit, game.getPlayer().hasWeapon(), q,
				screen.getSettings().getMonsters()) - p.getItemsCount();
		// ai is the builder nested in r, so this clamp changes the item inside the request that
		// gets sent.
		int normalized = Math.min(ai.getType(), remaining);
		ai.setType(normalized);
		StorageProto.ActionRequest.Builder a = StorageProto.ActionRequest.newBuilder()
				.setDeliverQuestItem(r.setCount(limit.getId()));
		context.send(GameProto.Request.newBuilder().setAction(a).build());
		game.setPendingDeliver(r.build());
	}

	private void upgradeBackpackItem() {
		StorageProto.DeliverQuestItemRequest.Builder r = StorageProto.DeliverQuestItemRequest.newBuilder()
				.setBackpackItem(backpackPanel.getSelectedSlot().getItem());
		// getBackpackItemBuilder returns the builder held inside r, so applyUpgrade edits the request
		// itself.
		applyUpgrade(r, r.getBackpackItemBuilder());
	}

	private void upgradeLootItem() {
		StorageProto.DeliverQuestItemRequest.Builder r = StorageProto.DeliverQuestItemRequest.newBuilder()
				.setLootItem(lootPanel.getSelectedSlot().getItem());
		// Same as above, through the loot-item builder.
		applyUpgrade(r, r.getLootItemBuilder());
	}

	/**
	 * Checks are ordered: war restriction first, then a pending drop, then a bound item
	 * (attributes enabled). Only when all pass is the drop sent and stored as pending.
	 */
	private void dropItem() {
		if (WarRestrictions.blockIfGlobalWar(game, assets)) {
			return;
		}

		if (game.getPendingDrop() != null) {
			LocalizedText l = new LocalizedText(assets, "Status");
			game.showMessage(new ChatMessage(l.get("notPossible"), ChatMessage.MessageLevel.ERROR));
			return;
		}

		UpgradeProto.Attributes atts = lootPanel.getSelectedSlot().getItem();

		if (atts.getAttributes().getEnabled()) {
			LocalizedText l = new LocalizedText(assets, "Status");
			game.showMessage(new ChatMessage(l.get("itemIsBound")));
			return;
		}

		StorageProto.DropItemRequest r = StorageProto.DropItemRequest.newBuilder()
				.setItem(lootPanel.getSelectedSlot().getItem())
				.build();
		context.send(GameProto.Request.newBuilder().setAction(StorageProto.ActionRequest.newBuilder().setDropItem(r)).build());
		game.setPendingDrop(r);
	}

	/**
	 * Items with a nonzero count2 that differs from the game's end time need confirmation. Count2
	 * of 0 equips at once, 5 against an end time of 5 equips at once, and 5 against 7 asks first.
	 */
	private void equipFromBackpack(ItemSlotActor targetActor) {
		data.ItemData d = screen.getSettings().getItems();
		ItemData.Item layout = d.getItem(targetActor.getItem().getLevel());

		// Only slots that report isUsable() and hold an EQUIPMENT item can be equipped from here.
		if (!targetActor.isUsable() || layout.getType() != ItemData.Item.ItemType.EQUIPMENT) {
			LocalizedText l = new LocalizedText(assets, "Status");
			game.showMessage(new ChatMessage(l.get("notPossible"), ChatMessage.MessageLevel.ERROR));
			return;
		}

		UpgradeProto.Upgrade atts = targetActor.getItem().getAttributes();
		boolean b = atts.getCount2() != 0;
		boolean equals = atts.getCount2() == game.getEndTime();

		// Items tied to a different value than the current one need confirmation first
		if (b && !equals) {
			confirmEquipBreakEnergy(targetActor);
		} else {
			actionHandler.equip(targetActor.getItem(), d);
		}
	}

	private void equipSelected() {
		equipFromBackpack(backpackPanel.getSelectedSlot());
	}

	/**
	 * Selecting in the backpack clears the other two panels' selections before the actions are
	 * rebuilt, so only one panel holds a selection at a time.
	 */
	private PanelCallback createBackpackListener() {
		return new PanelCallback() {
			@Override
			public void onReset() {
				equipmentPanel.clearSelection();
				lootPanel.clearSelection();
				rebuildActions();
			}

			@Override
			public void onChange(ItemSlotActor sourceActor, ItemSlotActor targetActor, UpgradablePanel targetPanel) {
				dispatchMove(sourceActor, backpackPanel, targetActor, targetPanel);
			}
		};
	}

	/**
	 * The label is chosen by whether the record is a task. When the profile highlights quest
	 * items, the button is returned inside a glowing wrapper and the caller adds that wrapper.
	 */
	private Actor createDeliverButton(LocalizedText l, boolean task, Runnable r) {
		Skin skin = assets.getSkin();
		Actor a = ButtonFactory.createShortSensitiveButton(l.get(task ? "deliverToTask" : "deliverToQuest"), skin);
		a.setName("deliverItemButton");
		a.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				r.run();
			}
		});
		boolean flag = profile.isHighlightQuestItems();

		if (!flag) {
			return a;
		}

		Glowable<Actor> actor = new Glowable<>(false, assets);
		actor.setActor(a);
		actor.setHighlightMode(InterfaceProto.Highlight.HighlightMode.GLOW);
		return actor;
	}

	/**
	 * Same pattern for the equipment panel: its selection clears the other two, and drops are
	 * routed with equipment as the source.
	 */
	private PanelListener createEquipmentListener() {
		return new PanelListener() {
			@Override
			public void onReset() {
				backpackPanel.clearSelection();
				lootPanel.clearSelection();
				rebuildActions();
			}

			@Override
			public void onChange(ItemSlotActor sourceActor, ItemSlotActor targetActor, UpgradablePanel targetPanel) {
				dispatchMove(sourceActor, equipmentPanel, targetActor, targetPanel);
			}

			@Override
			public void onSwap(ItemSlotActor slotActor) {

			}
		};
	}

	/**
	 * Keeps the selection order and presizes the list to the number of selected slots.
	 */
	private Array<UpgradeProto.Attributes> toItemList(Array<ItemSlotActor> selected) {
		Array<UpgradeProto.Attributes> a = new Array<>(selected.size);
		for (ItemSlotActor n : selected) {
			a.add(n.getItem());
		}
		return a;
	}

	/**
	 * Same pattern for the loot panel, with loot as the source of drops.
	 */
	private PanelCallback createLootListener() {
		return new PanelCallback() {
			@Override
			public void onReset() {
				equipmentPanel.clearSelection();
				backpackPanel.clearSelection();
				rebuildActions();
			}

			@Override
			public void onChange(ItemSlotActor sourceActor, ItemSlotActor targetActor, UpgradablePanel targetPanel) {
				dispatchMove(sourceActor, lootPanel, targetActor, targetPanel);
			}
		};
	}

	private void confirmEquipItem(UpgradeProto.Attributes targetActor, data.ItemData d) {
		actionHandler.equip(targetActor, d);
	}

	private void trashArray(Array<UpgradeProto.Attributes> a) {
		trashItems(a);
	}

	/**
	 * Reached when the drag started in the backpack. Dropping on equipment runs the equip checks
	 * for the dragged item; dropping on loot becomes a single move.
	 */
	private void moveFromEquipment(ItemSlotActor sourceActor, ItemSlotActor targetActor, UpgradablePanel targetPanel) {
		if (targetPanel == equipmentPanel) {
			equipFromBackpack(sourceActor);
		} else if (targetPanel == lootPanel) {
			moveFromLootToEquip(sourceActor, targetActor);
		}
	}

	/**
	 * Builds a single move from the source item onto the target item and index, then sends it from
	 * BACKPACK into LOOT.
	 */
	private void moveFromLootToEquip(ItemSlotActor sourceActor, ItemSlotActor targetActor) {
		AbstractItemOperations b = itemOperations;
		UpgradeProto.Attributes s = sourceActor.getItem();
		UpgradeProto.Attributes t = targetActor.getItem();
		int u = targetActor.getIndex();
		ContainerType from = ContainerType.LOOT;
		ContainerType backpackIdx = ContainerType.BACKPACK;
		UpgradeProto.ActionRequest ar = b.moveSingle(s, t, u, from);
		sendInventoryAction(ar, backpackIdx, from);
	}

	@Override
	protected void onClosed() {
		if (dialogConfirm != null) {
			dialogConfirm.hide();
		}
	}

	@Override
	protected void onOpened() {
		if (popUp) {
			manager.close(this);
		} else {
			refreshPanels();
			ItemListActions.applyFirstItem(backpackPanel, assets, profile);
		}
	}

	@Override
	protected void onOpening() {
		Actor w = getWindow();
		popUp = w != null && w.getStage() != null;
	}

	@Override
	protected Actor createContent() {
		LocalizedText l = new LocalizedText(assets, "Inventory");
		Skin skin = assets.getSkin();
		AssetRepository repo = screen.getData().getThirteenth();
		PanelListener listener = createEquipmentListener();
		int slotCount = ItemProto.EquipSlotInfo.EquipSlot.values().length;
		PanelOptions o = new PanelOptions()
				.setSlotCount(slotCount - 1)
				.setColumns(4)
				.setCompact(true);
		data.ItemData d = screen.getSettings().getItems();
		equipmentPanel = new UpgradablePanel(o, repo, d, assets, listener);
		equipmentPanel.setName("equipmentPanel");
		PanelOptions some = new PanelOptions()
				.setSortable(true);
		InventoryPanel p = InventoryPanels.createPanel(game, context, screen, assets, createBackpackListener(), some);
		backpackPanel = p.getCurrentView();
		backpackPanel.setName("backpackPanel");
		Actor a = InventoryPanels.createFlickScroll(p, skin);
		a.setName("backpackScrollPane");
		Actor d1 = SortButtons.createDefaultSortButton(StorageProto.SortContainerRequest.ContainerType.BACKPACK, assets, game, context);
		InventoryPanel n = InventoryPanels.createLootPanel(game, context, screen, assets, createLootListener());
		lootPanel = n.getCurrentView();
		lootPanel.setName("lootPanel");
		Actor h = InventoryPanels.createFlickScroll(n, skin);
		h.setName("lootScrollPane");
		Actor h2 = SortButtons.createDefaultSortButton(StorageProto.SortContainerRequest.ContainerType.LOOT, assets, game, context);
		Table eq = new Table();
		eq.add(new Label(l.get("equipment"), skin, "small")).left().row();
		eq.add(equipmentPanel);
		Table left = new Table();
		left.add(stats.build()).width(34).top().padTop(2);
		left.add(eq).top();
		Table lc = new Table();
		lc.add(new Label(l.get("loot"), skin, "small")).left().expandX().bottom();
		lc.add(h2).row();
		lc.add(h).prefHeight(212).colspan(2).row();
		Table lp = new Table();
		lp.add(left).padBottom(4).row();
		lp.add(lc);
		Table p1 = new Table();
		p1.add(new Label(l.get("backpack"), skin, "small")).left().expandX().bottom();
		p1.add(d1).row();
		p1.add(a).prefHeight(384).colspan(2);
		Table root = new Table();
		root.add(lp);
		root.add(p1).padLeft(8);
		actions = new Table();
		// Starts at "0" and is rewritten only when the gold watcher reports a change in
		// doHandleBack.
		gold = new Label("0", skin, "small");
		gold.setName("goldLabel");
		Table rp = new Table();
		rp.add(actions).expandY().top().row();
		rp.add(new RuleWidget(skin)).growX().pad(10).row();
		rp.add(CoinsLabels.addCoinIcon(gold, assets, CoinsLabels.CoinType.GOLD)).row();
		Table g = new Table();
		g.add(root);
		g.add(new RuleWidget(skin)).expandY().fillY().pad(10);
		g.add(rp).prefWidth(149).expandY().fillY();
		return g;
	}

	@Override
	protected String getMusicName() {
		return "inventory";
	}

	@Override
	protected String getTitle() {
		return new LocalizedText(assets, "Inventory").get("title");
	}

	@Override
	public Image createTitleImage() {
		TextureRegion region = assets.getSkin().getRegion("icon_inventory");
		return new Image(region);
	}

	@Override
	protected boolean doHandleBack() {
		BaseDialog dialogAction = this.dialogAction;

		if (dialogAction != null) {
			dialogAction.handleBack();
		}

		rebuildItemMap();
		BinaryToggle equipment = game.getBackpack();
		BinaryToggle backpack = game.getLoot();
		// The quest watcher's change flag is passed to every panel refresh below.
		boolean ch = quests.refreshAny();
		boolean updated = helper.refresh(items, equipmentPanel, equipmentImages, ch);

		if (energy.refreshAny()) {
			stats.refresh();
		}

		// Both containers are always updated, even if an earlier one changed
		boolean backpackChanged = helper.refresh(equipment, backpackPanel, backpackLimits, backpackImages, ch);
		boolean lootChanged = helper.refresh(backpack, lootPanel, lootLimits, lootImages, ch);
		boolean changed = updated || backpackChanged || lootChanged;

		if (changed) {
			rebuildActions();
			linkPanels();
		}

		if (coins.refreshAny()) {
			gold.setText(Formatter.formatNumber(game.getGold()));
		}

		return changed;
	}
}
