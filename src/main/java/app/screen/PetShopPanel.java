/*
 * NPC tab for buying pets. It lists catalog pets that are available, not yet owned and allowed by
 * the preview item's pet-shop list, shows the selected pet's gold and shop-coin costs and required
 * items, and sends a purchase request. The pets array and the petList rows are built in the same
 * order, so a list index picks the matching PetInfo. refresh rebuilds only when the watched
 * backpack, gold, pet count or shop-coin values change, while a selection change just redraws the
 * details. A pending purchase stored on GameSession blocks further buys.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.hud.GestureHints;
import app.items.ItemSlots;
import app.items.SlotOptions;
import app.messages.PetCatalog;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.proto2.ActionProto;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ListScrollPane;
import app.ui.SelectList;
import app.ui.SoundTextButton;

import database2.DatabaseProto2;
import database2.GameProto;
import database2.UpgradeProto;

import dialog.DialogManager;

import game.Formatter;
import game.InventoryOps;
import game.ItemViews;
import game.LocalizedText;
import game.UserSettings;

import app.assets.AssetRepository;

import ui.details.DetailsListenerBinder;

public class PetShopPanel extends NpcTab {
    /**
     * Filtered, id-sorted pets backing petList; index i here is row i in the list.
     */
    private final Array<PetCatalog.PetInfo> pets = new Array<>();
    /**
     * Watches backpack, gold, pet count and shop coins; refresh uses it to skip work when none of
     * them changed.
     */
    private final WatcherList currencyBar;
    private SelectList<String> petList;
    private Label goldLabel;
    private Label shopCoinsLabel;
    private Label noneLabel;
    private Table itemsTable;
    private SoundTextButton buyButton;
    /**
     * Last opened pet-shop tab, which receives forwarded handleBack calls from refresh; it is
     * never cleared in this class.
     */
    private PetShopTab petDetailPanel;

    public PetShopPanel(GameSession game, DeadlineChannel channel, Assets assets, UserSettings profile, AppContext app,
                         DialogManager manager) {
        super(game, channel, assets, profile, app, manager);
        currencyBar = new WatcherList(game, WatcherList.WatchedProperty.BACKPACK, WatcherList.WatchedProperty.GOLD,
                WatcherList.WatchedProperty.PET_COUNT, WatcherList.WatchedProperty.SHOP_COINS);
    }

    private void buyPet(PetCatalog.PetInfo pet) {
        // Only one purchase may be in flight: while a pet is pending, the player gets an error
        // chat message and nothing is sent.
        if (game.getPendingPet() != null) {
            LocalizedText text = new LocalizedText(assets, "Status");
            String message = text.get("notPossible");
            game.showMessage(new ChatMessage(message, ChatMessage.MessageLevel.ERROR));
            return;
        }

        DatabaseProto2.Measurement purchase = DatabaseProto2.Measurement.newBuilder()
                .setLongValue(game.getPlayerId())
                .setPetId(pet.getId())
                .build();
        // The pending purchase is recorded before the request goes out, so a second tap meanwhile
        // hits the check above.
        game.setPendingPet(purchase);
        DatabaseProto2.ShopRequest shopRequest = DatabaseProto2.ShopRequest.newBuilder()
                .setPetPurchase(purchase)
                .build();
        context.send(GameProto.Request.newBuilder().setShop(shopRequest).build());
    }

    private void buySelectedPet() {
        // Uses the selected row directly; updateDetails disables the buy button when nothing is
        // selected.
        buyPet(pets.get(petList.getSelectedIndex()));
    }

    /**
     * Checks in order: gold against the gold cost, the session timeline's end time against the
     * shop-coin cost, and each required item count against the backpack. The first shortfall
     * returns false; for example, a pet needing 3 of an item with only 2 in the backpack fails.
     */
    private boolean canAffordPet(PetCatalog.PetInfo pet) {
        if (game.getGold() < pet.getRequirements().getGoldCost()) {
            return false;
        }
        if (game.getTimeline().getEndTime() < pet.getRequirements().getShopCoinCost()) {
            return false;
        }
        for (PetCatalog.PetInfo.Requirements.Requirement required : pet.getRequirements().getRequirementList()) {
            int count = countOwnedItem(required.getItemId());
            if (count < required.getCount()) {
                return false;
            }
        }
        return true;
    }

    private int comparePetPrice(PetCatalog.PetInfo a, PetCatalog.PetInfo b) {
        // Orders by pet id ascending, which fixes the row order of the list.
        return Integer.compare(a.getId(), b.getId());
    }

    private int countOwnedItem(int itemId) {
        return InventoryOps.countById(itemId, game.getBackpack().values());
    }

    private Stack createRewardSlot(PetCatalog.PetInfo.Requirements.Requirement required) {
        // The requirement's item id and count are packed into the level and type of an Attributes
        // message, which ItemSlots renders with details and count shown.
        UpgradeProto.Attributes details = UpgradeProto.Attributes.newBuilder()
                .setLevel(required.getItemId())
                .setType(required.getCount())
                .build();
        SlotOptions options = new SlotOptions().setShowDetails(true).setShowCount(true);
        return ItemSlots.createSlot(details, game, profile, assets, screen, options);
    }

    private PetCatalog.PetInfo getSelectedPet() {
        // -1 means no row is selected, in which case callers such as the details binder get null.
        int index = petList.getSelectedIndex();
        if (index == -1) {
            return null;
        }
        return pets.get(index);
    }

    private boolean meetsRequirements(PetCatalog.PetInfo pet) {
        ActionProto.IntListMessage privileges = game.getPreviewItem().getDefinition().getPetShop();
        // An empty pet-shop list on the preview item allows every pet; otherwise only listed ids
        // pass. For example, [4, 7] admits pet 7 but not pet 5.
        return privileges.getValueCount() == 0 || privileges.getValueList().contains(pet.getId());
    }

    private void openPetDetail() {
        petDetailPanel = new PetShopTab(game, context, assets, profile, screen, manager);
        manager.push(petDetailPanel);
    }

    private void loadPets(Array<PetCatalog.PetInfo> catalog) {
        // Clears and refills the given array in place, so the pets field keeps the same Array
        // instance.
        catalog.clear();
        for (PetCatalog.PetInfo pet : screen.getSettings().getPets().getAll()) {
            if (pet.getAvailable()
                    && !game.getPets().containsKey(pet.getId())
                    && meetsRequirements(pet)) {
                catalog.add(pet);
            }
        }
        catalog.sort((a, b) -> comparePetPrice(a, b));
    }

    private void showRewards(PetCatalog.PetInfo pet) {
        itemsTable.clearChildren();
        for (PetCatalog.PetInfo.Requirements.Requirement required : pet.getRequirements().getRequirementList()) {
            itemsTable.add(createRewardSlot(required));
        }
        // When the pet needs no items the table would be empty, so the "none" label fills it at
        // the same height as a slot row.
        if (itemsTable.getChildren().isEmpty()) {
            itemsTable.add(noneLabel).prefHeight(34f);
        }
    }

    /**
     * Resets the detail area to placeholders and disables buying; this is used when no row is
     * selected.
     */
    private void clearDetails() {
        goldLabel.setText("-");
        shopCoinsLabel.setText("-");
        itemsTable.clearChildren();
        itemsTable.add(noneLabel).prefHeight(34f);
        buyButton.setDisabled(true);
    }

    private void refreshList() {
        loadPets(pets);

        // Icon regions are looked up by pet id in the screen's asset repository, and names are
        // translated through the profile's language.
        AssetRepository icons = screen.getData().getTwentyFifth();
        Array<String> items = new Array<>();
        Array<Image> icon = new Array<>();
        for (PetCatalog.PetInfo pet : pets) {
            items.add(profile.getLanguage().translate(pet.getName()));
            icon.add(ItemViews.createImage(icons.getRegions(pet.getId())));
        }
        // Items and icons come from arrays built in pets order, which keeps the list rows aligned
        // with the pets array.
        petList.setItems(items);
        petList.setIcons(icon);
    }

    private void updateDetails() {
        int selected = petList.getSelectedIndex();
        if (selected == -1) {
            clearDetails();
            return;
        }

        PetCatalog.PetInfo pet = pets.get(selected);
        goldLabel.setText(Formatter.formatNumber(pet.getRequirements().getGoldCost()));
        shopCoinsLabel.setText(Formatter.formatNumber(pet.getRequirements().getShopCoinCost()));
        showRewards(pet);
        // Buy stays enabled only when canAffordPet passes for this pet.
        buyButton.setDisabled(!canAffordPet(pet));
    }

    @Override
    Actor buildContent() {
        LocalizedText text = new LocalizedText(assets, "PetNpc");
        Skin skin = assets.getSkin();

        petList = new SelectList<>(skin);
        petList.setName("petList");
        petList.setIconSize(32);

        Image goldIcon = new Image(skin.getRegion("icon_gold"));
        goldLabel = new Label("-", skin, "small");
        goldLabel.setName("goldLabel");
        Image shopCoinsIcon = new Image(skin.getRegion("icon_kakele_coins"));
        shopCoinsLabel = new Label("-", skin, "small");
        shopCoinsLabel.setName("shopCoinsLabel");
        noneLabel = new Label(text.get("none"), skin, "small");
        noneLabel.setName("noneLabel");

        Label itemsText = new Label(text.get("items"), skin, "small");
        itemsTable = new Table();
        itemsTable.setName("itemsTable");
        itemsTable.right();

        ListScrollPane petListPane = new ListScrollPane(petList, skin, "semiTransparent");

        buyButton = ButtonFactory.createBigButton(text.get("buy"), skin);
        buyButton.setName("buyButton");

        Actor openButton = ButtonFactory.createBigSecondaryButton(text.get("petShop"), skin);
        openButton.setName("petShopButton");

        Table table = new Table();
        // Two-column layout: icons on the left and values right-aligned, with the list and the
        // buttons spanning both columns.
        table.add(petListPane).prefWidth(302).height(140).colspan(2).row();
        table.add(goldIcon).left().minWidth(goldIcon.getWidth());
        table.add(goldLabel).expandX().right().row();
        table.add(shopCoinsIcon).left().minWidth(shopCoinsIcon.getWidth());
        table.add(shopCoinsLabel).expandX().right().row();
        table.add(itemsText).left();
        table.add(itemsTable).growX().row();
        table.add(buyButton).colspan(2).padTop(4f).row();
        table.add(openButton).colspan(2).padTop(4f).row();

        // Any selection change refreshes the costs, the required items and the buy button state.
        petList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                updateDetails();
            }
        });

        buyButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                buySelectedPet();
            }
        });

        openButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openPetDetail();
            }
        });

        // The binder receives getSelectedPet as a supplier, so it reads the selection when used
        // and may get null.
        DetailsListenerBinder.bindPetListeners(petList, game, assets, screen, profile, this::getSelectedPet);

        return table;
    }

    /**
     * Forwards back handling to the detail tab first, then rebuilds the list and details only when
     * refreshAny reports a change in a watched property.
     */
    @Override
    void refresh() {
        if (petDetailPanel != null) {
            petDetailPanel.handleBack();
        }
        if (!currencyBar.refreshAny()) {
            return;
        }

        // The list is rebuilt before the details so that updateDetails reads the selection index
        // against the refreshed pets array.
        refreshList();
        updateDetails();
    }

    @Override
    protected void onOpened() {
        // Shows the hold-gesture hint on the pet list when the tab opens.
        GestureHints.showHoldHint(petList, assets, profile);
    }

    @Override
    protected String getMusicName() {
        return "pet_shop";
    }

    @Override
    protected String getTitle() {
        return new LocalizedText(assets, "PetNpc").get("title");
    }
}
