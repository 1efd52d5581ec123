/*
 * Runs a pet shop dialog. It lists catalog pets with a nonzero base price whose id is not already
 * in the session's pets map, sorted by discounted price and then id. Selecting a pet shows its
 * price and sale badge and enables buying when `canAfford` passes. Buying goes through a
 * confirmation that sends an appearance request, and only one such request may be pending on the
 * session at a time. On back press, if coins, pet count or sales changed, the list is rebuilt and
 * the details refreshed.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import database2.GameProto;
import database2.RequestProto;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.messages.PetCatalog;
import app.monitor.WatcherList;
import app.monitor.WatcherList.WatchedProperty;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.hud.GestureHints;
import app.hud.SaleTagHelper;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.AnimatedImage;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.HintLabels;
import app.ui.IconList;
import app.ui.ListScrollPane;
import app.ui.SoundTextButton;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.Formatter;
import game.ItemCounter;
import game.ItemViews;
import game.VariantKeys;
import game.LocalizedText;
import game.PercentCalc;
import game.UserSettings;

import ui.details.DetailsListenerBinder;

public class PetShopTab extends TemplateDialog
{

	/**
	 * Its row indexes match `pets`, because `refreshPetList` builds names and icons from that
	 * array in the same order.
	 */
	private IconList<String> petList;
	private Array<PetCatalog.PetInfo> pets;
	private Label priceLabel;
	private Table saleCoinsTable;
	private SoundTextButton buyButton;
	/**
	 * Kept so the next confirmation replaces it and `onHiding` can hide it.
	 */
	private AnimatedDialog confirmDialog;
	/**
	 * Watches shop coins, pet count and sales; `onBackPressed` refreshes only when one of them
	 * changed.
	 */
	private final WatcherList requirement;

	public PetShopTab(GameSession game, DeadlineChannel context, Assets assets, UserSettings profile,
			AppContext controller, DialogManager manager)
	{
		super(game, context, assets, profile, controller, manager);
		requirement = new WatcherList(game,
			WatchedProperty.SHOP_COINS, WatchedProperty.PET_COUNT, WatchedProperty.SALES);
	}

	/**
	 * If a request is already pending, this shows a "notPossible" error and sends nothing.
	 * Otherwise the request is recorded as pending before sending, so further purchases are
	 * refused until that pending value is cleared.
	 */
	private void sendPurchase(PetCatalog.PetInfo pet)
	{
		if (game.getPendingFastPass() != null)
		{
			LocalizedText localized = new LocalizedText(assets, "Status");
			game.showMessage(new ChatMessage(
				localized.get("notPossible"), ChatMessage.MessageLevel.ERROR));
			return;
		}
		RequestProto.Appearance request = RequestProto.Appearance.newBuilder()
			.setPetId(pet.getId()).setExtraValue(getPetPrice(pet)).build();
		game.setPendingFastPass(request);
		context.send(GameProto.Request.newBuilder().setClientRequest(
			RequestProto.ClientRequest.newBuilder().setAppearance(request)).build());
	}

	/**
	 * Captures the selected pet when the buy button is clicked, so the confirmation buys that pet
	 * even if the selection changes afterwards. It needs a selection; the buy button stays
	 * disabled without one.
	 */
	private void confirmPurchase()
	{
		LocalizedText localized = new LocalizedText(assets, "PetShop");
		PetCatalog.PetInfo pet = pets.get(petList.getSelectedIndex());
		confirmDialog = ConfirmDialogs.replaceConfirmText(confirmDialog,
			stage, assets, localized.get("confirm"), () -> buyPet(pet));
	}

	/**
	 * A pet counts as affordable when the timeline's end time is at least the discounted price.
	 */
	private boolean canAfford(PetCatalog.PetInfo pet)
	{
		return game.getTimeline().getEndTime() >= getPetPrice(pet);
	}

	/**
	 * Orders by discounted price and breaks ties by id. For example, two pets both priced 500 with
	 * ids 7 and 3 list id 3 first.
	 */
	private int comparePets(PetCatalog.PetInfo left, PetCatalog.PetInfo right)
	{
		int result = Integer.compare(getPetPrice(left), getPetPrice(right));
		if (result != 0)
			return result;
		return Integer.compare(left.getId(), right.getId());
	}

	private Array<PetCatalog.PetInfo> listAvailablePets()
	{
		Array<PetCatalog.PetInfo> result = new Array<>();
		for (PetCatalog.PetInfo pet : screen.getSettings().getPets().getAll())
		{
			// Pets with a base price of zero are never listed.
			if (pet.getBasePrice() == 0)
				continue;
			if (game.getPets().containsKey(pet.getId()))
				continue;
			result.add(pet);
		}
		result.sort((left, right) -> comparePets(left, right));
		return result;
	}

	private WidgetGroup createPetWidget(PetCatalog.PetInfo pet)
	{
		// The icon comes from the data lookup keyed by the pet's variant key. A positive sale
		// count for the pet stacks an animated sale badge over it.
		Image icon = ItemViews.createImage(screen.getData().getTwentyFifth().get(VariantKeys.variantKey(pet.getId(), false)));
		Stack result = new Stack(icon);
		ItemCounter counter = game.getShopState().getSnapshot();
		if (counter.countByRank(pet.getId()) > 0)
			result.add(new AnimatedImage(assets.getSkin().getRegions("icon_sale")));
		return result;
	}

	private PetCatalog.PetInfo selectedPet()
	{
		int index = petList.getSelectedIndex();
		// An index of -1 means no selection. The null returned here reaches the details binder
		// through its supplier.
		if (index == -1)
			return null;
		return pets.get(index);
	}

	/**
	 * The shop snapshot's count for this pet id is passed with the base price to
	 * `reduceByPercent`.
	 */
	private int getPetPrice(PetCatalog.PetInfo offer)
	{
		int basePrice = offer.getBasePrice();
		int ownedCount = game.getShopState().getSnapshot().countByRank(offer.getId());
		return PercentCalc.reduceByPercent(basePrice, ownedCount);
	}

	private void buyPet(PetCatalog.PetInfo pet)
	{
		sendPurchase(pet);
	}

	/**
	 * Resets the price to "-", removes any sale badge and disables buying.
	 */
	private void clearDetails()
	{
		priceLabel.setText("-");
		saleCoinsTable.clearChildren();
		buyButton.setDisabled(true);
	}

	/**
	 * Rebuilds `pets`, then the translated names and icons in the same order, so list indexes stay
	 * aligned with `pets`.
	 */
	private void refreshPetList()
	{
		pets = listAvailablePets();
		Array<String> names = new Array<>();
		Array<WidgetGroup> icons = new Array<>();
		for (PetCatalog.PetInfo offer : pets)
		{
			names.add(profile.getLanguage().translate(offer.getName()));
			icons.add(createPetWidget(offer));
		}
		petList.setItems(names);
		petList.setIcons(icons);
	}

	/**
	 * With no selection the details are cleared. Otherwise it shows the discounted price, a sale
	 * badge built from the base price, count and snapshot hours, and enables buying only when
	 * `canAfford` holds.
	 */
	private void showSelectedPet()
	{
		int selectedIndex = petList.getSelectedIndex();
		if (selectedIndex == -1)
		{
			clearDetails();
			return;
		}
		PetCatalog.PetInfo selectedPet = pets.get(selectedIndex);
		int basePrice = selectedPet.getBasePrice();
		int reversePrice = getPetPrice(selectedPet);
		ItemCounter counter = game.getShopState().getSnapshot();
		int count = counter.countByRank(selectedPet.getId());
		priceLabel.setText(Formatter.formatNumber(reversePrice));
		SaleTagHelper.showSaleBadge(basePrice, count, counter.getHours(), assets, saleCoinsTable);
		buyButton.setDisabled(!canAfford(selectedPet));
	}

	@Override protected void onOpened()
	{
		GestureHints.showHoldHint(petList, assets, profile);
	}

	@Override protected void onHiding()
	{
		if (confirmDialog != null)
			confirmDialog.hide();
	}

	@Override protected Actor createContent()
	{
		LocalizedText localized = new LocalizedText(assets, "PetShop");
		Skin skin = assets.getSkin();

		petList = new IconList<>(skin);
		petList.setName("petList");
		petList.setIconWidth(34);
		Image coinImage = new Image(skin.getRegion("icon_kakele_coins"));
		priceLabel = new Label("-", skin, "small");
		priceLabel.setName("shopCoinsLabel");

		saleCoinsTable = new Table();
		saleCoinsTable.setName("saleCoinsTable");
		Actor priceGroup = SaleTagHelper.combineLabelAndTable(priceLabel, saleCoinsTable);
		ListScrollPane scrollPane = new ListScrollPane(petList, skin, "semiTransparent");
		buyButton = ButtonFactory.createBigButton(localized.get("buy"), skin);
		buyButton.setName("buyButton");
		// Stays disabled until a selection passes `canAfford` in `showSelectedPet`.
		buyButton.setDisabled(true);
		Label npcHint  = new Label(localized.get("npcHint"), skin, "small");
		Table table = new Table();
		table.add(scrollPane).prefWidth(302).height(300).colspan(2).row();
		table.add(coinImage).left().minWidth(coinImage.getWidth());
		table.add(priceGroup).expandX().right().row();
		table.add(buyButton).colspan(2).padTop(4).row();
		table.add(HintLabels.buildHintRow(skin, npcHint, 302)).colspan(2);

		petList.addListener(new ChangeListener()
		{
			@Override public void changed(ChangeListener.ChangeEvent event, Actor actor)
			{
				showSelectedPet();
			}
		});
		buyButton.addListener(new ActionClickListener()
		{
			@Override public void onClick()
			{
				confirmPurchase();
			}
		});
		// The binder gets a supplier, so it always reads the current selection, or null when there
		// is none.
		DetailsListenerBinder.bindPetListeners(petList, game, assets, screen, profile, () -> selectedPet());
		return table;
	}

	/**
	 * Returns early when nothing watched changed. Otherwise the list is rebuilt before the
	 * details, so the selected index is read against the new `pets`.
	 */
	@Override protected void onBackPressed()
	{
		if (!requirement.refreshAny())
			return;
		refreshPetList();
		showSelectedPet();
	}

	@Override protected String getMusicName()
	{
		return "pets";
	}

	@Override protected String getTitle()
	{
		return new LocalizedText(assets, "PetShop").get("title");
	}

	@Override public Image createTitleImage()
	{
		return new Image(assets.getSkin().getRegion("icon_pet_shop"));
	}


}
