/*
 * Lists mounts that can be bought with shop coins, sorted by discounted price. It shows the
 * selected mount with its price, sale badge and premium requirement, and sends an appearance
 * request to buy it after confirmation. loadMounts fills the mounts array and refreshList fills
 * mountList from it in the same order, so a list index picks the same entry in mounts. The two
 * must therefore be rebuilt together. Selection changes drive updateDetails, and onBackPressed
 * rebuilds the list and details only when a watched property reports a change. A recorded pending
 * fast pass refuses further purchase requests while it stays set.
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

import app.assets.Assets;
import app.effects.ChatMessage;
import app.hud.CharacterStackBuilder;
import app.hud.GestureHints;
import app.hud.SaleTagHelper;
import app.game.ui.PremiumKeyValueRow;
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

import database2.AppearanceProto;
import database2.GameProto;
import database2.RequestProto;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.ItemCounter;
import game.Formatter;
import game.LocalizedText;
import game.PercentCalc;
import game.UserSettings;

import java.util.Comparator;

import app.proto4.MountRegistry;
import app.proto4.MountRegistry.CosmeticDef;

import ui.details.DetailsListeners;
import ui.details.MountDetails;

/** Dialogo para la compra de una montura.
 */
public class MountShopWindow extends TemplateDialog {
    /** Tabla principal para mostrar la montura. */
    private Table itemContainer;
    /** Lista de mounturas disponibles. */
    private IconList<String> mountList;
    /** Mounturas visibles ordenadas por precio. */
    private Array<CosmeticDef> mounts;
    /** Etiqueta con el precio de la montura. */
    private Label priceLabel;
    /** Contenedor para la venta. */
    private Table saleTable;
    /** Fila que indica si la montura tiene requisitos del jugador. */
    private PremiumKeyValueRow priceSection;
    /** Boton de compra, para deshabilitarlo cuando
     * no se cumplen los requisitos o faltan monedas. */
    private SoundTextButton buyButton;
    /** Observadores. */
    private final WatcherList watchers;
    /** Dialogo para confirmar la compra. */
    private AnimatedDialog confirmDialog;

    public MountShopWindow(GameSession session, DeadlineChannel deadline,
            Assets assets, UserSettings profile,
            AppContext app, DialogManager dialogs) {
        super(session, deadline, assets, profile, app, dialogs);
        // Watches shop coins, mount count, player outfit and sales, so onBackPressed can tell
        // whether the list and details need rebuilding.
        watchers = new WatcherList(session,
                WatcherList.WatchedProperty.SHOP_COINS,
                WatcherList.WatchedProperty.MOUNT_COUNT,
                WatcherList.WatchedProperty.PLAYER_OUTFIT,
                WatcherList.WatchedProperty.SALES);
    }

    /** Manda la solicitud de compra de la montura. */
    private void purchaseMount(CosmeticDef item) {
        // A non-null pending fast pass means an earlier appearance request is still recorded, so
        // this purchase is refused with an error message.
        if (game.getPendingFastPass() != null) {
            LocalizedText text = new LocalizedText(assets,
                    "Status");
            game.showMessage(new ChatMessage(text.get("notPossible"),
                    ChatMessage.MessageLevel.ERROR));
        } else {
            // The request carries the discounted price from getMountPrice alongside the mount id.
            RequestProto.Appearance appearance = RequestProto.Appearance.newBuilder()
                    .setMountId(item.getId())
                    .setExtraValue(getMountPrice(item))
                    .build();
            // Stored before sending, so a repeated confirmation that arrives before any reply is
            // refused by the check above.
            game.setPendingFastPass(appearance);
            context.send(GameProto.Request.newBuilder().setClientRequest(
                    RequestProto.ClientRequest.newBuilder().setAppearance(appearance)).build());
        }
    }

    private void confirmPurchase() {
        LocalizedText text = new LocalizedText(assets, "MountShop");
        // The mount is captured when the confirmation opens, so the purchase targets it even if
        // the selection changes before the player confirms. This step reads the selected index
        // directly; only updateDetails enables the buy button, and only when a mount is selected.
        CosmeticDef item = mounts.get(mountList
                .getSelectedIndex());
        confirmDialog = ConfirmDialogs.replaceConfirmText(confirmDialog,
                stage, assets, text.get("confirm"),
                () -> doPurchase(item));
    }

