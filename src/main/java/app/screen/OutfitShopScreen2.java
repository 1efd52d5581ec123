/*
 * Outfit shop dialog that lists outfits on sale which the player does not own, sorted by their
 * discounted coin cost. Picking an entry fills in the price, sale badge and premium row and
 * enables Buy when canAfford allows it. Buy opens a confirm dialog, and confirming sends an
 * Appearance request and stores it as the game's pending fast pass. Each run of onBackPressed
 * rebuilds the list and details only when the watched outfits, shop coins or sales properties
 * changed.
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
import com.badlogic.gdx.utils.IntSet;

import app.assets.Assets;
import app.proto4.ShopItemOuterClass;
import app.effects.ChatMessage;
import app.game.ui.PremiumKeyValueRow;
import app.hud.OutfitRenderer;
import app.hud.SaleTagHelper;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.AnimatedImage;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.HintLabels;
import app.ui.IconList;
import app.ui.ListScrollPane;
import app.ui.SoundTextButton;

import database2.GameProto;
import database2.RequestProto;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.Formatter;
import game.ItemCounter;
import game.LocalizedText;
import game.OutfitBuilder;
import game.PercentCalc;
import game.UserSettings;

public class OutfitShopScreen2 extends TemplateDialog {

    private IconList<String> outfitList;
    /**
     * Same order as the items in outfitList, so a selected index maps straight to an entry here;
     * both are rebuilt together in refreshList.
     */
    private Array<ShopItemOuterClass.ShopItem> outfits;
    private Label coinsLabel;
    private Table saleCoinsTable;
    private PremiumKeyValueRow coinsWidget;
    private SoundTextButton buyButton;
    /**
     * Kept so replaceConfirmText can reuse it and onHiding can close it.
     */
    private AnimatedDialog confirmDialog;
    private final WatcherList dataSource;

    public OutfitShopScreen2(GameSession stage, DeadlineChannel deadline, Assets assets, UserSettings settings, AppContext context, DialogManager manager) {
        super(stage, deadline, assets, settings, context, manager);
        // Watches the three properties that change what the list or the details show.
        dataSource = new WatcherList(stage, WatcherList.WatchedProperty.OUTFITS, WatcherList.WatchedProperty.SHOP_COINS, WatcherList.WatchedProperty.SALES);
    }

    private void purchase(ShopItemOuterClass.ShopItem option) {
        // Only one fast pass can be pending, so a second purchase before the first clears shows an
        // error message instead.
        if (game.getPendingFastPass() != null) {
            LocalizedText statusText = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(statusText.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        // The extra value is the discounted cost at the moment of purchase.
        RequestProto.Appearance appearance = RequestProto.Appearance.newBuilder().setOutfitId(option.getId()).setExtraValue(getOutfitCost(option)).build();
        // Stored as pending before the request is sent.
        game.setPendingFastPass(appearance);
        context.send(GameProto.Request.newBuilder().setClientRequest(RequestProto.ClientRequest.newBuilder().setAppearance(appearance)).build());
    }

    private void confirmPurchase() {
        LocalizedText text = new LocalizedText(assets, "OutfitShop");
        // Reads the entry at the selected index; Buy is disabled by clearDetails when nothing is
        // selected.
        ShopItemOuterClass.ShopItem option = outfits.get(outfitList.getSelectedIndex());
        confirmDialog = ConfirmDialogs.replaceConfirmText(confirmDialog, stage, assets, text.get("confirm"), () -> buyOutfit(option));
    }

    private boolean canAfford(ShopItemOuterClass.ShopItem option) {
        // Both must hold: the timeline end time is at least the discounted cost, and a
        // premium-only outfit also requires hasWeapon to be true.
        return game.getTimeline().getEndTime() >= getOutfitCost(option) && (!option.isPremiumOnly() || game.getPlayer().hasWeapon());
    }

    // cheapest first, ties by id
    private int compareOutfits(ShopItemOuterClass.ShopItem first, ShopItemOuterClass.ShopItem second) {
        // A cost of 90 sorts before 100; at equal cost the lower id comes first.
        int result = Integer.compare(getOutfitCost(first), getOutfitCost(second));
        if (result != 0) {
            return result;
        }
        return Integer.compare(first.getId(), second.getId());
    }

    // outfits for sale that the player does not own yet
    private Array<ShopItemOuterClass.ShopItem> loadOutfits() {
        Array<ShopItemOuterClass.ShopItem> result = new Array<>();
        IntSet inventory = game.getLayoutSets().getSkinIds();
        for (ShopItemOuterClass.ShopItem option : screen.getSettings().getOutfits().getEntries()) {
            // Skips entries with a zero coin cost and ids already in the player's skin set.
            if (option.getShopFastpassCoinsCost() != 0 && !inventory.contains(option.getId())) {
                result.add(option);
            }
        }
        // Sorting uses discounted costs, so the order can change when sales change.
        result.sort(this::compareOutfits);
        return result;
    }

    private WidgetGroup createOutfitCell(ShopItemOuterClass.ShopItem option, OutfitRenderer renderer) {
        Stack outfitStack = renderer.createStack(OutfitBuilder.buildLookOutfit(option.getId()));
        Stack stack = new Stack(outfitStack);
        // A non-zero sale count layers an animated sale icon over the outfit's picture.
        if (game.getShopState().getSnapshot().countByTier(option.getId()) > 0) {
            stack.add(new AnimatedImage(assets.getSkin().getRegions("icon_sale")));
        }
        return stack;
    }

    private String getOutfitName(ShopItemOuterClass.ShopItem option) {
        return profile.getLanguage().translate(option.getName());
    }

    private int getOutfitCost(ShopItemOuterClass.ShopItem option) {
        // The shop snapshot's count for this outfit is the percentage passed to reduceByPercent.
        return PercentCalc.reduceByPercent(option.getShopFastpassCoinsCost(), game.getShopState().getSnapshot().countByTier(option.getId()));
    }

    private void buyOutfit(ShopItemOuterClass.ShopItem option) {
        purchase(option);
    }

    private void clearDetails() {
        // Resets every detail widget when no entry is selected.
        buyButton.setDisabled(true);
        coinsWidget.setBooleanValue(false);
        coinsLabel.setText("-");
        saleCoinsTable.clearChildren();
    }

    private void refreshList() {
        outfits = loadOutfits();
        Array<String> items = new Array<>();
        Array<WidgetGroup> icons = new Array<>();
        // The renderer's flag comes from the profile's creature shadows setting.
        boolean compactMode = profile.isCreatureShadowsEnabled();
        OutfitRenderer outfitRenderer = new OutfitRenderer(screen, compactMode);
        for (ShopItemOuterClass.ShopItem option : outfits) {
            items.add(getOutfitName(option));
            icons.add(createOutfitCell(option, outfitRenderer));
        }
        // Names and icons are filled in outfit order, keeping the index mapping intact.
        outfitList.setItems(items);
        outfitList.setIcons(icons);
    }

    private void updateDetails() {
        int selectedIndex = outfitList.getSelectedIndex();
        if (selectedIndex == -1) {
            clearDetails();
            return;
        }
        ShopItemOuterClass.ShopItem option = outfits.get(selectedIndex);
        // The base price, not the discounted one, goes to the sale badge together with the
        // discount and the snapshot's hours.
        int price = option.getShopFastpassCoinsCost();
        ItemCounter counter = game.getShopState().getSnapshot();
        int discount = counter.countByTier(option.getId());
        int finalPrice = PercentCalc.reduceByPercent(price, discount);
        coinsLabel.setText(Formatter.formatNumber(finalPrice));
        SaleTagHelper.showSaleBadge(price, discount, counter.getHours(), assets, saleCoinsTable);
        coinsWidget.setBooleanValue(option.isPremiumOnly());
        // Buy is enabled only when canAfford passes for the selected outfit.
        buyButton.setDisabled(!canAfford(option));
    }

    @Override
    protected void onHiding() {
        // Closes an open confirm dialog when the shop hides.
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    @Override
    protected Actor createContent() {
        LocalizedText text = new LocalizedText(assets, "OutfitShop");
        Skin skin = assets.getSkin();
        outfitList = new IconList<>(skin);
        outfitList.setName("outfitList");
        Actor coinsIcon = new Image(skin.getRegion("icon_kakele_coins"));
        coinsLabel = new Label("0", skin, "small");
        coinsLabel.setName("shopCoinsLabel");
        saleCoinsTable = new Table();
        saleCoinsTable.setName("saleCoinsTable");
        Actor innerTable = SaleTagHelper.combineLabelAndTable(coinsLabel, saleCoinsTable);
        ListScrollPane outfitScroll = new ListScrollPane(outfitList, skin, "semiTransparent");
        coinsWidget = new PremiumKeyValueRow(assets);
        buyButton = ButtonFactory.createBigButton(text.get("buy"), skin);
        buyButton.setName("buyButton");
        Label hintLabel = new Label(text.get("npcHint"), skin, "small");
        Table contentTable = new Table();
        // The list width of 302 matches the width of the hint row added below it.
        contentTable.add(outfitScroll).prefWidth(302).height(250).colspan(2).row();
        contentTable.add(coinsIcon).left().minWidth(coinsIcon.getWidth());
        contentTable.add(innerTable).expandX().right().row();
        contentTable.add(coinsWidget.getKeyLabel()).left();
        contentTable.add(coinsWidget.getValueLabel()).expandX().right().row();
        contentTable.add(buyButton).colspan(2).padTop(4).row();
        contentTable.add(HintLabels.buildHintRow(skin, hintLabel, 302)).colspan(2);
        // Every selection change redraws the details, including clearing them when nothing is
        // selected.
        outfitList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateDetails();
            }
        });
        buyButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                confirmPurchase();
            }
        });
        return contentTable;
    }

    @Override
    protected void onBackPressed() {
        // Nothing is rebuilt until a watched property reports a change.
        if (!dataSource.refreshAny()) {
            return;
        }
        // The list is rebuilt before the details, because updateDetails reads outfits by the
        // selected index.
        refreshList();
        updateDetails();
    }

    @Override
    protected String getMusicName() {
        return "outfit";
    }

    @Override
    protected String getTitle() {
        LocalizedText text = new LocalizedText(assets, "OutfitShop");
        return text.get("title");
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_outfit_shop"));
    }
}
