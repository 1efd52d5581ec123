/*
 * Shows the contents of one house vault beside the player's backpack and sends list, move, combine
 * and split requests for it to the server. On opening, createVault asks for the vault contents
 * unless a request is already pending on the game's Job, and createContent shows a wait label
 * meanwhile. Each run of onBackPressed while this dialog is topmost builds the two panels once no
 * request is pending, then refreshes both from game state, updating button states and re-linking
 * the panels when either changed. Every change goes through submitTransaction, which sends the
 * request and records it on the Job, and the pending request blocks further operations.
 */
package app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragScrollListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

import app.assets.Assets;
import app.assets.AssetRepository;
import data.ItemData;
import app.game.ui.AbstractItemOperations;
import app.game.ui.SortButtons;
import app.hud.ItemStats;
import app.items.InventoryPanel;
import app.items.InventoryPanels;
import app.hud.PanelOptions;
import app.items.ItemSlotActor;
import app.items.PanelCallback;
import app.items.PanelListener;
import app.items.UpdateChecker;
import app.items.UpgradablePanel;
import app.network.DeadlineChannel;
import app.state.Job;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ListScrollPane;
import app.ui.SoundTextButton;

import database2.GameProto;
import database2.HouseProtos;
import database2.StorageProto;
import database2.UpgradeProto;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.ContainerType;
import game.LocalizedText;
import game.UserSettings;

/**
 * Extends TemplateDialog and relies on its game, screen, assets, context, manager and stage
 * members.
 */
public class HouseVaultScreen extends TemplateDialog {

    /**
     * Null until buildUi runs; onBackPressed reads null as "panels not built yet".
     */
    private UpgradablePanel vaultItemPanel;
    private UpgradablePanel backpackItemPanel;
    private AbstractItemOperations transactions;
    private SoundTextButton withdrawButton;
    private SoundTextButton depositButton;
    /**
     * Built once here and reused on every refresh to compare the panels with the game's current
     * containers.
     */
    private final UpdateChecker panelSync;

    HouseVaultScreen(GameSession screen, DeadlineChannel channel, Assets assets, UserSettings settings, AppContext context, DialogManager manager) {
        super(screen, channel, assets, settings, context, manager);
        panelSync = new UpdateChecker(assets, context, screen, settings);
    }

    @Override
    protected void onOpening() {
        // With a request already pending, no list request is sent; onBackPressed still builds the
        // panels once that request clears.
        if (game.getJob().getPending() != null) {
            return;
        }
        createVault();
    }

    @Override
    protected Actor createContent() {
        // Placeholder only; buildUi clears the window's content table and replaces this label.
        LocalizedText text = new LocalizedText(assets, "HouseVault");
        Skin skin = assets.getSkin();
        Table contentTable = new Table();
        contentTable.add(new Label(text.get("pleaseWait"), skin, "small"));
        return contentTable;
    }

    private void resizeLayout() {
        AnimatedDialog window = getWindow();
        // Caps the height at 720 and keeps 20 units below the stage height: a stage 600 high gives
        // 580, a stage 900 high gives 720.
        window.setHeight(Math.min(stage.getHeight() - 20, 720));
        window.invalidateHierarchy();
        window.centerAndRaise();
    }

    @Override
    protected void onBackPressed() {
        // no vault known for this player: nothing to show
        if (getVaultId() == -1) {
            // getVaultId returns -1 when the cursor location maps to no vault, so the dialog
            // closes itself.
            manager.close(this);
            return;
        }
        // Skips all refreshing while another dialog sits above this one.
        if (manager.getCurrent() != this) {
            return;
        }
        Job job = game.getJob();
        // the panels are built once the vault contents have arrived
        if (vaultItemPanel == null && job.getPending() == null) {
            // Runs only once, because vaultItemPanel is non-null afterwards.
            buildUi();
        }
        if (vaultItemPanel == null) {
            return;
        }
        // The vault panel is fed from the Job's nodes with a fresh empty IntMap as its image
        // source, and the backpack from the game's backpack with its own images. The returned
        // flags decide what is redone below.
        boolean vaultUpdated = panelSync.refresh(job.getNodes(), vaultItemPanel, IntMap::new, false);
        boolean backpackUpdated = panelSync.refresh(game.getBackpack(), backpackItemPanel, panelSync::getBackpackImages, false);
        if (vaultUpdated) {
            // Withdraw stays enabled only while a vault slot is selected.
            withdrawButton.setDisabled(vaultItemPanel.getSelectedSlot() == null);
        }
        if (backpackUpdated) {
            depositButton.setDisabled(backpackItemPanel.getSelectedSlot() == null);
        }
        if (vaultUpdated || backpackUpdated) {
            // Re-links both panels in both directions after either one changed.
            linkPanels();
        }
    }