    private boolean canAffordMount(CosmeticDef mount) {
        // Compares the timeline end time with the discounted price. Premium-only mounts must also
        // pass the player's hasWeapon check, while other mounts need only the price condition.
        return game.getTimeline().getEndTime() >= getMountPrice(mount)
                && (!mount.getPremiumOnly() || game.getPlayer().hasWeapon());
    }

    private int compareMounts(CosmeticDef a, CosmeticDef b) {
        // Orders by discounted price and falls back to id, so mounts with equal prices still get a
        // repeatable order.
        int priceComparison = Long.compare(
                getMountPrice(a), getMountPrice(b));
        if (priceComparison != 0) {
            return priceComparison;
        }
        return Integer.compare(a.getId(), b.getId());
    }

    private Array<CosmeticDef> loadMounts() {
        Array<CosmeticDef> result = new Array<>();
        for (MountRegistry.CosmeticDef mount : screen.getSettings().getMounts().getAll()) {
            // Keeps only mounts whose shop cost is non-zero and whose id is not among the owned
            // mount ids. A mount owned by the next refreshList therefore drops out of the list.
            if (mount.getShopFastpassCoinsCost() != 0 && !game.getOwnedMountIds().contains(mount.getId())) {
                result.add(mount);
            }
        }
        result.sort((Comparator<MountRegistry.CosmeticDef>)
                (a, b) -> compareMounts(a, b));
        return result;
    }

    private WidgetGroup createMountWidget(
            CosmeticDef mount,
            CharacterStackBuilder builder) {
        AppearanceProto.Outfit outfit = game.getPlayer()
                .getPortrait();
        Stack mountStack = builder.buildStack(mount, outfit);
        Stack wrapper = new Stack(mountStack);
        // A positive snapshot count for this mount id adds an animated sale icon on top of the
        // mount.
        if (game.getShopState().getSnapshot().countByState(mount.getId()) > 0) {
            Skin skin = assets.getSkin();
            wrapper.add(new AnimatedImage(skin.getRegions("icon_sale")));
        }
        return wrapper;
    }

    private CosmeticDef getSelectedMount() {
        int index = mountList.getSelectedIndex();
        // -1 means nothing is selected; MountDetails receives null in that case through its
        // supplier.
        if (index == -1) {
            return null;
        }
        return mounts.get(index);
    }

    private int getMountPrice(CosmeticDef mount) {
        int price = mount.getShopFastpassCoinsCost();
        ItemCounter counter = game.getShopState().getSnapshot();
        // Passes the base cost and this mount's snapshot count to reduceByPercent. updateDetails
        // repeats the same pair, so the sort order, the displayed price and the price in the
        // request all come from the same figures.
        int amount = counter.countByState(mount.getId());
        return PercentCalc.reduceByPercent(price, amount);
    }

    private void doPurchase(MountRegistry.CosmeticDef item) {
        purchaseMount(item);
    }

    private void refreshList() {
        mounts = loadMounts();
        Array<String> actorNames = new Array<>();
        Array<WidgetGroup> widgets = new Array<>();
        // The list icons use a 408/768 scale, about 0.53, which is smaller than the 2.0 scale of
        // the detail preview.
        boolean small = profile.isCorrectMissingPixels();
        CharacterStackBuilder builder =
                new CharacterStackBuilder(screen, 408f / 768f, small);
        // Names and icons are added in one pass over mounts, keeping both lists aligned with the
        // mounts array by index.
        for (CosmeticDef mount : mounts) {
            actorNames.add(profile.getLanguage().translate(mount.getName()));
            widgets.add(createMountWidget(mount, builder));
        }
        mountList.setItems(actorNames);
        mountList.setIcons(widgets);
    }

    private void clearDetails() {
        // Resets every detail widget to its empty state and disables buying; this runs when no
        // mount is selected.
        priceLabel.setText("-");
        saleTable.clearChildren();
        priceSection.setBooleanValue(false);
        buyButton.setDisabled(true);
    }

