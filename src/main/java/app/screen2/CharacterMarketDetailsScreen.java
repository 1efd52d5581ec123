/*
 * Shows the full listing of one character on the character market and lets the viewer bid on it,
 * buy it outright, cancel their own bid or withdraw a character they own. On build, the screen
 * shows a wait label and sends a full-details request for the name held in the session filter.
 * When the matching reply arrives, it replaces the content with an info column and a summary cell
 * that cycles through eleven page tables or shows the actions table. Each market action follows
 * the same chain: a confirm dialog, a request carrying the encrypted session header as token, a
 * MarketFilter action registered for the reply type, and a wait dialog whose content the reply
 * handler later replaces. Successful replies also adjust the local session stats and character
 * pages before the close button picks the next screen.
 */
package app.screen2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;
import com.google.protobuf.ByteString;

import app.game.ui.CollectionCounts;

import app.assets.Assets;

import app.messages.BestiaryDb;
import app.messages.PetCatalog;

import app.proto4.CosmeticLoader;

import app.proto4.MountRegistry;
import app.proto4.ShopItemOuterClass;

import database2.ServerBoosts;
import database2.UpgradeProto;
import database2.EntryProto;
import database2.CharacterMarketProto;
import database2.FileDescriptorInitializerF;
import database2.DatabaseProto;
import app.item.ItemProto;
import database2.MountProto;
import database2.CharacterDb;

import ui.details.BestiaryMonsterDetails;
import ui.details.CardDetailsPanel;
import ui.details.DetailsListenerBinder;
import ui.details.DetailsListeners;
import ui.details.ActorListeners;
import ui.details.SourcePair;
import ui.details.MountDetails;
import ui.details.PvpInfoDetails;
import ui.details.PvpInfo;
import ui.details.WarState;
import ui.details.QuestDetails;
import ui.details.CardItemPair;
import ui.details.SpellDetailData;
import ui.details.SpellDetailsPanel;

import database2.ItemEquipmentProto;

import app.text.BaseTextField;
import app.text.TextFields;

import game.ActorColors;
import game.Clock;
import game.EnumTranslations;
import game.ExperienceMath;
import game.Formatter;
import game.ItemViews;
import app.ui.LabelHelper;
import game.Language;
import game.LocalizedText;
import game.OutfitBuilder;
import game.PaletteColors;
import game.Punishments;
import game.SlotIndexes;
import game.TimeFormat;
import game.UserSettings;
import game.VariantKeys;

import app.assets.AssetRepository;

import app.items.ItemSlotActor;
import app.items.UpgradablePanel;
import app.items.PanelListener;
import app.hud.PanelOptions;

import database2.ItemData;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.ui2.ItemStatCalculator;
import app.ui2.MarketBidCalculator;
import app.ui2.PremiumChecks;
import app.ui2.MarketFilter;

import app.network.BaseChannel;

import app.progress.SessionState;
import app.progress.SessionStats;

import app.quest.QuestDb;


import app.context.ScreenContext;

import spells.SpellDb;

import app.state2.AppContext;

import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import app.ui.IconList;
import app.ui.ListScrollPane;
import app.ui.ListTapListener;
import app.ui.RuleWidget;
import app.ui.SelectList;
import app.ui.SoundTextButton;

import app.hud.CoinsLabels;
import app.hud.BestiaryTierView;
import app.hud.CharacterStackBuilder;
import app.hud.OutfitRenderer;

public class CharacterMarketDetailsScreen extends BaseAccountScreen {
	/**
	 * Wait dialog created by showWaitDialog for each market request; the result handlers clear and
	 * refill its content table instead of opening a new dialog.
	 */
	private AnimatedDialog resultDialog;
	/**
	 * Channel used both to encrypt the serialized session header into a request token and to send
	 * every market request built here.
	 */
	private final BaseChannel connection;
	/**
	 * Viewer's session. It supplies the header used for tokens, the filter query naming the listed
	 * character, the owned character pages used for ownership checks, and the coin stats that
	 * successful actions update.
	 */
	private final SessionState player;
	/**
	 * Source of the display language for every translated name and of the missing-pixel setting
	 * handed to the preview renderers.
	 */
	private final UserSettings translator;
	/**
	 * Time source for every current-time reading here: remaining auction time, premium status,
	 * penalty level and the bid-step fee.
	 */
	private final Clock helper;
	/**
	 * Settings and data registries used to resolve ids in the reply into items, mounts, outfits,
	 * addons, pets, spells, quests and monsters, and to reach the texture atlases.
	 */
	private final AppContext gameData;

	/**
	 * Public entry point that delegates to the package-private constructor with a new Clock.
	 */
	public CharacterMarketDetailsScreen(Assets assets, ScreenContext screenContext,
			ScreenDependencies screenDependencies) {
		this(assets, screenContext, screenDependencies, new Clock());
	}

	/**
	 * Picks the empty-slot background for an equipment slot from the skin's "equipment" region
	 * array, indexed by the slot's SlotIndexes position.
	 */
	private TextureRegion getEquipmentRegion(ItemProto.EquipSlotInfo.EquipSlot slot) {
		return assets.getSkin().getRegions("equipment").get(SlotIndexes.indexOf(slot));
	}

	/**
	 * Adapter declaring throws Exception so it can serve as a Callable body; it only forwards to
	 * getSelectedPetType.
	 */
	private PetCatalog.PetInfo getSelectedPetTypeResult(Array<FileDescriptorInitializerF.Histogram.Pet> pets,
			ListTapListener<String> listener) throws Exception {
		return getSelectedPetType(pets, listener);
	}

	/**
	 * Builds the empty-slot backgrounds for the equipment grid, keyed by the same SlotIndexes
	 * position that createEquipmentPanel stores in each item. UNKNOWN_SLOT has no cell and so gets
	 * no region.
	 */
	private IntMap<TextureRegion> createEquipmentRegionMap() {
		IntMap<TextureRegion> regions = new IntMap<>();
		for (ItemProto.EquipSlotInfo.EquipSlot slot : ItemProto.EquipSlotInfo.EquipSlot.values()) {
			if (slot != ItemProto.EquipSlotInfo.EquipSlot.UNKNOWN_SLOT) {
				regions.put(SlotIndexes.indexOf(slot), getEquipmentRegion(slot));
			}
		}
		return regions;
	}

	/**
	 * Orders quests by translated name, so the resulting order depends on the current language.
	 */
	private int compareQuestNames(CharacterDb.ProgressLevel.Quest first, CharacterDb.ProgressLevel.Quest second) {
		return getQuestName(first).compareTo(getQuestName(second));
	}

	/**
	 * Converts worn equipment into the generic item container the panel reads. Level carries the
	 * item id, type is fixed at 1, and rarity carries the slot position, which mapItemsBySlot then
	 * uses as the map key. Each item therefore lands in its own slot's cell, and empty cells show
	 * that slot's background.
	 */
	private UpgradablePanel createEquipmentPanel(ItemEquipmentProto.Equipment equipment, int level) {
		UpgradeProto.Item.Builder container = UpgradeProto.Item.newBuilder();
		for (ItemEquipmentProto.ItemSlot equipped : equipment.getEquipmentList()) {
			container.addItems(UpgradeProto.Attributes.newBuilder().setLevel(equipped.getItemId()).setType(1)
					.setAttributes(equipped.getAttributes()).setRarity(SlotIndexes.indexOf(equipped.getSlot())));
		}
		// every slot except UNKNOWN_SLOT
		int slotCount = ItemProto.EquipSlotInfo.EquipSlot.values().length - 1;
		// The grid has one cell per known slot, laid out five per row; with eight known slots, for
		// example, that gives a row of five and a row of three.
		return createItemPanel(container.build(), slotCount, 5, createEquipmentRegionMap(), level);
	}

	/**
	 * Callable adapter that forwards to getSelectedQuest; it yields null when no row is pressed.
	 */
	private CardItemPair getSelectedQuestResult(Array<CharacterDb.ProgressLevel.Quest> quests,
			ListTapListener<String> listener) throws Exception {
		return getSelectedQuest(quests, listener);
	}

	/**
	 * Builds the bid summary shown under the character info. The current-bid row is always
	 * present. The other rows appear only when their condition holds, so the table's height varies
	 * per listing.
	 */
	private Table createFeaturesTable(CharacterMarketProto.CharacterMarketDetail details, LocalizedText localizedText,
			Skin skin) {
		CharacterMarketProto.CharacterMarketItem character = details.getCharacter();
		CharacterMarketProto.Bid bid = character.getBid();
		long currentBid = bid.getCurrentBid();
		long instantBid = bid.getInstantBid();
		Table bidTable = createPriceRow(localizedText.get("currentBid"), skin, currentBid);
		bidTable.setName("bidTable");
		Table instantBidTable = createPriceRow(localizedText.get("instantBid"), skin, instantBid);
		instantBidTable.setName("instantBidTable");
		Label buyerLabel = new Label(localizedText.get("hasBuyer"), skin, "small");
		buyerLabel.setName("hasBuyerLabel");
		Label ownLabel = new Label(localizedText.get("ownsBid"), skin, "small");
		ownLabel.setName("ownsBidLabel");
		Label checkLabel = new Label(localizedText.get("ownsPlayer"), skin, "small");
		checkLabel.setName("ownsPlayerLabel");
		ownLabel.setColor(MarketBidCalculator.HIGHLIGHT_COLOR);
		checkLabel.setColor(MarketBidCalculator.WARNING_COLOR);
		Table localTable = new Table();
		localTable.setName("featuresTable");
		localTable.add(bidTable).growX().row();
		// A zero instant price means the listing offers no instant purchase, so the row is left
		// out; any other value is shown.
		if (instantBid != 0L) {
			localTable.add(instantBidTable).growX().row();
		}
		if (bid.hasBuyer()) {
			localTable.add(buyerLabel).row();
		}
		// Highlighted when the viewer holds the current bid.
		if (bid.getOwnsBid()) {
			localTable.add(ownLabel).row();
		}
		// Ownership is judged locally, by an exact name match against the viewer's own character
		// pages; a match adds a warning-colored notice.
		if (isOwnedPlayer(character.getName())) {
			localTable.add(checkLabel).row();
		}
		return localTable;
	}

