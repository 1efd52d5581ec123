/*
 * Shows the clothing NPC's addon shop. loadAddons collects the addons that have a shop cost, are
 * not yet owned and are offered by the current NPC. reloadAddons renders them into addonList with
 * a preview icon and a highlight color, and refreshDetails fills the right-hand panel for
 * whichever entry is selected. buyAddon stores a pending lock on the game and sends a shop
 * request, while canBuy decides whether the buy button is enabled. refresh rebuilds the list and
 * details only when the watched properties change, and the facing chosen with the arrow buttons is
 * shared by the list icons and the detail preview.
 */
package app.screen;

import com.badlogic.gdx.graphics.Color;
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
import app.proto4.CosmeticLoader;
import app.effects.ChatMessage;
import app.game.ui.ItemSorter2;
import app.game.ui.PremiumKeyValueRow;
import app.hud.OutfitRenderer;
import app.items.ItemSlots;
import app.items.SlotOptions;
import app.model.ParameterProto;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.IconButton;
import app.ui.IconList;
import app.ui.ListScrollPane;
import app.ui.SoundTextButton;

import database2.AppearanceProto;
import database2.DatabaseProto2;
import database2.GameProto;
import database2.UpgradeProto;

import dialog.DialogManager;

import game.ActorColors;
import game.AddonChecks;
import game.EnumTranslations;
import game.Formatter;
import game.InventoryOps;
import game.LocalizedText;
import game.OutfitBuilder;
import game.Directions;
import game.StanceSprites;
import game.UserSettings;

import app.proto2.ActionProto;

public class ClothingShopTab extends NpcTab {

    private Table previewTable;
    private IconList<String> addonList;
    /**
     * Kept index-aligned with the names, icons and colors given to addonList, so
     * addonList.getSelectedIndex() is used directly as an index here; reloadAddons replaces both
     * together.
     */
    private Array<CosmeticLoader.CosmeticRegistry> addonEntries;

    private Label layerValue;
    private PremiumKeyValueRow stateToggle;
    private Label vocationValue;
    private Label goldValue;
    private Label coinsValue;

    private Table itemsTable;

    private SoundTextButton buyButton;

    /**
     * Created lazily on the first openShop call and reused after that.
     */
    private ClothingShopPanel shopDialog;

    /**
     * Starts facing south and persists across list reloads; rotateFacing changes it, and every
     * buildPreview call reads it.
     */
    private ParameterProto.CompassMessage.Direction facing = ParameterProto.CompassMessage.Direction.SOUTH;

    /**
     * Built over shop coins, addon count, gold and backpack; refresh skips rebuilding unless
     * refreshAny() reports true.
     */
    private final WatcherList unlockRequirement;
    private final ItemSorter2 addonSorter;

    public ClothingShopTab(GameSession screen, DeadlineChannel context, Assets assets, UserSettings profile, AppContext connection, DialogManager manager) {
        super(screen, context, assets, profile, connection, manager);

        unlockRequirement = new WatcherList(screen,
                WatcherList.WatchedProperty.SHOP_COINS,
                WatcherList.WatchedProperty.ADDON_COUNT,
                WatcherList.WatchedProperty.GOLD,
                WatcherList.WatchedProperty.BACKPACK);

        addonSorter = new ItemSorter2(screen, profile);
    }