    private void updateDetails() {
        // The preview is cleared before the selection check, so no stale mount stays visible once
        // the selection is lost.
        itemContainer.clearChildren();
        int index = mountList.getSelectedIndex();
        if (index == -1) {
            clearDetails();
            return;
        }
        CosmeticDef mount = mounts.get(index);
        AppearanceProto.Outfit outfit = game.getPlayer()
                .getPortrait();
        boolean small = profile.isCorrectMissingPixels();
        CharacterStackBuilder builder = new CharacterStackBuilder(screen, 2.0f, small);
        Stack mountStack = builder.buildStack(mount, outfit);
        itemContainer.add(mountStack);
        int basePrice = mount.getShopFastpassCoinsCost();
        ItemCounter counter = game.getShopState().getSnapshot();
        int amount = counter.countByState(mount.getId());
        int finalPrice = PercentCalc.reduceByPercent(basePrice, amount);
        priceLabel.setText(Formatter.formatNumber(finalPrice));
        // The sale badge receives the undiscounted price, the snapshot count and its hours, and
        // fills saleTable with them.
        SaleTagHelper.showSaleBadge(basePrice, amount, counter.getHours(),
                assets, saleTable);
        priceSection.setBooleanValue(mount.getPremiumOnly());
        boolean afford = canAffordMount(mount);
        // Re-evaluated on each selection change and after each watched refresh, so the button
        // follows the current coins and premium state.
        buyButton.setDisabled(!afford);
    }

    @Override
    protected String getMusicName() {
        return "mount";
    }

    @Override
    protected void onOpened() {
        // Shows the hold hint on the list once the dialog has opened.
        GestureHints.showHoldHint(mountList, assets, profile);
    }

    @Override
    protected void onHiding() {
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    @Override
    protected void onBackPressed() {
        // If no watched property changed, the current list and selection are kept and nothing is
        // rebuilt.
        if (!watchers.refreshAny()) {
            return;
        }
        refreshList();
        updateDetails();
    }

    @Override
    protected Actor createContent() {
        LocalizedText text = new LocalizedText(assets, "MountShop");
        Skin skin = assets.getSkin();
        itemContainer = new Table();
        mountList = new IconList<>(skin);
        mountList.setName("mountList");
        Image coinsIcon = new Image(skin.getRegion("icon_kakele_coins"));
        priceLabel = new Label("-", skin, "small");
        priceLabel.setName("shopCoinsLabel");
        saleTable = new Table();
        saleTable.setName("saleCoinsTable");
        Actor priceActor = SaleTagHelper.combineLabelAndTable(priceLabel, saleTable);
        priceSection = new PremiumKeyValueRow(assets);
        ListScrollPane scrollPane = new ListScrollPane(mountList, skin, "semiTransparent");
        buyButton = ButtonFactory.createShortButton(text.get("buy"), skin);
        buyButton.setName("buyButton");
        // Starts disabled, because no mount is selected until the list reports a change.
        buyButton.setDisabled(true);
        Label hintText = new Label(text.get("npcHint"), skin, "small");
        Table leftColumn = new Table();
        // The list spans two columns and grows vertically, with the preview and buy controls in a
        // separate column beside it.
        leftColumn.add(scrollPane).prefWidth(302).prefHeight(250)
                .colspan(2).growY().row();
        Table priceRow = new Table();
        priceRow.add(coinsIcon).left().minWidth(coinsIcon.getWidth());
        priceRow.add(priceActor).expandX().right().row();
        Table infoRow = new Table();
        infoRow.add(priceSection.getKeyLabel()).left();
        infoRow.add(priceSection.getValueLabel()).expandX().right()
                .row();
        Table root = new Table();
        root.add(itemContainer).size(128).row();
        root.add(priceRow).growX().row();
        root.add(infoRow).growX().row();
        root.add(buyButton).padTop(4).row();
        root.add(HintLabels.buildHintRow(skin, hintText, 149f));
        Table dialogLayout = new Table();
        dialogLayout.add(leftColumn).padRight(4).growY();
        dialogLayout.add(root);
        // Given a supplier, so the details read the selection at tap time rather than when the
        // dialog is built.
        MountDetails details = new MountDetails(assets, profile,
                () -> getSelectedMount());
        mountList.addListener(DetailsListeners.createTapListener(details));
        // Each selection change refreshes the preview, price, badge, premium row and button state.
        mountList.addListener(new ChangeListener() {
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
        return dialogLayout;
    }

    @Override
    protected String getTitle() {
        return new LocalizedText(assets, "MountShop").get("title");
    }

    @Override
    public Image createTitleImage() {
        Skin skin = assets.getSkin();
        return new Image(skin.getRegion("icon_mount_shop"));
    }
}