	/**
	 * Callable adapter that forwards to getSelectedSpell.
	 */
	private SpellDetailData getSelectedSpellResult(Array<SpellDb.Spell> spells, ListTapListener<String> listener)
			throws Exception {
		return getSelectedSpell(spells, listener);
	}

	/**
	 * Both grids receive the level derived from the listed character's experience, so the per-slot
	 * detail listeners work with that character's level, not the viewer's. The backpack has 70
	 * cells in 9 columns with no slot backgrounds.
	 */
	private Table createItemsTable(CharacterMarketProto.CharacterMarketDetail details, LocalizedText localizedText,
			Skin skin) {
		int level = ExperienceMath.levelForExperience(details.getCharacter().getExperience());
		UpgradablePanel equipPanel = createEquipmentPanel(details.getEquipment(), level);
		equipPanel.setName("equipmentItemPanel");
		UpgradablePanel panel = createItemPanel(details.getBackpack(), 70, 9, new IntMap<>(), level);
		panel.setName("backpackItemPanel");
		ScrollPane panelScroll = new ListScrollPane(panel, skin);
		// With flick scrolling off, dragging inside the pane does not scroll it.
		panelScroll.setFlickScroll(false);
		Table itemsTable = new Table();
		itemsTable.add(new Label(localizedText.get("equipment"), skin, "small")).row();
		itemsTable.add(equipPanel).row();
		itemsTable.add(new Label(localizedText.get("backpack"), skin, "small")).row();
		// Fixed preferred height keeps the backpack from stretching the page; the rest scrolls.
		itemsTable.add(panelScroll).prefHeight(205.0F).row();
		return itemsTable;
	}

