/*
 * Dialog for choosing what a market buy offer asks for. With an item, it shows a slot preview plus
 * select boxes for combat upgrades (attack, armor, magic, bless) or vital upgrades (health, mana);
 * with a null item it shows a coins row. Continue builds an Attributes value from the item id,
 * type 1 and the selected numbers. It then pushes a NewBuyOfferPanel with that value onto the
 * dialog manager and remembers the panel. Back is forwarded to that panel, and this dialog closes
 * once the market tracker holds a group.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.items.ItemSlots;
import app.items.SlotOptions;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import database2.UpgradeProto.Attributes;
import database2.UpgradeProto.Upgrade;
import database2.UpgradeProto.Upgrade.EquipmentAttributes;
import database2.UpgradeProto.Upgrade.FoodAttributes;
import dialog.BaseDialog;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.ActorColors;
import game.LocalizedText;
import game.UserSettings;
import database2.ItemData.Item;

public class MarketItemAttributesTab extends TemplateDialog {
	/**
	 * The select boxes stay null until the matching upgrade table builds them. buildAttributes
	 * reads only the ones its branch needs, which are the same ones createUpgradesTable created.
	 */
	private SelectBox<String> healthSelect;
	private SelectBox<String> manaSelect;
	private SelectBox<String> attackSelect;
	private SelectBox<String> armorSelect;
	private SelectBox<String> magicSelect;
	private SelectBox<String> blessSelect;
	/**
	 * Set when continue is clicked; null means no offer panel has been opened yet.
	 */
	private NewMarketOfferWindow offerWindow;
	/**
	 * Null chooses the coins layout and makes buildAttributes return null.
	 */
	private final Item item;

	public MarketItemAttributesTab(GameSession gameSession, DeadlineChannel syncQueue, Assets assets,
								   UserSettings userSettings, AppContext appContext, DialogManager cleaningListener, Item item) {
		super(gameSession, syncQueue, assets, userSettings, appContext, cleaningListener);
		this.item = item;
	}

	/**
	 * Places the two actors side by side, 2 apart, as one row of the table.
	 */
	private void addLabeledRow(Table table, Actor actor, Actor other) {
		table.add(new ActorRow().setSpacing(2.0F).append(actor).append(other)).row();
	}

	private Table createItemTable() {
		LocalizedText localizedText = new LocalizedText(this.assets, "MarketItemAttributesChooser");
		Skin uiSkin = this.assets.getSkin();
		Label itemsLabel = ActorColors.setYellow(new Label(localizedText.get("items"), uiSkin, "small"));
		Table outerTable = new Table();

		this.addLabeledRow(outerTable, new Label(localizedText.get("item"), uiSkin, "small"),
				this.createItemSlot());
		outerTable.add(LabelHelper.wrapLabel(itemsLabel)).prefWidth(302.0F).padTop(4.0F).row();
		outerTable.add(this.createUpgradesTable()).padTop(4.0F).row();
		return outerTable;
	}

	private Table createCoinsTable() {
		LocalizedText localizedText = new LocalizedText(this.assets, "MarketItemAttributesChooser");
		Skin uiSkin = this.assets.getSkin();
		Label coinLabel = ActorColors.setYellow(new Label(localizedText.get("shopCoins"), uiSkin, "small"));
		Table outerTable = new Table();

		this.addLabeledRow(outerTable, new Label(localizedText.get("item"), uiSkin, "small"),
				this.createCoinsIcon());
		outerTable.add(LabelHelper.wrapLabel(coinLabel)).prefWidth(302.0F).padTop(4.0F).row();
		return outerTable;
	}

	private Stack createItemSlot() {
		SlotOptions slotOptions = new SlotOptions().setCompact(true);
		return ItemSlots.createSlot(this.createPreviewAttributes(), this.game, this.profile, this.assets, this.screen, slotOptions);
	}

	/**
	 * The preview carries only the item id and type 1, with no upgrades. It is reached only when
	 * item is not null.
	 */
	private Attributes createPreviewAttributes() {
		return Attributes.newBuilder().setLevel(this.item.getId()).setType(1).build();
	}

	private Attributes buildAttributes() {
		// Coins case: the offer panel receives null attributes.
		if (this.item == null) {
			return null;
		}
		Attributes.Builder builder = Attributes.newBuilder().setLevel(this.item.getId())
				.setType(1);

		// Combat upgrades take priority over vital ones, matching createUpgradesTable. An item
		// with neither gets only the id and type. Unchanged boxes parse as 0, their first entry;
		// for example, health 400 and mana untouched give EquipmentAttributes with health 400 and
		// mana 0.
		if (this.item.hasVitalUpgrades() && !this.item.hasCombatUpgrades()) {
			builder.setAttributes(Upgrade.newBuilder().setEquipmentAttributes(EquipmentAttributes.newBuilder()
					.setHealth(Integer.parseInt(this.healthSelect.getSelected()))
					.setMana(Integer.parseInt(this.manaSelect.getSelected()))));
		} else {
			if (this.item.hasCombatUpgrades()) {
				Upgrade.Builder upgradeBuilder = Upgrade.newBuilder();
				// Combat values are stored in FoodAttributes.
				FoodAttributes.Builder fa = FoodAttributes.newBuilder()
						.setAttack(Integer.parseInt(this.attackSelect.getSelected()))
						.setArmor(Integer.parseInt(this.armorSelect.getSelected()))
						.setMagic(Integer.parseInt(this.magicSelect.getSelected()))
						.setBless(Integer.parseInt(this.blessSelect.getSelected()));
				builder.setAttributes(upgradeBuilder.setFoodAttributes(fa));
			}

		}
		return builder.build();
	}

	private Image createCoinsIcon() {
		return new Image(this.assets.getSkin().getRegion("icon_kakele_coins"));
	}

	/**
	 * Same priority as buildAttributes: combat first, then vital, otherwise an empty table.
	 */
	private Table createUpgradesTable() {
		return this.item.hasCombatUpgrades()
				? this.createCombatUpgradesTable()
				: (this.item.hasVitalUpgrades() ? this.createVitalUpgradesTable() : new Table());
	}

	/**
	 * Attributes are built at click time, so the panel gets the boxes' current values. Each click
	 * pushes a new panel and replaces the remembered one.
	 */
	private void submitPurchase() {
		NewBuyOfferPanel panel = new NewBuyOfferPanel(this.game, this.context, this.assets, this.profile, this.screen,
				this.manager, this.buildAttributes());
		this.offerWindow = panel;
		this.manager.push(panel);
	}

	/**
	 * Lists 0, step, 2×step and so on, up to the largest multiple of step not above max, as
	 * strings. Example: step 200 and max 40000 give 201 entries from 0 to 40000.
	 */
	private SelectBox<String> createNumberSelect(int step, int max) {
		SelectBox<String> box = new SelectBox<>(this.assets.getSkin());
		Array<String> itemNames = new Array<>();

		for (int value = 0; value <= max; value += step) {
			itemNames.add(Integer.toString(value));
		}

		box.setItems(itemNames);
		return box;
	}

	private Table createVitalUpgradesTable() {
		LocalizedText localizedText = new LocalizedText(this.assets, "MarketItemAttributesChooser");
		Skin uiSkin = this.assets.getSkin();
		// Health runs from 0 to 40000 in steps of 200; mana runs from 0 to 20000 in steps of 100.
		this.healthSelect = this.createNumberSelect(200, 40000);
		this.healthSelect.setName("healthUpgradesSelectBox");
		this.manaSelect = this.createNumberSelect(100, 20000);
		this.manaSelect.setName("manaUpgradesSelectBox");
		Table table = new Table();

		table.add(new Image(uiSkin.getRegion("upgrade_health"))).padRight(2.0F);
		table.add(new Label(localizedText.get("health"), uiSkin, "small")).padRight(4.0F).left();
		table.add(this.healthSelect).prefWidth(149.0F).row();
		table.add(new Image(uiSkin.getRegion("upgrade_mana"))).padRight(2.0F);
		table.add(new Label(localizedText.get("mana"), uiSkin, "small")).padRight(4.0F).left();
		table.add(this.manaSelect).prefWidth(149.0F).padTop(4.0F).row();
		return table;
	}

	private Table createCombatUpgradesTable() {
		LocalizedText localizedText = new LocalizedText(this.assets, "MarketItemAttributesChooser");
		Skin uiSkin = this.assets.getSkin();
		// Attack, armor and magic run from 0 to 200 in steps of 5 (41 entries each); bless runs
		// from 0 to 10 in steps of 1.
		this.armorSelect = this.createNumberSelect(5, 200);
		this.armorSelect.setName("armorUpgradesSelectBox");
		this.attackSelect = this.createNumberSelect(5, 200);
		this.attackSelect.setName("attackUpgradesSelectBox");
		this.magicSelect = this.createNumberSelect(5, 200);
		this.magicSelect.setName("magicUpgradesSelectBox");
		this.blessSelect = this.createNumberSelect(1, 10);
		this.blessSelect.setName("blessUpgradesSelectBox");
		Table table = new Table();

		table.add(new Image(uiSkin.getRegion("upgrade_attack"))).padRight(2.0F);
		table.add(new Label(localizedText.get("attack"), uiSkin, "small")).padRight(4.0F).left();
		table.add(this.attackSelect).prefWidth(149.0F).row();
		table.add(new Image(uiSkin.getRegion("upgrade_armor"))).padRight(2.0F);
		table.add(new Label(localizedText.get("armor"), uiSkin, "small")).padRight(4.0F).left();
		table.add(this.armorSelect).prefWidth(149.0F).padTop(4.0F).row();
		table.add(new Image(uiSkin.getRegion("upgrade_magic"))).padRight(2.0F);
		table.add(new Label(localizedText.get("magic"), uiSkin, "small")).padRight(4.0F).left();
		table.add(this.magicSelect).prefWidth(149.0F).padTop(4.0F).row();
		table.add(new Image(uiSkin.getRegion("upgrade_bless"))).padRight(2.0F);
		table.add(new Label(localizedText.get("bless"), uiSkin, "small")).padRight(4.0F).left();
		table.add(this.blessSelect).prefWidth(149.0F).padTop(4.0F).row();
		return table;
	}

	@Override
	protected Actor createContent() {
		LocalizedText localizedText = new LocalizedText(this.assets, "MarketItemAttributesChooser");
		Skin uiSkin = this.assets.getSkin();
		Actor continueButton = ButtonFactory.createBigButton(localizedText.get("continue"), uiSkin);

		continueButton.setName("continueButton");
		Table mainTable;
		if (this.item == null) {
			mainTable = this.createCoinsTable();
		} else {
			mainTable = this.createItemTable();
		}

		// The continue button is appended to the last row of whichever table was built.
		mainTable.add(continueButton).padTop(4.0F);

		continueButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				MarketItemAttributesTab.this.submitPurchase();
			}
		});
		return mainTable;
	}

	@Override
	protected void onBackPressed() {
		// If no offer panel has been opened, back does nothing here.
		BaseDialog dialog = (BaseDialog) this.offerWindow;
		if (dialog == null) {
			return;
		}
		dialog.handleBack();

		// This dialog closes only if the market tracker reports a group after the panel has
		// handled back.
		if (this.game.getMarketTracker().getGroup() != null) {
			this.manager.close(this);
		}
	}

	@Override
	protected String getTitle() {
		return new LocalizedText(this.assets, "MarketItemAttributesChooser").get("title");
	}

	@Override
	public Image createTitleImage() {
		return new Image(this.assets.getSkin().getRegion("icon_market"));
	}
}