    private void buyAddon() {
        // Only one purchase can be in flight: while the game still holds a pending action, the
        // attempt is rejected with an error chat message and nothing is sent.
        if (game.getPendingAction() != null) {
            LocalizedText lt = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(lt.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return;
        }

        // Relies on a valid selection; clearDetails disables the buy button whenever nothing is
        // selected.
        CosmeticLoader.CosmeticRegistry addon = addonEntries.get(addonList.getSelectedIndex());
        long timestamp = game.getPlayerId();
        DatabaseProto2.Lock lock = DatabaseProto2.Lock.newBuilder()
                .setTimestamp(timestamp)
                .setAddonId(addon.getId())
                .build();
        // The lock object stored on the game is the same one placed in the shop request below, and
        // it is stored before the request is sent.
        game.setPendingAddon(lock);

        context.send(GameProto.Request.newBuilder()
                                     .setShop(DatabaseProto2.ShopRequest.newBuilder()
                                                      .setLock(lock))
                                     .build());
    }

    /**
     * Checks every item requirement against the backpack first and returns false on the first
     * shortfall, for example a cost of 3 of an item with only 2 owned. It then requires enough
     * gold and coins, the player's hasWeapon() flag when the addon is premium-only, and a vocation
     * match from AddonChecks. An addon with no item costs and zero gold and coin costs passes the
     * resource checks.
     */
    private boolean canBuy(CosmeticLoader.CosmeticRegistry addon) {
        CosmeticLoader.CosmeticRegistry.Pricing requirements = addon.getShopCost();
        for (CosmeticLoader.CosmeticRegistry.Pricing.ItemStack requirement : requirements.getItemList()) {
            if (ownedCount(requirement.getItemId()) < requirement.getItemCount()) {
                return false;
            }
        }

        return game.getGold() >= requirements.getGoldCost()
                && game.getCoins() >= requirements.getCoinsCost()
                && (!addon.getPremiumOnly() || game.getPlayer().hasWeapon())
                && AddonChecks.matchesVocation(addon, game);
    }

    private Color colorFor(CosmeticLoader.CosmeticRegistry addon) {
        // Looks up the last selected addon id for this addon's layer number, using 0 when the
        // layer has no entry; the addon is painted yellow only when that id equals its own.
        boolean active = game.getLastSelectedAddons().get(addon.getLayer().getNumber(), 0) == addon.getId();
        return active ? ActorColors.YELLOW : Color.WHITE;
    }

    /**
     * Walks the whole addon catalogue from the settings, so isAvailable decides which entries this
     * NPC offers; the result is then ordered by addonSorter.
     */
    private Array<CosmeticLoader.CosmeticRegistry> loadAddons() {
        IntSet ownedIds = game.getLayoutSets().getCosmeticIds();

        Array<CosmeticLoader.CosmeticRegistry> items = new Array<CosmeticLoader.CosmeticRegistry>();
        for (CosmeticLoader.CosmeticRegistry addon : screen.getSettings().getAddons().getAll()) {
            // Addons without a shop cost cannot be bought here, and ones already among the
            // player's cosmetic ids are hidden so they are not offered twice.
            if (!addon.hasShopCost() || ownedIds.contains(addon.getId())) {
                continue;
            }

            if (isAvailable(addon)) {
                items.add(addon);
            }
        }

        addonSorter.sortItems(items);
        return items;
    }

    private int ownedCount(int slotId) {
        // Counts over all backpack values, so stacks of the same item id in several slots add up.
        return InventoryOps.countById(slotId, game.getBackpack().values());
    }

    /**
     * Builds the slot widget for one item cost through ItemSlots, with count and name shown.
     */
    private Stack buildCostStack(CosmeticLoader.CosmeticRegistry.Pricing.ItemStack cost) {
        UpgradeProto.Attributes attributes = UpgradeProto.Attributes.newBuilder()
                .setRarity(cost.getItemId()).setLevel(cost.getItemCount()).build();

        SlotOptions options = new SlotOptions().setShowCount(true).setShowName(true);
        return ItemSlots.createSlot(attributes, game, profile, assets, screen, options);
    }

    private Stack buildPreview(CosmeticLoader.CosmeticRegistry addon, OutfitRenderer renderer) {
        // The preview draws the addon's own outfit in a standing pose, turned to the current
        // facing.
        AppearanceProto.Outfit outfit = OutfitBuilder.buildOutfitById(addon.getId());

        StanceSprites.Stance stance = StanceSprites.Stance.STANDING;
        return renderer.createStackFacing(outfit, facing, stance);
    }

    // Directions are numbered from 1; step through them with wrap-around both ways
    private void rotateFacing(int direction) {
        int count = Directions.COUNT;
        // Adding count before the modulo keeps the operand non-negative when stepping -1 from the
        // first direction. With a count of 8, number 1 stepped by -1 gives (0 - 1 + 8) % 8 + 1 =
        // 8, and number 8 stepped by +1 gives (7 + 1 + 8) % 8 + 1 = 1.
        facing = ParameterProto.CompassMessage.Direction.forNumber((facing.getNumber() - 1 + direction + count) % count + 1);
        // Only the detail preview is redrawn; the list icons keep the facing they were built with
        // until the next reloadAddons.
        refreshDetails();
    }

    private boolean isAvailable(CosmeticLoader.CosmeticRegistry addon) {
        ActionProto.ActionBuilder addons = game.getPreviewItem().getDefinition().getAddonShop();
        // An NPC definition with an empty addon id list offers every addon; otherwise only the
        // listed ids are available.
        return addons.getAddonIdCount() == 0 || addons.getAddonIdList().contains(addon.getId());
    }

    private void openShop() {
        if (shopDialog == null) {
            shopDialog = new ClothingShopPanel(game, context, assets, profile, screen, manager);
        }

        manager.push(shopDialog);
    }

    private void reloadAddons() {
        // addonEntries is replaced first so the parallel arrays below follow its order;
        // refreshDetails has to run after this because the selected index then refers to the new
        // entries.
        addonEntries = loadAddons();

        Array<String> names = new Array<String>();
        Array<WidgetGroup> icons = new Array<WidgetGroup>();
        Array<Color> colors = new Array<Color>();

        boolean shadows = profile.isCreatureShadowsEnabled();
        // One renderer at default scale is shared by all list icons, while the detail preview uses
        // its own renderer at scale 2.
        OutfitRenderer renderer = new OutfitRenderer(screen, shadows);
        for (CosmeticLoader.CosmeticRegistry addon : addonEntries) {
            String name = profile.getLanguage().translate(addon.getName());
            names.add(name);

            WidgetGroup icon = buildPreview(addon, renderer);
            icons.add(icon);

            Color color = colorFor(addon);
            colors.add(color);
        }

        // All three arrays have the same length and the same order as addonEntries.
        addonList.setItems(names);
        addonList.setIcons(icons);
        addonList.setColors(colors);
    }

    /**
     * Rebuilds the items cell with one cost slot per item requirement; when the addon has none, a
     * small "-" label with a preferred height of 34 keeps the row from collapsing.
     */
    private void fillCostItems(CosmeticLoader.CosmeticRegistry addon) {
        itemsTable.clearChildren();

        for (CosmeticLoader.CosmeticRegistry.Pricing.ItemStack cost : addon.getShopCost().getItemList()) {
            itemsTable.add(buildCostStack(cost));
        }

        if (itemsTable.getChildren().isEmpty()) {
            Label label = new Label("-", assets.getSkin(), "small");
            itemsTable.add(label).prefHeight(34);
        }
    }

    /**
     * Resets every detail widget to its empty state and disables buying; refreshDetails calls it
     * when the list has no selection.
     */
    private void clearDetails() {
        previewTable.clearChildren();
        layerValue.setText("-");
        stateToggle.setBooleanValue(false);
        vocationValue.setText("-");
        coinsValue.setText("-");
        goldValue.setText("-");
        itemsTable.clearChildren();
        buyButton.setDisabled(true);
    }

    private void refreshDetails() {
        // Cleared up front so a stale preview never stays beside new detail values.
        previewTable.clearChildren();

        int index = addonList.getSelectedIndex();
        // An index of -1 means no selection, so every detail is reset instead of indexing
        // addonEntries.
        if (index == -1) {
            clearDetails();
            return;
        }

        CosmeticLoader.CosmeticRegistry addon = addonEntries.get(index);

        boolean shadows = profile.isCreatureShadowsEnabled();
        OutfitRenderer renderer = new OutfitRenderer(screen, 2f, shadows);
        previewTable.add(buildPreview(addon, renderer));

        EnumTranslations enumTranslations = new EnumTranslations(assets);

        // Only the first vocation is shown, and an addon with no vocations shows "-".
        String vocation = addon.getVocationCount() == 0 ? "-" : enumTranslations.resolveEnumKey(addon.getVocation(0));

        layerValue.setText(enumTranslations.resolveEnumKey(addon.getLayer()));
        stateToggle.setBooleanValue(addon.getPremiumOnly());
        vocationValue.setText(vocation);
        fillCostItems(addon);

        int coins = addon.getShopCost().getCoinsCost();
        String coinsText = Formatter.formatNumber(coins).toString();

        long gold = addon.getShopCost().getGoldCost();
        String goldText = Formatter.formatNumber(gold).toString();

        goldValue.setText(goldText);
        coinsValue.setText(coinsText);
        // The buy button is re-evaluated on every pass, so it follows changes in gold, coins or
        // backpack whenever refresh reaches this method.
        buyButton.setDisabled(!canBuy(addon));
    }

    @Override
    Actor buildContent() {
        LocalizedText lt = new LocalizedText(assets, "ClothingNpc");
        Skin skin = assets.getSkin();

        // Widgets
        previewTable = new Table();

        IconButton leftButton = new IconButton(assets, "left");
        leftButton.setName("leftDirectionButton");

        IconButton rightButton = new IconButton(assets, "right");
        rightButton.setName("rightDirectionButton");

        addonList = new IconList<String>(skin);
        addonList.setName("addonList");

        layerValue = new Label("-", skin, "small");
        layerValue.setName("layerLabel");

        stateToggle = new PremiumKeyValueRow(assets);

        vocationValue = new Label("-", skin, "small");
        vocationValue.setName("vocationLabel");

        Image goldIcon = new Image(skin.getRegion("icon_gold"));
        Image coinsIcon = new Image(skin.getRegion("icon_kakele_coins"));

        coinsValue = new Label("-", skin, "small");
        coinsValue.setName("shopCoinsLabel");

        goldValue = new Label("-", skin, "small");
        goldValue.setName("goldLabel");

        itemsTable = new Table();
        itemsTable.setName("itemsTable");

        ListScrollPane scrollPane = new ListScrollPane(addonList, skin, "semiTransparent");

        buyButton = ButtonFactory.createBigButton(lt.get("buy"), skin);
        buyButton.setName("buyButton");
        buyButton.setDisabled(true);

        Actor shopButton = ButtonFactory.createBigSecondaryButton(lt.get("shop"), skin);
        shopButton.setName("shopButton");

        // Layout
        Table leftColumn = new Table();
        leftColumn.add(scrollPane).prefWidth(302).prefHeight(220).growY().row();
        leftColumn.add(shopButton).padTop(4);

        Table directionTable = new Table();
        // The preview cell spans both columns at a fixed size of 64, above the left and right
        // arrow buttons.
        directionTable.add(previewTable).colspan(2).size(64).row();
        directionTable.add(leftButton).padTop(4).padRight(2).right();
        directionTable.add(rightButton).left().padTop(4).padLeft(2).row();

        Table detailsTable = new Table();
        detailsTable.add(directionTable).colspan(2).row();
        detailsTable.add(new Label(lt.get("layer"), skin, "small")).left();
        detailsTable.add(layerValue).expandX().right().row();
        detailsTable.add(stateToggle.getKeyLabel()).left();
        detailsTable.add(stateToggle.getValueLabel()).expandX().right().row();
        detailsTable.add(new Label(lt.get("vocation"), skin, "small")).left();
        detailsTable.add(vocationValue).expandX().right().row();
        detailsTable.add(goldIcon).left().minWidth(goldIcon.getWidth());
        detailsTable.add(goldValue).expandX().right().row();
        detailsTable.add(coinsIcon).left().minWidth(coinsIcon.getWidth());
        detailsTable.add(coinsValue).expandX().right().row();
        detailsTable.add(new Label(lt.get("items"), skin, "small")).left();
        detailsTable.add(itemsTable).expandX().right().row();
        detailsTable.add(buyButton).colspan(2).padTop(4).row();

        Table layout = new Table();
        layout.add(leftColumn).growY().padRight(4);
        layout.add(detailsTable);

        // Listeners
        leftButton.addListener(new ActionClickListener() {
            public void onClick() {
                rotateFacing(-1);
            }
        });
        rightButton.addListener(new ActionClickListener() {
            public void onClick() {
                rotateFacing(1);
            }
        });
        // Any change of selection redraws the detail panel.
        addonList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                refreshDetails();
            }
        });
        buyButton.addListener(new ActionClickListener() {
            public void onClick() {
                buyAddon();
            }
        });
        shopButton.addListener(new ActionClickListener() {
            public void onClick() {
                openShop();
            }
        });
        return layout;
    }

    @Override
    void refresh() {
        if (shopDialog != null) {
            shopDialog.handleBack();
        }

        if (!unlockRequirement.refreshAny()) {
            return;
        }

        reloadAddons();
        refreshDetails();
    }

    @Override
    protected String getMusicName() {
        return "clothing_shop";
    }

    @Override
    protected String getTitle() {
        return new LocalizedText(assets, "ClothingNpc").get("title");
    }
}