    @Override
    protected String getMusicName() {
        return "bank_shop";
    }

    private void buildUi() {
        // The vault's slot count comes from ItemStats for the vault id; the grid uses 10 columns.
        int vaultValue = ItemStats.getItemValue(getVaultId(), game, screen);
        PanelOptions vaultOptions = new PanelOptions().setSlotCount(vaultValue).setColumns(10).setSortable(true);
        AssetRepository repository = screen.getData().getThirteenth();
        ItemData itemData = screen.getSettings().getItems();
        vaultItemPanel = new UpgradablePanel(vaultOptions, repository, itemData, assets, createVaultListener());
        vaultItemPanel.setName("vaultItemPanel");
        PanelOptions backpackOptions = new PanelOptions().setSortable(true);
        InventoryPanel backpackInventory = InventoryPanels.createPanel(game, context, screen, assets, createPanelListener(), backpackOptions);
        // The backpack panel is the InventoryPanel's current view, so the callback from
        // createPanelListener applies to it.
        backpackItemPanel = backpackInventory.getCurrentView();
        backpackItemPanel.setName("backpackItemPanel");
        LocalizedText text = new LocalizedText(assets, "HouseVault");
        Skin skin = assets.getSkin();
        withdrawButton = ButtonFactory.createShortButton(text.get("withdraw"), skin);
        withdrawButton.setName("withdrawButton");
        // Both buttons start disabled until a slot is selected in their panel.
        withdrawButton.setDisabled(true);
        depositButton = ButtonFactory.createShortButton(text.get("depositItem"), skin);
        depositButton.setName("depositItemButton");
        depositButton.setDisabled(true);
        ListScrollPane vaultScroll = new ListScrollPane(vaultItemPanel, skin);
        // Flick scrolling is turned off and DragScrollListener handles drag scrolling instead.
        vaultScroll.setFlickScroll(false);
        vaultScroll.addListener(new DragScrollListener(vaultScroll));
        // The vault's sort request carries the HOUSE_VAULT type and passes the vault id through
        // setCount.
        Actor vaultSortButton = SortButtons.createSortButton(StorageProto.SortContainerRequest.newBuilder().setType(StorageProto.SortContainerRequest.ContainerType.HOUSE_VAULT).setCount(getVaultId()), assets, game, context);
        ListScrollPane backpackScroll = InventoryPanels.createFlickScroll(backpackInventory, skin);
        Actor backpackSortButton = SortButtons.createDefaultSortButton(StorageProto.SortContainerRequest.ContainerType.BACKPACK, assets, game, context);
        Table buttonsTable = new Table();
        buttonsTable.add(withdrawButton);
        buttonsTable.add(depositButton).expandX().right();
        Table vaultContainer = new Table();
        vaultContainer.add(new Label(text.get("vault"), skin, "small")).left().expandX().bottom();
        vaultContainer.add(vaultSortButton).row();
        vaultContainer.add(vaultScroll).prefHeight(310).colspan(2).growY().row();
        Table backpackContainer = new Table();
        backpackContainer.add(new Label(text.get("backpack"), skin, "small")).left().expandX().bottom();
        backpackContainer.add(backpackSortButton).row();
        backpackContainer.add(backpackScroll).prefHeight(310).colspan(2).growY().row();
        // Removes the wait label before adding the two containers and the button row.
        Table windowTable = getWindow().getContentTableAndRepack();
        windowTable.clearChildren();
        windowTable.add(vaultContainer).padRight(4).growY();
        windowTable.add(backpackContainer).growY().row();
        windowTable.add(buttonsTable).colspan(2).padTop(4).expandX().fillX();
        // isBlocked is true while any Job request is pending. submitTransaction ignores a null
        // request.
        transactions = new AbstractItemOperations(assets, game, screen) {
            @Override
            protected boolean isBlocked() {
                return game.getJob().getPending() != null;
            }
        };
        withdrawButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // Moves every selected vault item into the backpack in one request.
                UpgradeProto.ActionRequest request = transactions.moveMany(toItems(vaultItemPanel.getSelectedSlots()), ContainerType.BACKPACK);
                submitTransaction(request, ContainerType.BACKPACK);
            }
        });
        depositButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // Moves every selected backpack item into the vault in one request.
                UpgradeProto.ActionRequest request = transactions.moveMany(toItems(backpackItemPanel.getSelectedSlots()), ContainerType.HOUSE_VAULT);
                submitTransaction(request, ContainerType.HOUSE_VAULT);
            }
        });
        // Resizing is posted to run later, after the new content has been added to the window.
        Gdx.app.postRunnable(this::resizeLayout);
    }

    private void linkPanels() {
        vaultItemPanel.link(backpackItemPanel);
        backpackItemPanel.link(vaultItemPanel);
    }

    /**
     * Keeps the order of the selected slots in the returned list.
     */
    private Array<UpgradeProto.Attributes> toItems(Array<ItemSlotActor> slots) {
        Array<UpgradeProto.Attributes> items = new Array<>();
        for (ItemSlotActor slot : slots) {
            items.add(slot.getItem());
        }
        return items;
    }

    private PanelCallback createPanelListener() {
        return new PanelCallback() {
            @Override
            public void onReset() {
                depositButton.setDisabled(backpackItemPanel.getSelectedSlot() == null);
            }

            @Override
            public void onChange(ItemSlotActor source, ItemSlotActor destination, UpgradablePanel sourcePanel) {
                // Acts only on items dragged from the vault onto a backpack slot. The HOUSE_VAULT
                // type makes submitTransaction send fromBackpack as false. Drops from any other
                // panel are ignored here.
                if (sourcePanel == vaultItemPanel) {
                    ContainerType targetType = ContainerType.HOUSE_VAULT;
                    UpgradeProto.ActionRequest request = transactions.moveSingle(source.getItem(), destination.getItem(), destination.getIndex(), targetType);
                    submitTransaction(request, targetType);
                }
            }
        };
    }

    private PanelListener createVaultListener() {
        return new PanelListener() {
            @Override
            public void onReset() {
                withdrawButton.setDisabled(vaultItemPanel.getSelectedSlot() == null);
            }

            @Override
            public void onChange(ItemSlotActor source, ItemSlotActor destination, UpgradablePanel sourcePanel) {
                UpgradeProto.Attributes sourceItem = source.getItem();
                UpgradeProto.Attributes destItem = destination.getItem();
                // A drop inside the vault combines stacks, while a drop from the backpack moves
                // one item with fromBackpack set.
                if (sourcePanel == vaultItemPanel) {
                    ContainerType targetType = ContainerType.HOUSE_VAULT;
                    UpgradeProto.ActionRequest request = transactions.combineStacks(sourceItem, destItem, destination.getIndex(), targetType);
                    submitTransaction(request, targetType);
                } else if (sourcePanel == backpackItemPanel) {
                    ContainerType targetType = ContainerType.BACKPACK;
                    UpgradeProto.ActionRequest request = transactions.moveSingle(sourceItem, destItem, destination.getIndex(), targetType);
                    submitTransaction(request, targetType);
                }
            }

            @Override
            public void onSwap(ItemSlotActor slot) {
                // Splits the stack in the given vault slot.
                ContainerType targetType = ContainerType.HOUSE_VAULT;
                UpgradeProto.ActionRequest request = transactions.splitStack(slot.getItem(), targetType);
                submitTransaction(request, targetType);
            }
        };
    }

    // -1 when the player has no vault at this place
    private int getVaultId() {
        // Falls back to -1 when no vault stands at the cursor location.
        return screen.getSettings().getWorlds().getLocations(game.getIndex()).get(game.getCursorLocation(), -1);
    }

    private void createVault() {
        // Asks for the vault's contents by wrapping a default ListRequest with the vault id. The
        // request is recorded on the Job before sending, so onBackPressed waits for the reply
        // before building the panels.
        HouseProtos.VaultRequest vaultRequest = HouseProtos.VaultRequest.newBuilder().setVaultId(getVaultId()).setAction(UpgradeProto.ActionRequest.newBuilder().setListRequest(UpgradeProto.ActionRequest.ListRequest.getDefaultInstance())).build();
        game.getJob().submit(vaultRequest);
        context.send(GameProto.Request.newBuilder().setHouse(HouseProtos.OrderEnvelope.newBuilder().setVault(vaultRequest)).build());
    }

    private void submitTransaction(UpgradeProto.ActionRequest request, ContainerType type) {
        // A null request leaves nothing sent and nothing recorded on the Job.
        if (request == null) {
            return;
        }
        // fromBackpack is true only for the BACKPACK type.
        HouseProtos.VaultRequest vaultRequest = HouseProtos.VaultRequest.newBuilder().setVaultId(getVaultId()).setTransaction(request).setFromBackpack(type == ContainerType.BACKPACK).build();
        context.send(GameProto.Request.newBuilder().setHouse(HouseProtos.OrderEnvelope.newBuilder().setVault(vaultRequest)).build());
        // Recording the request marks it pending, which blocks further transactions through
        // isBlocked until it clears.
        game.getJob().submit(vaultRequest);
    }

    @Override
    protected String getTitle() {
        LocalizedText text = new LocalizedText(assets, "HouseVault");
        return text.get("title");
    }

    @Override
    public Image createTitleImage() {
        Image image = new Image(assets.getSkin().getRegion("icon_house"));
        return image;
    }
}