	/**
	 * Linear scan of the viewer's character pages. It returns true on the first exact,
	 * case-sensitive name match and false for an empty page list.
	 */
	private boolean isOwnedPlayer(String name) {
		for (EntryProto.PageEntry page : player.getPages()) {
			if (page.getName().equals(name)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Keys each item by its rarity field, which the equipment path fills with a slot position. If
	 * two items share a key, the later one replaces the earlier, so at most one item per key
	 * reaches the panel.
	 */
	private IntMap<UpgradeProto.Attributes> mapItemsBySlot(UpgradeProto.Item container) {
		IntMap<UpgradeProto.Attributes> itemsBySlot = new IntMap<>();
		for (UpgradeProto.Attributes item : container.getItemsList()) {
			itemsBySlot.put(item.getRarity(), item);
		}
		return itemsBySlot;
	}

	/**
	 * Replaces the waiting content of the main dialog with the loaded listing. All page tables and
	 * the actions table are built up front. Only one of them sits in the sliding cell at a time,
	 * so switching pages just swaps the cell's actor and schedules a relayout.
	 */
	private void showMarketDetails(CharacterMarketProto.CharacterMarketDetail details, boolean canBid) {
		LocalizedText localizedText = new LocalizedText(assets, "CharacterMarketPlayerDetails");
		EnumTranslations enumTranslations = new EnumTranslations(assets);
		Skin skin = assets.getSkin();
		Actor actionsButton = ButtonFactory.createBigButton(localizedText.get("actions"), skin);
		actionsButton.setName("actionsButton");
		Actor nextButton = ButtonFactory.createShortButton(localizedText.get("next"), skin);
		nextButton.setName("nextButton");
		Actor previousButton = ButtonFactory.createShortButton(localizedText.get("previous"), skin);
		previousButton.setName("previousButton");
		Table characterInfoTable = new Table();
		characterInfoTable.add(createCharacterInfoTable(details, localizedText, enumTranslations, skin)).growX().row();
		characterInfoTable.add(new RuleWidget(skin)).pad(10.0F).growX().row();
		characterInfoTable.add(createFeaturesTable(details, localizedText, skin)).growX().row();
		characterInfoTable.add(actionsButton).expandY().bottom().padTop(4.0F).row();
		Table questsTable = createQuestsTable(details, localizedText, skin);
		Table spellsTable = createSpellsTable(details, localizedText, skin);
		Table itemsTable = createItemsTable(details, localizedText, skin);
		Table bankTable = createBankTable(details, localizedText, skin);
		Table addonsTable = createAddonsTable(details, localizedText, skin);
		Table outfitsTable = createOutfitsTable(details, localizedText, skin);
		Table petsTable = createPetsTable(details, localizedText, skin);
		Table mountsTable = createMountsTable(details, localizedText, skin);
		Table cardsTable = createCardsTable(details, localizedText, skin);
		Table bestiaryTable = createBestiaryTable(details, localizedText, skin);
		Table miscTable = createMiscTable(details, localizedText, enumTranslations, skin);
		Table actionsTable = createActionsTable(details, canBid, localizedText, skin);
		// This array defines the next/previous order. itemsTable comes first because it is the
		// page placed in the cell initially. actionsTable is not in the array, so cycleDetailsPage
		// sees its index as -1.
		Array<Table> pages = Array.with(new Table[]{itemsTable, bankTable, questsTable, spellsTable, addonsTable,
				outfitsTable, petsTable, mountsTable, cardsTable, bestiaryTable, miscTable});
		Table summaryTable = new Table();
		// The cell handle is kept so the button listeners can swap its actor. Pages use width 464;
		// the actions table uses 302.
		Cell<Table> slideCell = summaryTable.add(itemsTable).prefWidth(464.0F).colspan(2);
		slideCell.row();
		summaryTable.add(new RuleWidget(skin)).pad(10.0F).growX().colspan(2).row();
		summaryTable.add(previousButton).left().expandX();
		summaryTable.add(nextButton).right();
		// Clears the wait label before laying out three columns: the info column, a vertical rule
		// and the summary.
		Table dialogContent = dialog.getContentTableAndRepack();
		dialogContent.clearChildren();
		dialogContent.add(characterInfoTable).top().growY();
		dialogContent.add(new RuleWidget(skin)).pad(10.0F).growY();
		dialogContent.add(summaryTable).top();
		actionsButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				// Shows the actions page in the sliding cell, then schedules a relayout so the
				// dialog re-measures after the cell's actor and width change.
				slideCell.setActor(actionsTable).prefWidth(302.0F);
				CharacterMarketDetailsScreen.this.dialog.scheduleRelayout();
			}
		});
		nextButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				CharacterMarketDetailsScreen.this.cycleDetailsPage(1, slideCell, pages);
			}
		});
		previousButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				CharacterMarketDetailsScreen.this.cycleDetailsPage(-1, slideCell, pages);
			}
		});
	}

	/**
	 * Creates a read-only item grid. The empty listener ignores reset, change and swap, and the
	 * empty IntSet and IntIntMap mark or count nothing. Items come from the container keyed by
	 * rarity, and slotRegions supplies the empty-slot backgrounds.
	 */
	private UpgradablePanel createItemPanel(UpgradeProto.Item container, int slotCount, int columns,
			IntMap<TextureRegion> slotRegions, int level) {
		AssetRepository itemAtlas = gameData.getData().getThirteenth();
		PanelOptions layout = new PanelOptions().setSlotCount(slotCount).setColumns(columns);
		data.ItemData itemRegistry = gameData.getSettings().getItems();
		UpgradablePanel panel = new UpgradablePanel(layout, itemAtlas, itemRegistry, assets, createEmptyListener());
		panel.setItems(mapItemsBySlot(container), new IntSet(), new IntIntMap(), slotRegions);
		// For each slot actor, the panel child at that slot's own index receives the detail
		// listeners. The item supplier reads the slot's item only when invoked, not at setup.
		Iterator iterator = panel.getItems().iterator();
		while (iterator.hasNext()) {
			ItemSlotActor slot = (ItemSlotActor) iterator.next();
			ActorListeners.addListeners(panel.getChild(slot.getIndex()), assets, gameData, translator, level,
					() -> slot.getItem());
		}
		return panel;
	}

	// wraps around in both directions
	private void cycleDetailsPage(int step, Cell<Table> cell, Array<Table> pages) {
		// Worked example with 11 pages. From index 10 with step 1, offset 11 gives (11+11)%11 = 0.
		// From index 0 with step -1, offset -1 gives (-1+11)%11 = 10. Adding size before the
		// modulo keeps the index non-negative under Java's %. From the actions table indexOf is
		// -1, so next goes to page 0 and previous goes to (-2+11)%11 = 9.
		int offset = pages.indexOf(cell.getActor(), true) + step;
		int size = pages.size;
		// Every page is set back to width 464, since the actions table may have left the cell at
		// 302.
		cell.setActor(pages.get((offset + size) % size)).prefWidth(464.0F);
		dialog.scheduleRelayout();
	}

	/**
	 * Builds the misc page. Level, equipment stats, gold, reputation coins, penalty and fishing
	 * points come from the listed character, but the premium flag used for the PvP info comes from
	 * the viewer's session.
	 */
	private Table createMiscTable(CharacterMarketProto.CharacterMarketDetail details, LocalizedText localizedText,
			EnumTranslations enumTranslations, Skin skin) {
		data.ItemData itemRegistry = gameData.getSettings().getItems();
		CharacterMarketProto.CharacterMarketItem character = details.getCharacter();
		// The penalty level is evaluated against the current clock time, so the same reply can
		// show a different state later.
		FileDescriptorInitializerF.Overlay.Level penaltyState = Punishments.levelOf(details.getPenalty(), helper);
		boolean premium = PremiumChecks.isPremiumActive(player, helper);
		long reputationCoins = details.getReputationCoins();
		int level = ExperienceMath.levelForExperience(character.getExperience());
		// Each of the three stats is computed from the character's level, penalty state, worn
		// equipment and the item registry.
		int attack = ItemStatCalculator.computeIceDamage(level, penaltyState, details.getEquipment(), itemRegistry);
		int armor = ItemStatCalculator.computeFireDamage(level, penaltyState, details.getEquipment(), itemRegistry);
		int magic = ItemStatCalculator.computeEnergyDamage(level, penaltyState, details.getEquipment(), itemRegistry);
		int achievements = CollectionCounts.countHouseItems(details, gameData);
		int fishingPoints = details.getFishing().getPoints();
		// Produces the level, then in parentheses the experience and the localized word for
		// experience, both numbers formatted by Formatter.formatNumber.
		String levelText = Formatter.format("%s (%s %s)", Formatter.formatNumber(level),
				Formatter.formatNumber(character.getExperience()), localizedText.get("experience"));
		Label goldLabel = new Label(Formatter.formatNumber(details.getGold()), skin, "small");
		goldLabel.setName("goldLabel");
		Label reputationCoinsLabel = new Label(Formatter.formatNumber(reputationCoins), skin, "small");
		reputationCoinsLabel.setName("reputationCoinsLabel");
		Label penaltyStateLabel = new Label(enumTranslations.resolveEnumKey(penaltyState), skin, "small");
		penaltyStateLabel.setName("penaltyStateLabel");
		Label attackLabel = new Label(Formatter.formatNumber(attack), skin, "small");
		attackLabel.setName("attackLabel");
		Label armorLabel = new Label(Formatter.formatNumber(armor), skin, "small");
		armorLabel.setName("armorLabel");
		Label magicLabel = new Label(Formatter.formatNumber(magic), skin, "small");
		magicLabel.setName("magicLabel");
		Label achievementsLabel = new Label(Formatter.formatNumber(achievements), skin, "small");
		achievementsLabel.setName("achievementsLabel");
		Label levelLabel = new Label(levelText, skin, "small");
		levelLabel.setName("levelLabel");
		Label vocationLabel = new Label(enumTranslations.resolveEnumKey(character.getVocation()), skin, "small");
		vocationLabel.setName("vocationLabel");
		Label fishingPointsLabel = new Label(Formatter.formatNumber(fishingPoints), skin, "small");
		fishingPointsLabel.setName("fishingPointsLabel");
		// Each row has three cells: the icon caption on the left, an empty growing cell that
		// pushes the value right, and the value. The header spans all three columns.
		Table table = new Table();
		table.setName("miscTable");
		table.add(new Label(localizedText.get("misc"), skin, "small")).colspan(3).row();
		table.add(createIconLabel(localizedText, skin, "gold", "gold")).left();
		table.add().growX();
		table.add(goldLabel).right().row();
		table.add(createIconLabel(localizedText, skin, "reputationCoins", "reputation_coins")).left();
		table.add().growX();
		table.add(reputationCoinsLabel).right().row();
		table.add(createIconLabel(localizedText, skin, "penaltyState", "penalty_state")).left();
		table.add().growX();
		table.add(penaltyStateLabel).right().row();
		table.add(createIconLabel(localizedText, skin, "attack", "attack")).left();
		table.add().growX();
		table.add(attackLabel).right().row();
		table.add(createIconLabel(localizedText, skin, "armor", "armor")).left();
		table.add().growX();
		table.add(armorLabel).right().row();
		table.add(createIconLabel(localizedText, skin, "magic", "magic")).left();
		table.add().growX();
		table.add(magicLabel).right().row();
		table.add(createIconLabel(localizedText, skin, "achievements", "achievements")).left();
		table.add().growX();
		table.add(achievementsLabel).right().row();
		table.add(createIconLabel(localizedText, skin, "level", "level")).left();
		table.add().growX();
		table.add(levelLabel).right().row();
		table.add(createIconLabel(localizedText, skin, "vocation", "vocation")).left();
		table.add().growX();
		table.add(vocationLabel).right().row();
		table.add(createIconLabel(localizedText, skin, "fishing", "fishing")).left();
		table.add().growX();
		table.add(fishingPointsLabel).right().row();
		// Tapping the penalty value opens the PvP details panel. Its supplier builds PvpInfo only
		// when the panel asks for it, using the values captured above.
		penaltyStateLabel.addListener(DetailsListeners.createTapListener(new PvpInfoDetails(assets, translator,
				() -> createPvpInfo(penaltyState, details, premium, level))));
		return table;
	}

	/**
	 * Creates and shows a fresh modal holding a wait message and stores it in resultDialog. Each
	 * request method calls this after registering its reply action, and that action's handler
	 * later rewrites this dialog's content.
	 */
	private void showWaitDialog() {
		LocalizedText localizedText = new LocalizedText(assets, "CharacterMarketPlayerDetailsDialog");
		Skin skin = assets.getSkin();
		resultDialog = new AnimatedDialog(localizedText.get("title"), skin);
		resultDialog.setName("characterMarketPlayerDetailsDialog");
		resultDialog.text(new Label(localizedText.get("pleaseWait"), skin, "small"));
		resultDialog.show(mainStage);
	}

	/**
	 * Translated with the current language; also used as the mount sort key.
	 */
	private String getMountName(MountRegistry.CosmeticDef mount) {
		return translator.getLanguage().translate(mount.getName());
	}

	/**
	 * Sends a withdraw request for the viewer's own listing. The token is the session header
	 * serialized and encrypted through the connection context. The price sent is the fee shown on
	 * the actions page.
	 */
	private void removeFromMarket(String name, long price) {
		byte[] masterKey = connection.getConnection().getContext().encrypt(player.getHeader().toByteArray());
		connection.send(DatabaseProto.Envelope.newBuilder().setCharacterMarket(CharacterMarketProto.Request.newBuilder()
				.setRemove(CharacterMarketProto.RemoveRequest.newBuilder().setToken(ByteString.copyFrom(masterKey))
						.setName(name).setPrice(price)))
				.build());
		// Matches only REMOVE_FROM_CHARACTER_MARKET replies and passes the result on, together
		// with the same name and price, so a success can update the right local page and charge
		// the fee.
		networkClient.addAction(new MarketFilter(CharacterMarketProto.Message.Type.REMOVE_FROM_CHARACTER_MARKET) {
			@Override
			protected void process(DatabaseProto.Payload payload) {
				CharacterMarketDetailsScreen.this.showRemoveResult(payload.getCharacterMarket().getRemoveResult(), name,
						price);
			}
		});
		showWaitDialog();
	}

	/**
	 * Resolves each owned mount id through the mount registry, sorts by translated name and
	 * renders a half-scale preview stack for the listed character's vocation. Names and previews
	 * are filled from the same sorted array, so row i refers to mounts.get(i), which the details
	 * callable relies on.
	 */
	private ListScrollPane createMountList(CharacterMarketProto.CharacterMarketDetail details, Skin skin) {
		Array<MountRegistry.CosmeticDef> mounts = new Array<>();
		for (MountProto.Mount mount : details.getMounts().getMountsList()) {
			mounts.add((MountRegistry.CosmeticDef) gameData.getSettings().getMounts().get(mount.getMountId()));
		}
		mounts.sort((first, second) -> compareMountNames(first, second));
		Array<String> names = new Array<>();
		Array<WidgetGroup> previews = new Array<>();
		boolean correctMissingPixels = translator.isCorrectMissingPixels();
		CharacterStackBuilder renderer = new CharacterStackBuilder(gameData, 0.5F, correctMissingPixels);
		for (MountRegistry.CosmeticDef mount : mounts) {
			names.add(getMountName(mount));
			previews.add(renderer.createStack(mount, details.getCharacter().getVocation()));
		}
		IconList<String> list = new IconList<>(skin);
		list.setName("mountList");
		list.setItems(names);
		list.setIcons(previews);
		// Records which row was pressed; the MountDetails callable reads that index to pick from
		// the sorted mounts.
		ListTapListener<String> listener = new ListTapListener<>(list);
		list.addListener(listener);
		Callable selection = () -> getSelectedMountResult(mounts, listener);
		list.addListener(DetailsListeners.createTapListener(new MountDetails(assets, translator, selection)));
		return new ListScrollPane(list, skin);
	}

	/**
	 * Protobuf messages are immutable, so each matching page is replaced in the list by a copy
	 * with lockedInCharacterMarket cleared. Every entry with the name is updated, not only the
	 * first. The list returned by getPages must accept set calls.
	 */
	private void markCharacterUnlisted(String name) {
		List<EntryProto.PageEntry> pages = player.getPages();
		for (int i = 0; i < pages.size(); i++) {
			EntryProto.PageEntry old = pages.get(i);
			if (old.getName().equals(name)) {
				pages.set(i, old.toBuilder().setLockedInCharacterMarket(false).build());
			}
		}
	}

	/**
	 * Each list page has the same shape: a heading label over a list scroll pane with preferred
	 * height 325.
	 */
	private Table createMountsTable(CharacterMarketProto.CharacterMarketDetail details, LocalizedText localizedText,
			Skin skin) {
		Table table = new Table();
		table.add(new Label(localizedText.get("mounts"), skin, "small")).row();
		table.add(createMountList(details, skin)).growX().prefHeight(325.0F).row();
		return table;
	}

	/**
	 * Listener whose callbacks do nothing, which leaves the item grids display-only.
	 */
	private PanelListener createEmptyListener() {
		return new PanelListener() {
			@Override
			public void onReset() {}

			@Override
			public void onChange(ItemSlotActor from, ItemSlotActor to, UpgradablePanel panel) {}

			@Override
			public void onSwap(ItemSlotActor slot) {}
		};
	}

	private String getOutfitName(ShopItemOuterClass.ShopItem outfit) {
		return translator.getLanguage().translate(outfit.getName());
	}

	/**
	 * Same flow as the mount list, but previews come from OutfitRenderer using a look built from
	 * each outfit id. The tap listener only tracks the pressed row, because no details panel is
	 * attached.
	 */
	private ListScrollPane createOutfitList(CharacterMarketProto.CharacterMarketDetail details, Skin skin) {
		Array<ShopItemOuterClass.ShopItem> outfits = new Array<>();
		for (Integer outfitId : details.getAppearance().getOutfitIdsList()) {
			outfits.add((ShopItemOuterClass.ShopItem) gameData.getSettings().getOutfits().get(outfitId));
		}
		outfits.sort((first, second) -> compareOutfits(first, second));
		Array<String> names = new Array<>();
		Array<WidgetGroup> previews = new Array<>();
		boolean correctMissingPixels = translator.isCorrectMissingPixels();
		OutfitRenderer renderer = new OutfitRenderer(gameData, correctMissingPixels);
		for (ShopItemOuterClass.ShopItem outfit : outfits) {
			names.add(getOutfitName(outfit));
			previews.add(renderer.createStack(OutfitBuilder.buildLookOutfit(outfit.getId())));
		}
		IconList<String> list = new IconList<>(skin);
		list.setName("outfitList");
		list.setItems(names);
		list.setIcons(previews);
		list.addListener(new ListTapListener<>(list));
		return new ListScrollPane(list, skin);
	}

	private Table createOutfitsTable(CharacterMarketProto.CharacterMarketDetail details, LocalizedText localizedText,
			Skin skin) {
		Table table = new Table();
		table.add(new Label(localizedText.get("outfits"), skin, "small")).row();
		table.add(createOutfitList(details, skin)).growX().prefHeight(325.0F).row();
		return table;
	}

	/**
	 * A pet's own name takes priority; when it is empty, the translated species name from the pet
	 * catalog is used. This is also the pet sort key.
	 */
	private String getPetName(FileDescriptorInitializerF.Histogram.Pet pet) {
		PetCatalog.PetInfo species = gameData.getSettings().getPets().get(pet.getPetId());
		return pet.getName().isEmpty() ? translator.getLanguage().translate(species.getName()) : pet.getName();
	}

	/**
	 * Pets are sorted by display name. Icons come from the variant atlas keyed by VariantKeys,
	 * tinted with the pet's palette color and drawn at 32 pixels.
	 */
	private ListScrollPane createPetList(CharacterMarketProto.CharacterMarketDetail details, Skin skin) {
		Array<FileDescriptorInitializerF.Histogram.Pet> pets = new Array<>();
		for (FileDescriptorInitializerF.Histogram.Pet pet : details.getPets().getPetsList()) {
			pets.add(pet);
		}
		pets.sort((first, second) -> comparePetNames(first, second));
		Array<String> names = new Array<>();
		Array<Image> icons = new Array<>();
		Array<Color> colors = new Array<>();
		AssetRepository variants = gameData.getData().getTwentyFifth();
		for (FileDescriptorInitializerF.Histogram.Pet pet : pets) {
			names.add(getPetName(pet));
			icons.add(ItemViews.createImage(variants.getVariantRegion(VariantKeys.variantKeyOf(pet))));
			colors.add(PaletteColors.paletteColor(pet.getColor()));
		}
		SelectList<String> list = new SelectList<>(skin);
		list.setName("petList");
		list.setItems(names);
		list.setIcons(icons);
		list.setIconColors(colors);
		list.setIconSize(32);
		ListTapListener<String> listener = new ListTapListener<>(list);
		list.addListener(listener);
		Callable selection = () -> getSelectedPetResult(pets, listener);
		Callable info = () -> getSelectedPetTypeResult(pets, listener);
		// Both callables read the same pressed index: one returns the pet itself and the other its
		// catalog species.
		DetailsListenerBinder.bindOwnedPetListeners(list, assets, gameData, translator, selection, info);
		return new ListScrollPane(list, skin);
	}

	private Table createPetsTable(CharacterMarketProto.CharacterMarketDetail details, LocalizedText localizedText,
			Skin skin) {
		Table table = new Table();
		table.add(new Label(localizedText.get("pets"), skin, "small")).row();
		table.add(createPetList(details, skin)).growX().prefHeight(325.0F).row();
		return table;
	}

	/**
	 * Returns null when no row is pressed (index -1). Otherwise it pairs the quest's catalog
	 * record with the character's progress entry; the index refers to the sorted quests array,
	 * matching the row order.
	 */
	private CardItemPair getSelectedQuest(Array<CharacterDb.ProgressLevel.Quest> quests, ListTapListener<String> listener) {
		int index = listener.getPressedIndex();
		if (index == -1) {
			return null;
		}
		CharacterDb.ProgressLevel.Quest quest = quests.get(index);
		return new CardItemPair(gameData.getSettings().getQuests().get(quest.getId()), quest);
	}

	/**
	 * Looks up the quest's catalog record by id and translates its name; used both for display and
	 * for sorting.
	 */
	private String getQuestName(CharacterDb.ProgressLevel.Quest quest) {
		QuestDb.CardRecord entry = gameData.getSettings().getQuests().get(quest.getId());
		return translator.getLanguage().translate(entry.getName());
	}

	/**
	 * Plain dense list without icons, sorted by translated quest name.
	 */
	private ListScrollPane createQuestList(CharacterMarketProto.CharacterMarketDetail details, Skin skin) {
		Array<CharacterDb.ProgressLevel.Quest> quests = new Array<>();
		for (CharacterDb.ProgressLevel.Quest quest : details.getQuestLog().getQuestsList()) {
			quests.add(quest);
		}
		quests.sort((first, second) -> compareQuestNames(first, second));
		Array<String> names = new Array<>();
		for (CharacterDb.ProgressLevel.Quest quest : quests) {
			names.add(getQuestName(quest));
		}
		com.badlogic.gdx.scenes.scene2d.ui.List<String> list = new com.badlogic.gdx.scenes.scene2d.ui.List<>(skin,
				"dense");
		list.setName("questList");
		list.setItems(names);
		ListTapListener<String> listener = new ListTapListener<>(list);
		list.addListener(listener);
		Callable selection = () -> getSelectedQuestResult(quests, listener);
		// Context handed to QuestDetails. It reports the listed character's level, takes PvP
		// availability from the viewer's premium status at the moment it is asked, and always
		// reports no global war.
		WarState context = new WarState() {
			@Override
			public int getLevel() {
				return ExperienceMath.levelForExperience(details.getCharacter().getExperience());
			}

			@Override
			public boolean isPvpEnabled() {
				return PremiumChecks.isPremiumActive(CharacterMarketDetailsScreen.this.player,
						CharacterMarketDetailsScreen.this.helper);
			}

			@Override
			public boolean isGlobalWarActive() {
				return false;
			}
		};
		list.addListener(DetailsListeners.createTapListener(new QuestDetails(assets, gameData, translator, selection, context)));
		return new ListScrollPane(list, skin);
	}

	private Table createQuestsTable(CharacterMarketProto.CharacterMarketDetail details, LocalizedText localizedText,
			Skin skin) {
		Table table = new Table();
		table.add(new Label(localizedText.get("quests"), skin, "small")).row();
		table.add(createQuestList(details, skin)).growX().prefHeight(325.0F).row();
		return table;
	}

	/**
	 * Null when nothing is pressed; otherwise pairs the character's bestiary progress entry with
	 * the monster's catalog entry.
	 */
	private SourcePair getSelectedMonster(Array<ServerBoosts.PetEntry> entries,
			ListTapListener<String> listener) {
		if (listener.getPressedIndex() == -1) {
			return null;
		}
		ServerBoosts.PetEntry progress = entries.get(listener.getPressedIndex());
		BestiaryDb.BestiaryEntry monster = gameData.getSettings().getMonsters().get(progress.getId());
		return new SourcePair(progress, monster);
	}

	/**
	 * Rebuilds a minimal item attribute for the pressed card, with level carrying the item id and
	 * type 1, the same encoding the equipment grid uses. Null when nothing is pressed.
	 */
	private UpgradeProto.Attributes getSelectedCard(Array<ItemData.Item> cards, ListTapListener<String> listener) {
		if (listener.getPressedIndex() == -1) {
			return null;
		}
		ItemData.Item card = cards.get(listener.getPressedIndex());
		return UpgradeProto.Attributes.newBuilder().setLevel(card.getId()).setType(1).build();
	}

	/**
	 * Null when nothing is pressed; the index points into the name-sorted mounts.
	 */
	private MountRegistry.CosmeticDef getSelectedMount(Array<MountRegistry.CosmeticDef> mounts,
			ListTapListener<String> listener) {
		if (listener.getPressedIndex() == -1) {
			return null;
		}
		return mounts.get(listener.getPressedIndex());
	}

	private FileDescriptorInitializerF.Histogram.Pet getSelectedPet(Array<FileDescriptorInitializerF.Histogram.Pet> pets,
			ListTapListener<String> listener) {
		if (listener.getPressedIndex() == -1) {
			return null;
		}
		return pets.get(listener.getPressedIndex());
	}

	/**
	 * Resolves the pressed pet's species from the catalog by pet id; null when nothing is pressed.
	 */
	private PetCatalog.PetInfo getSelectedPetType(Array<FileDescriptorInitializerF.Histogram.Pet> pets,
			ListTapListener<String> listener) {
		if (listener.getPressedIndex() == -1) {
			return null;
		}
		return gameData.getSettings().getPets().get(pets.get(listener.getPressedIndex()).getPetId());
	}

	/**
	 * Formats the amount as text and renders it through createCoinsRow.
	 */
	private Table createPriceRow(String text, Skin skin, long amount) {
		return createCoinsRow(text, skin, Formatter.formatNumber(amount).toString());
	}

	/**
	 * Two-cell row: the caption on the left, expanding so the shop-coins label sits at the right
	 * edge.
	 */
	private Table createCoinsRow(String text, Skin skin, String amountText) {
		Actor coins = CoinsLabels.createCoinsLabelFromString(amountText, assets, CoinsLabels.CoinType.SHOP_COINS);
		Table table = new Table();
		table.add(new Label(text, skin, "small")).left().expandX();
		table.add(coins).right();
		return table;
	}

	/**
	 * Wraps the pressed spell with a null first part; null when nothing is pressed.
	 */
	private SpellDetailData getSelectedSpell(Array<SpellDb.Spell> spells, ListTapListener<String> listener) {
		int index = listener.getPressedIndex();
		if (index == -1) {
			return null;
		}
		return new SpellDetailData(null, spells.get(index));
	}

	private String getSpellName(SpellDb.Spell spell) {
		return translator.getLanguage().translate(spell.getName());
	}

	/**
	 * Spell ids resolve through the spell registry. The list is sorted by group and then level,
	 * and each row shows the spell's icon region from the spell atlas.
	 */
	private ListScrollPane createSpellList(CharacterMarketProto.CharacterMarketDetail details, Skin skin) {
		Array<SpellDb.Spell> spells = new Array<>();
		for (Integer spellId : details.getSpells().getSpellIdsList()) {
			spells.add((SpellDb.Spell) gameData.getSettings().getSpells().get(spellId));
		}
		spells.sort((first, second) -> compareSpells(first, second));
		Array<String> names = new Array<>();
		Array<Image> icons = new Array<>();
		AssetRepository spellAtlas = gameData.getData().getTwentySeventh();
		for (SpellDb.Spell spell : spells) {
			names.add(getSpellName(spell));
			icons.add(new Image(spellAtlas.getRegion(spell.getIconId())));
		}
		SelectList<String> list = new SelectList<>(skin);
		list.setName("spellList");
		list.setItems(names);
		list.setIcons(icons);
		ListTapListener<String> listener = new ListTapListener<>(list);
		list.addListener(listener);
		Callable selection = () -> getSelectedSpellResult(spells, listener);
		list.addListener(DetailsListeners.createTapListener(new SpellDetailsPanel(assets, translator, selection)));
		return new ListScrollPane(list, skin);
	}

	private Table createSpellsTable(CharacterMarketProto.CharacterMarketDetail details, LocalizedText localizedText,
			Skin skin) {
		Table table = new Table();
		table.add(new Label(localizedText.get("spells"), skin, "small")).row();
		table.add(createSpellList(details, skin)).growX().prefHeight(325.0F).row();
		return table;
	}

	/**
	 * Used for both a normal bid and an instant buy; the reply's bought flag tells them apart in
	 * showBidResult. It follows the same token, request and reply chain as removeFromMarket, and
	 * passes the price on so a success can be charged to the local budget.
	 */
	private void placeBid(String name, long price) {
		byte[] masterKey = connection.getConnection().getContext().encrypt(player.getHeader().toByteArray());
		connection.send(DatabaseProto.Envelope.newBuilder().setCharacterMarket(CharacterMarketProto.Request.newBuilder()
				.setPlaceBid(CharacterMarketProto.Request2.newBuilder().setToken(ByteString.copyFrom(masterKey))
						.setName(name).setPrice(price)))
				.build());
		this.networkClient.addAction(
				new MarketFilter(CharacterMarketProto.Message.Type.PLACE_BID_ON_CHARACTER_MARKET) {
					@Override
					protected void process(DatabaseProto.Payload payload) {
						CharacterMarketDetailsScreen.this.showBidResult(payload.getCharacterMarket().getBidResult(),
								price);
					}
				});
		showWaitDialog();
	}

	/**
	 * The icon region name is "icon_" followed by iconName, so "gold" resolves to "icon_gold"; the
	 * skin must contain such a region.
	 */
	private Actor createIconLabel(LocalizedText localizedText, Skin skin, String key, String iconName) {
		Table table = new Table();
		table.add(new Image(skin.getRegion("icon_" + iconName))).padRight(2.0F);
		table.add(new Label(localizedText.get(key), skin, "small"));
		return table;
	}

	/**
	 * Sends a cancel request for the viewer's current bid. The price is the fee shown on the
	 * actions page, charged locally only if the reply reports success.
	 */
	private void cancelBid(String name, long price) {
		byte[] key = connection.getConnection().getContext().encrypt(player.getHeader().toByteArray());
		connection.send(DatabaseProto.Envelope.newBuilder().setCharacterMarket(CharacterMarketProto.Request.newBuilder()
				.setCancelBid(CharacterMarketProto.Request3.newBuilder().setToken(ByteString.copyFrom(key))
						.setName(name).setPrice(price)))
				.build());
		this.networkClient.addAction(
				new MarketFilter(CharacterMarketProto.Message.Type.CANCEL_BID_ON_CHARACTER_MARKET) {
					@Override
					protected void process(DatabaseProto.Payload payload) {
						CharacterMarketDetailsScreen.this
								.showCancelBidResult(payload.getCharacterMarket().getCancelBidResult(), price);
					}
				});
		showWaitDialog();
	}

	/**
	 * Lists name, server, level, vocation and remaining auction time, each as a left caption and a
	 * right-aligned value.
	 */
	private Table createCharacterInfoTable(CharacterMarketProto.CharacterMarketDetail details,
			LocalizedText localizedText, EnumTranslations enumTranslations, Skin skin) {
		CharacterMarketProto.CharacterMarketItem marketItem = details.getCharacter();
		CharacterMarketProto.Bid bid = marketItem.getBid();
		int level = ExperienceMath.levelForExperience(marketItem.getExperience());
		// The end date is in seconds while the clock reports milliseconds, so now is converted
		// before subtracting. Example: end date 1000 and now 400000 ms gives 1000 - 400 = 600
		// seconds remaining. An end date already passed yields a negative duration, which
		// TimeFormat receives as is.
		String endDate = TimeFormat.formatDuration(bid.getEndDate() - TimeUnit.MILLISECONDS.toSeconds(helper.currentTimeMillis()), assets);
		Label nameLabel = new Label(marketItem.getName(), skin, "small");
		nameLabel.setName("nameLabel");
		Label serverLabel = new Label(marketItem.getServer(), skin, "small");
		serverLabel.setName("serverLabel");
		Label levelLabel = new Label(Formatter.formatNumber(level), skin, "small");
		levelLabel.setName("levelLabel");
		Label vocationLabel = new Label(enumTranslations.resolveEnumKey(marketItem.getVocation()), skin, "small");
		vocationLabel.setName("vocationLabel");
		Label endDateLabel = new Label(endDate, skin, "small");
		endDateLabel.setName("endDateLabel");

		Table characterInfoTable = new Table();
		characterInfoTable.add(new Label(localizedText.get("name"), skin, "small")).left();
		characterInfoTable.add(nameLabel).right().expandX().row();
		characterInfoTable.add(new Label(localizedText.get("server"), skin, "small")).left();
		characterInfoTable.add(serverLabel).right().expandX().row();
		characterInfoTable.add(new Label(localizedText.get("level"), skin, "small")).left();
		characterInfoTable.add(levelLabel).right().expandX().row();
		characterInfoTable.add(new Label(localizedText.get("vocation"), skin, "small")).left();
		characterInfoTable.add(vocationLabel).right().expandX().row();
		characterInfoTable.add(new Label(localizedText.get("endDate"), skin, "small")).left();
		characterInfoTable.add(endDateLabel).right().expandX().row();
		return characterInfoTable;
	}

	/**
	 * Orders addons by layer first, then by translated name within the same layer.
	 */
	private int compareAddons(CosmeticLoader.CosmeticRegistry first, CosmeticLoader.CosmeticRegistry second) {
		int result = first.getLayer().compareTo(second.getLayer());
		if (result != 0) {
			return result;
		}
		return getAddonName(first).compareTo(getAddonName(second));
	}

	/**
	 * On OUT_OF_SYNC, the shared out-of-sync dialog is shown and the method returns, leaving the
	 * wait dialog as it was. Any other status fills the wait dialog with a success or generic
	 * error message, colored by failure. Only SUCCESSFUL charges the fee through consumeTime, and
	 * closing returns to this screen in either case.
	 */
	private void showCancelBidResult(CharacterMarketProto.CancelBidResult response, long price) {
		if (response.getStatus() == CharacterMarketProto.CancelBidResult.Status.OUT_OF_SYNC) {
			ConnectionStatusDialogs.showOutOfSync(this, assets);
			return;
		}
		LocalizedText localizedText = new LocalizedText(assets, "CharacterMarketPlayerDetailsDialog");
		Skin skin = assets.getSkin();
		boolean isSuccess = response.getStatus() == CharacterMarketProto.CancelBidResult.Status.SUCCESSFUL;
		String text = localizedText.get(isSuccess ? "cancellationSucceeded" : "otherError");
		Label resultLabel = new Label(text, skin, "small");
		ActorColors.colorByFlag(!isSuccess, resultLabel);
		Actor closeButton = ButtonFactory.createBigSecondaryButton(localizedText.get("close"), skin);
		closeButton.setName("closeButton");
		Table dialogContent = resultDialog.getContentTableAndRepack();
		dialogContent.clearChildren();
		dialogContent.add(resultLabel).row();
		dialogContent.add(closeButton).padTop(4.0F);
		SessionStats playerStats = player.getStats();
		if (isSuccess) {
			playerStats.consumeTime(price, "cancel_char_market_bid");
		}
		closeButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				CharacterMarketDetailsScreen.this.setNextScreen(CharacterMarketDetailsScreen.class);
			}
		});
	}

	/**
	 * Higher bestiary level sorts first because the comparison is negated; ties are broken by
	 * translated name, ascending. Example: levels 3 and 5 give compare = -1, negated to 1, so the
	 * level 5 monster sorts ahead.
	 */
	private int compareMonsters(ServerBoosts.PetEntry first, ServerBoosts.PetEntry second) {
		BestiaryDb.BestiaryEntry firstMonster = gameData.getSettings().getMonsters().get(first.getId());
		BestiaryDb.BestiaryEntry secondMonster = gameData.getSettings().getMonsters().get(second.getId());
		BestiaryDb.BestiaryEntry.CombatInfo firstRank = firstMonster.getBestiaryInfo();
		BestiaryDb.BestiaryEntry.CombatInfo secondRank = secondMonster.getBestiaryInfo();
		int compare = Integer.compare(firstRank.getLevel(), secondRank.getLevel());
		if (compare != 0) {
			return -compare;
		}
		Language language = translator.getLanguage();
		return language.translate(firstMonster.getName()).compareTo(language.translate(secondMonster.getName()));
	}

	/**
	 * Three outcomes. Out of sync shows the shared dialog. SUCCESSFUL builds the full listing
	 * using the server's canBid flag. Any other status replaces the wait label with a wrapped
	 * error message 302 wide.
	 */
	private void showFullDetailsResult(CharacterMarketProto.FullDetailsResult result) {
		if (result.getStatus() == CharacterMarketProto.FullDetailsResult.Status.OUT_OF_SYNC) {
			ConnectionStatusDialogs.showOutOfSync(this, assets);
			return;
		}
		if (result.getStatus() == CharacterMarketProto.FullDetailsResult.Status.SUCCESSFUL) {
			showMarketDetails(result.getDetails(), result.getCanBid());
			return;
		}
		LocalizedText localizedText = new LocalizedText(assets, "CharacterMarketPlayerDetails");
		Skin skin = assets.getSkin();
		Label resultLabel = new Label(localizedText.get("otherError"), skin, "small");
		resultLabel.setName("otherErrorLabel");
		Table dialogContent = dialog.getContentTableAndRepack();
		dialogContent.clearChildren();
		dialogContent.add((Label) LabelHelper.wrapLabel(resultLabel)).prefWidth(302.0F);
	}

	/**
	 * Groups first, then ascending spell level within a group.
	 */
	private int compareSpells(SpellDb.Spell first, SpellDb.Spell second) {
		int result = first.getGroup().compareTo(second.getGroup());
		if (result != 0) {
			return result;
		}
		return Integer.compare(first.getLevel(), second.getLevel());
	}

	/**
	 * Failure gives otherError. Success gives buySucceeded when the reply marks the character as
	 * bought and bidSucceeded otherwise. On success the price is spent from the local budget, and
	 * for a purchase the returned character page is appended to the viewer's pages.
	 */
	private void showBidResult(CharacterMarketProto.BidResult bidResult, long price) {
		if (bidResult.getStatus() == CharacterMarketProto.BidResult.Status.OUT_OF_SYNC) {
			ConnectionStatusDialogs.showOutOfSync(this, assets);
			return;
		}
		LocalizedText localizedText = new LocalizedText(assets, "CharacterMarketPlayerDetailsDialog");
		Skin skin = assets.getSkin();
		boolean isSuccess = bidResult.getStatus() == CharacterMarketProto.BidResult.Status.SUCCESSFUL;
		String text = localizedText
				.get(isSuccess ? bidResult.getBought() ? "buySucceeded" : "bidSucceeded" : "otherError");
		Label resultLabel = new Label(text, skin, "small");
		ActorColors.colorByFlag(!isSuccess, resultLabel);
		Actor closeButton = ButtonFactory.createBigSecondaryButton(localizedText.get("close"), skin);
		closeButton.setName("closeButton");
		Table dialogContent = resultDialog.getContentTableAndRepack();
		dialogContent.clearChildren();
		dialogContent.add(resultLabel).row();
		dialogContent.add(closeButton).padTop(4.0F);
		SessionStats playerStats = player.getStats();
		if (isSuccess) {
			playerStats.spendBudget(price, null);
			if (bidResult.getBought()) {
				player.getPages().add(bidResult.getCharacter());
			}
		}
		// The next screen depends on the bought flag alone: account actions after a purchase,
		// otherwise this screen again.
		Class destination = bidResult.getBought() ? AccountActionsScreen.class : CharacterMarketDetailsScreen.class;
		closeButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				CharacterMarketDetailsScreen.this.setNextScreen(destination);
			}
		});
	}

	/**
	 * This localized pattern receives the formatted price first and the name second, while the
	 * other confirm methods pass the name first; each key's placeholders must follow its own
	 * order.
	 */
	private void confirmBid(String name, long price) {
		String bidText = Formatter.format(new LocalizedText(assets, "CharacterMarketPlayerDetails").get("confirmBid"),
				Formatter.formatNumber(price), name);
		ConfirmDialogs.showConfirmText(mainStage, assets, bidText, () -> executeBid(name, price));
	}

	private void showRemoveResult(CharacterMarketProto.RemoveResult removeResult, String name, long price) {
		if (removeResult.getStatus() == CharacterMarketProto.RemoveResult.Status.OUT_OF_SYNC) {
			ConnectionStatusDialogs.showOutOfSync(this, assets);
			return;
		}
		LocalizedText localizedText = new LocalizedText(assets, "CharacterMarketPlayerDetailsDialog");
		Skin skin = assets.getSkin();
		boolean isSuccess = removeResult.getStatus() == CharacterMarketProto.RemoveResult.Status.SUCCESSFUL;
		String text = localizedText.get(isSuccess ? "removalSucceeded" : "otherError");
		Label resultLabel = new Label(text, skin, "small");
		ActorColors.colorByFlag(!isSuccess, resultLabel);
		Actor closeButton = ButtonFactory.createBigSecondaryButton(localizedText.get("close"), skin);
		closeButton.setName("closeButton");
		Table dialogContent = resultDialog.getContentTableAndRepack();
		dialogContent.clearChildren();
		dialogContent.add(resultLabel).row();
		dialogContent.add(closeButton).padTop(4.0F);
		SessionStats playerStats = player.getStats();
		if (isSuccess) {
			playerStats.consumeTime(price, "withdraw_char_in_market");
			markCharacterUnlisted(name);
		}
		final boolean successful = isSuccess;
		closeButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				CharacterMarketDetailsScreen.this.setNextScreen(
						successful ? CharacterMarketPage.class : CharacterMarketDetailsScreen.class);
			}
		});
	}

	/**
	 * Confirms cancelling the viewer's bid; the pattern gets the name, then the fee.
	 */
	private void confirmCancelBid(String name, long price) {
		String cancelText = Formatter.format(
				new LocalizedText(assets, "CharacterMarketPlayerDetails").get("confirmCancelBid"), name,
				Formatter.formatNumber(price));
		ConfirmDialogs.showConfirmText(mainStage, assets, cancelText, () -> executeCancelBid(name, price));
	}

	/**
	 * Runs only from the confirm dialog's accept callback.
	 */
	private void executeBid(String name, long price) {
		placeBid(name, price);
	}

	/**
	 * The price here is the listing's instant price, not the text typed in the bid field.
	 */
	private void confirmInstantBid(String name, long price) {
		String instantBidText = Formatter.format(
				new LocalizedText(assets, "CharacterMarketPlayerDetails").get("confirmInstantBid"), name,
				Formatter.formatNumber(price));
		ConfirmDialogs.showConfirmText(mainStage, assets, instantBidText, () -> executeInstantBid(name, price));
	}

	private void executeCancelBid(String name, long price) {
		cancelBid(name, price);
	}

	/**
	 * Confirms withdrawal using the fee computed when the actions page was built.
	 */
	private void confirmWithdraw(String name, long price) {
		String withdrawText = Formatter.format(
				new LocalizedText(assets, "CharacterMarketPlayerDetails").get("confirmWithdraw"), name,
				Formatter.formatNumber(price));
		ConfirmDialogs.showConfirmText(mainStage, assets, withdrawText, () -> executeWithdraw(name, price));
	}

	/**
	 * Goes through placeBid like a normal bid; the reply's bought flag decides how the result is
	 * shown.
	 */
	private void executeInstantBid(String name, long price) {
		placeBid(name, price);
	}

	/**
	 * Builds the actions page. Which controls appear depends on ownership, the server's canBid
	 * flag and whether the viewer holds the bid. Which of them are enabled depends on the viewer's
	 * balances compared with the minimum bid, the instant price and the fee.
	 */
	private Table createActionsTable(CharacterMarketProto.CharacterMarketDetail details, boolean canBid,
			LocalizedText localizedText, Skin skin) {
		CharacterMarketProto.CharacterMarketItem marketItem = details.getCharacter();
		CharacterMarketProto.Bid bid = marketItem.getBid();
		long minBid = MarketBidCalculator.currentBid(bid);
		long instantBid = bid.getInstantBid();
		boolean hasInstantBid = instantBid > 0L;
		// The bid button is disabled once the minimum bid reaches a set instant price, for example
		// a minimum of 1200 against an instant price of 1000. With no instant price (0), this
		// never applies.
		boolean bidReachesInstant = minBid >= instantBid && hasInstantBid;
		// Two balances from the session stats: the budget is checked against bids and the instant
		// price, and total time against the fee. Both appear together in the coins row.
		long shopCoins = player.getStats().getBudget();
		long instantCoins = player.getStats().getTotalTime();
		// Fee for withdrawing a listing or cancelling a bid, derived from the bid and the current
		// clock time.
		long withdrawAmount = MarketBidCalculator.bidStep(bid, helper);
		BaseTextField bidField = TextFields.createNumberField(minBid, assets);
		// Nine digits cap typed bids at 999,999,999.
		bidField.setMaxLength(9);
		bidField.setName("bidTextField");
		Actor bidLimitLabel = new Container<>(LabelHelper.wrapLabel(new Label(localizedText.get("cannotPlaceBids"), skin, "small")));
		bidLimitLabel.setName("bidLimitLabel");
		SoundTextButton bidButton = ButtonFactory.createBigButton(localizedText.get("bid"), skin);
		// Example: a minimum of 500 with 400 coins disables the button; 500 coins enables it.
		bidButton.setDisabled(minBid > shopCoins || bidReachesInstant);
		bidButton.setName("bidButton");
		SoundTextButton instantButton = ButtonFactory.createBigSecondaryButton(localizedText.get("instantBuyBid"), skin);
		instantButton.setDisabled(instantBid > shopCoins);
		instantButton.setName("instantBidButton");
		String buyAllText = Formatter.format(localizedText.get("allCoins"), Formatter.formatNumber(instantCoins),
				Formatter.formatNumber(shopCoins));
		Table labeledShopCoins = createCoinsRow(localizedText.get("yourCoins"), skin, buyAllText);
		labeledShopCoins.setName("shopCoinsTable");
		SoundTextButton withdrawButton = ButtonFactory.createBigButton(localizedText.get("withdraw"), skin);
		withdrawButton.setDisabled(withdrawAmount > instantCoins);
		withdrawButton.setName("withdrawButton");
		SoundTextButton cancelButton = ButtonFactory.createBigButton(localizedText.get("cancelBid"), skin);
		cancelButton.setDisabled(withdrawAmount > instantCoins);
		cancelButton.setName("cancelBidButton");
		Table labeledWithdraw = createPriceRow(localizedText.get("cancellationFee"), skin, withdrawAmount);
		labeledWithdraw.setName("cancellationCoinsTable");

		Table actionsTable = new Table();
		actionsTable.setName("actionsTable");
		actionsTable.add(new Label(localizedText.get("availableActions"), skin, "small")).row();
		actionsTable.add(labeledShopCoins).growX().padBottom(4.0F).row();
		// Exactly one of three blocks is added: withdraw controls for the viewer's own character,
		// the bid field and button for other characters when bidding is allowed, or a notice that
		// bids cannot be placed.
		if (isOwnedPlayer(marketItem.getName())) {
			actionsTable.add(labeledWithdraw).growX().padBottom(4.0F).row();
			actionsTable.add(withdrawButton).padBottom(4.0F).row();
		} else if (canBid) {
			actionsTable.add(bidField).padBottom(4.0F).prefWidth(302.0F).row();
			actionsTable.add(bidButton).padBottom(4.0F).row();
		} else {
			actionsTable.add(bidLimitLabel).prefWidth(302.0F).row();
		}
		// The instant button depends only on canBid and an instant price above zero, independent
		// of the branch above.
		if (canBid && hasInstantBid) {
			actionsTable.add(instantButton).padBottom(4.0F).row();
		}
		// A viewer holding the current bid also gets the fee row and the cancel button.
		if (bid.getOwnsBid()) {
			actionsTable.add(labeledWithdraw).growX().padBottom(4.0F).row();
			actionsTable.add(cancelButton).padBottom(4.0F).row();
		}
		bidButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				// The typed text is parsed and clamped against the bid and the viewer's state
				// before confirming, so the confirmed amount can differ from what the field shows.
				long amount = MarketBidCalculator.parseBidClamped(bid, bidField.getText(),
						CharacterMarketDetailsScreen.this.player);
				CharacterMarketDetailsScreen.this.confirmBid(marketItem.getName(), amount);
			}
		});
		instantButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				CharacterMarketDetailsScreen.this.confirmInstantBid(marketItem.getName(), instantBid);
			}
		});
		withdrawButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				CharacterMarketDetailsScreen.this.confirmWithdraw(marketItem.getName(), withdrawAmount);
			}
		});
		cancelButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				CharacterMarketDetailsScreen.this.confirmCancelBid(marketItem.getName(), withdrawAmount);
			}
		});
		return actionsTable;
	}

	private void executeWithdraw(String name, long price) {
		removeFromMarket(name, price);
	}

	private String getAddonName(CosmeticLoader.CosmeticRegistry addon) {
		return translator.getLanguage().translate(addon.getName());
	}

	private SourcePair getSelectedMonsterResult(Array<ServerBoosts.PetEntry> entries,
			ListTapListener<String> listener) throws Exception {
		return getSelectedMonster(entries, listener);
	}

	/**
	 * Works like the outfit list, but previews are built with buildOutfitById and the entries are
	 * sorted by layer, then name; no details panel is attached.
	 */
	private ListScrollPane createAddonList(CharacterMarketProto.CharacterMarketDetail details, Skin skin) {
		Array<CosmeticLoader.CosmeticRegistry> addons = new Array<>();
		for (Integer addonId : details.getAppearance().getAddonIdsList()) {
			addons.add((CosmeticLoader.CosmeticRegistry) gameData.getSettings().getAddons().get(addonId));
		}
		addons.sort((first, second) -> compareAddons(first, second));
		Array<String> names = new Array<>();
		Array<WidgetGroup> previews = new Array<>();
		boolean correctMissingPixels = translator.isCorrectMissingPixels();
		OutfitRenderer renderer = new OutfitRenderer(gameData, correctMissingPixels);
		for (CosmeticLoader.CosmeticRegistry addon : addons) {
			names.add(getAddonName(addon));
			previews.add(renderer.createStack(OutfitBuilder.buildOutfitById(addon.getId())));
		}
		IconList<String> list = new IconList<>(skin);
		list.setName("addonList");
		list.setItems(names);
		list.setIcons(previews);
		list.addListener(new ListTapListener<>(list));
		return new ListScrollPane(list, skin);
	}

	private UpgradeProto.Attributes getSelectedCardResult(Array<ItemData.Item> cards, ListTapListener<String> listener)
			throws Exception {
		return getSelectedCard(cards, listener);
	}

	private Table createAddonsTable(CharacterMarketProto.CharacterMarketDetail details, LocalizedText localizedText,
			Skin skin) {
		Table table = new Table();
		table.add(new Label(localizedText.get("addons"), skin, "small")).row();
		table.add(createAddonList(details, skin)).growX().prefHeight(325.0F).row();
		return table;
	}

	/**
	 * Orders cards only by the numeric value of their rarity enum, ascending; names are not
	 * compared.
	 */
	private static int compareCards(ItemData.Item first, ItemData.Item second) {
		return Integer.compare(first.getRarity().getNumber(), second.getRarity().getNumber());
	}

	/**
	 * Bank grid of 200 cells in 9 columns without slot backgrounds, inside a non-flick scroll pane
	 * 325 high, using the listed character's level for the slot listeners.
	 */
	private Table createBankTable(CharacterMarketProto.CharacterMarketDetail details, LocalizedText localizedText,
			Skin skin) {
		int level = ExperienceMath.levelForExperience(details.getCharacter().getExperience());
		UpgradablePanel bankPanel = createItemPanel(details.getBank(), 200, 9, new IntMap<>(), level);
		bankPanel.setName("bankItemPanel");
		ScrollPane pane = new ListScrollPane(bankPanel, skin);
		pane.setFlickScroll(false);
		Table table = new Table();
		table.add(new Label(localizedText.get("bank"), skin, "small")).row();
		table.add(pane).prefHeight(325.0F).row();
		return table;
	}

	/**
	 * Builds the PvP info on demand from the values captured in createMiscTable: penalty state,
	 * raw penalty data, the viewer's premium flag and the character level.
	 */
	private static PvpInfo createPvpInfo(FileDescriptorInitializerF.Overlay.Level state,
			CharacterMarketProto.CharacterMarketDetail details, boolean premium, int level) throws Exception {
		return new PvpInfo(state, details.getPenalty(), premium, level);
	}

	/**
	 * Entries sort by descending bestiary level, then by name. Each row shows the monster's
	 * translated name and a tier badge built from the character's progress entry.
	 */
	private ListScrollPane createBestiaryList(CharacterMarketProto.CharacterMarketDetail details, Skin skin) {
		Array<ServerBoosts.PetEntry> entries = new Array<>();
		for (ServerBoosts.PetEntry entry : details.getBestiaryList()) {
			entries.add(entry);
		}
		entries.sort((first, second) -> compareMonsters(first, second));
		Array<String> names = new Array<>();
		Array<WidgetGroup> previews = new Array<>();
		for (ServerBoosts.PetEntry entry : entries) {
			BestiaryDb.BestiaryEntry monster = gameData.getSettings().getMonsters().get(entry.getId());
			names.add(translator.getLanguage().translate(monster.getName()));
			previews.add(BestiaryTierView.createTierBadge(entry, gameData, assets));
		}
		IconList<String> list = new IconList<>(skin);
		list.setName("monsterList");
		list.setItems(names);
		list.setIcons(previews);
		ListTapListener<String> listener = new ListTapListener<>(list);
		list.addListener(listener);
		Callable selection = () -> getSelectedMonsterResult(entries, listener);
		list.addListener(DetailsListeners.createTapListener(new BestiaryMonsterDetails(assets, translator, gameData, selection)));
		return new ListScrollPane(list, skin);
	}

	private int compareMountNames(MountRegistry.CosmeticDef first, MountRegistry.CosmeticDef second) {
		return getMountName(first).compareTo(getMountName(second));
	}

	private Table createBestiaryTable(CharacterMarketProto.CharacterMarketDetail details, LocalizedText localizedText,
			Skin skin) {
		Table table = new Table();
		table.add(new Label(localizedText.get("bestiary"), skin, "small")).row();
		table.add(createBestiaryList(details, skin)).growX().prefHeight(325.0F).row();
		return table;
	}

	private MountRegistry.CosmeticDef getSelectedMountResult(Array<MountRegistry.CosmeticDef> mounts,
			ListTapListener<String> listener) throws Exception {
		return getSelectedMount(mounts, listener);
	}

	/**
	 * Card entries carry the item id in their level field, which is looked up in the item
	 * registry. Icons come from the item atlas, keyed by that id.
	 */
	private ListScrollPane createCardList(CharacterMarketProto.CharacterMarketDetail details, Skin skin) {
		Array<ItemData.Item> cards = new Array<>();
		for (UpgradeProto.Attributes entry : details.getCards().getCardsList()) {
			cards.add((ItemData.Item) gameData.getSettings().getItems().get(entry.getLevel()));
		}
		cards.sort((first, second) -> compareCards(first, second));
		Array<String> names = new Array<>();
		Array<Image> icons = new Array<>();
		for (ItemData.Item card : cards) {
			names.add(translator.getLanguage().translate(card.getName()));
			icons.add(new Image(gameData.getData().getThirteenth().getRegion(card.getId())));
		}
		SelectList<String> list = new SelectList<>(skin);
		list.setName("cardList");
		list.setItems(names);
		list.setIcons(icons);
		ListTapListener<String> listener = new ListTapListener<>(list);
		list.addListener(listener);
		Callable selection = () -> getSelectedCardResult(cards, listener);
		list.addListener(DetailsListeners.createTapListener(new CardDetailsPanel(assets, translator, gameData, selection)));
		return new ListScrollPane(list, skin);
	}

	private int compareOutfits(ShopItemOuterClass.ShopItem first, ShopItemOuterClass.ShopItem second) {
		return getOutfitName(first).compareTo(getOutfitName(second));
	}

	private Table createCardsTable(CharacterMarketProto.CharacterMarketDetail details, LocalizedText localizedText,
			Skin skin) {
		Table table = new Table();
		table.add(new Label(localizedText.get("cards"), skin, "small")).row();
		table.add(createCardList(details, skin)).growX().prefHeight(325.0F).row();
		return table;
	}

	private int comparePetNames(FileDescriptorInitializerF.Histogram.Pet first, FileDescriptorInitializerF.Histogram.Pet second) {
		return getPetName(first).compareTo(getPetName(second));
	}

	/**
	 * Requests the full listing for the name held in the viewer's market filter query, using the
	 * same encrypted header token as the other requests.
	 */
	private void requestFullDetails() {
		byte[] key = connection.getConnection().getContext().encrypt(player.getHeader().toByteArray());
		connection.send(DatabaseProto.Envelope.newBuilder().setCharacterMarket(CharacterMarketProto.Request.newBuilder()
				.setFullDetails(CharacterMarketProto.Request4.newBuilder().setToken(ByteString.copyFrom(key))
						.setName(player.getFilter().getQuery())))
				.build());
		networkClient.addAction(
				new MarketFilter(CharacterMarketProto.Message.Type.GET_CHARACTER_MARKET_FULL_DETAILS) {
					@Override
					protected void process(DatabaseProto.Payload payload) {
						// Makes the close button visible again, undoing buildContent, before
						// rendering whichever result arrived.
						CharacterMarketDetailsScreen.this.setCloseVisible(true);
						CharacterMarketDetailsScreen.this
								.showFullDetailsResult(payload.getCharacterMarket().getFullDetailsResult());
					}
				});
	}

	private FileDescriptorInitializerF.Histogram.Pet getSelectedPetResult(Array<FileDescriptorInitializerF.Histogram.Pet> pets,
			ListTapListener<String> listener) throws Exception {
		return getSelectedPet(pets, listener);
	}

	@Override
	String getTitle() {
		return new LocalizedText(assets, "CharacterMarketPlayerDetails").get("title");
	}

	/**
	 * Shows a wait label, sends the details request and hides the close button until the reply
	 * arrives; showMarketDetails or the error path later clears the dialog content.
	 */
	@Override
	void buildContent(Table table) {
		LocalizedText localizedText = new LocalizedText(assets, "CharacterMarketPlayerDetails");
		Skin skin = assets.getSkin();
		table.add(new Label(localizedText.get("pleaseWait"), skin, "small"));
		requestFullDetails();
		setCloseVisible(false);
	}

	@Override
	Class<? extends GameScreen2> getBackScreen() {
		return CharacterMarketPage.class;
	}

	@Override
	Image getTitleIcon() {
		Texture texture = assets.get("image/account_actions/buy_character.png", Texture.class);
		return new Image(texture);
	}

	/**
	 * Takes the session channel, player state, settings source and game data from
	 * screenDependencies once; they stay fixed as final fields for the screen's lifetime.
	 */
	CharacterMarketDetailsScreen(Assets assets, ScreenContext screenContext, ScreenDependencies screenDependencies,
			Clock helper) {
		super(assets, screenContext, screenDependencies);
		connection = screenDependencies.getSession().getValue();
		player = screenDependencies.getPlayerData().getValue();
		translator = screenDependencies.getNetworkClient();
		this.helper = helper;
		gameData = screenDependencies.getPreferences().getValue();
	}
}
