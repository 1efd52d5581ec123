/*
 * A scene2d Container that shows one UpgradablePanel for a single inventory category and turns
 * that panel's slot events into inventory requests. rebuild creates the view from app settings and
 * assets; until it runs, currentView is null and every onChange is forwarded. Combine and split
 * events from the current view go through an AbstractItemOperations instance. When that yields an
 * action, the action is sent over the channel with the same category as source and destination,
 * and the request is stored on the session as pending. Resets and events from any other view go to
 * the PanelCallback.
 */
package app.items;

import app.hud.PanelOptions;

import com.badlogic.gdx.scenes.scene2d.ui.Container;

import app.assets.Assets;
import app.game.ui.AbstractItemOperations;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;

import app.assets.AssetRepository;

import database2.GameProto.Request;
import database2.StorageProto.ActionRequest;
import database2.StorageProto.InventoryContainerRequest;
import database2.UpgradeProto.Inventory.Category;
import database2.UpgradeProto;

import data.ItemData;

public class InventoryPanel extends Container<UpgradablePanel> implements PanelListener {
    private final PanelCallback callback;
    private final GameSession itemSource;
    private final DeadlineChannel resources;
    private final AbstractItemOperations actionsDispatcher;
    private final AppContext gameState;
    private final Assets skinHolder;
    private final PanelLayout settings;
    /**
     * Set only by rebuild. onChange uses it to tell this panel's own events apart from those of
     * other or replaced views.
     */
    private UpgradablePanel currentView;

    protected InventoryPanel(GameSession dataHold,
                             DeadlineChannel session,
                             AppContext gameContext,
                             Assets skinRef,
                             PanelCallback interactCallback,
                             PanelLayout panelSettings) {
        itemSource = dataHold;
        resources = session;
        gameState = gameContext;
        skinHolder = skinRef;
        callback = interactCallback;
        settings = panelSettings;

        actionsDispatcher = new AbstractItemOperations(skinRef, dataHold, gameContext) {
            @Override
            protected boolean isBlocked() {
                // Stack actions are refused while the cursor holds a gathering tile's features.
                return itemSource.getCursor().getFeatures() != null;
            }
        };
    }

    private void sendUpdate(UpgradeProto.ActionRequest modifiedItem) {
        // A null action means there is nothing to send, so neither the channel nor the session's
        // pending state is touched.
        if (modifiedItem == null) {
            return;
        }
        // Source and destination are the same container, because these actions rearrange stacks
        // within the panel's own category.
        Category target = settings.getSlotCategory().toProto();

        InventoryContainerRequest data = InventoryContainerRequest.newBuilder()
                .setAction(modifiedItem)
                .setFromContainer(target)
                .setToContainer(target)
                .build();

        resources.send(Request.newBuilder()
                .setAction(ActionRequest.newBuilder()
                        .setInventoryContainer(data))
                .build());

        // The same container request that was sent is kept on the session as the pending inventory
        // change.
        itemSource.setPendingInventory(data);
    }

    @Override
    public void onReset() {
        callback.onReset();
    }

    @Override
    public void onChange(ItemSlotActor slotA, ItemSlotActor slotB, UpgradablePanel expectedView) {
        // This is a reference comparison. After rebuild replaces currentView, events from the old
        // view are forwarded just like those of any other panel.
        if (expectedView != currentView) {
            callback.onChange(slotA, slotB, expectedView);
            return;
        }

        UpgradeProto.ActionRequest combinedItem =
                actionsDispatcher.combineStacks(slotA.getItem(), slotB.getItem(),
                        slotB.getIndex(), settings.getSlotCategory());

        sendUpdate(combinedItem);
    }

    @Override
    public void onSwap(ItemSlotActor slot) {
        UpgradeProto.ActionRequest splitItem = actionsDispatcher.splitStack(slot.getItem(),
                settings.getSlotCategory());

        sendUpdate(splitItem);
    }

    public void rebuild() {
        AssetRepository repository = gameState.getData().getThirteenth();

        ItemData itemInfo = gameState.getSettings().getItems();

        PanelOptions options = settings.getLayout();

        // Each rebuild creates a fresh view and installs it with setActor, replacing the previous
        // child of this container.
        currentView = new UpgradablePanel(options, repository,
                itemInfo, skinHolder, this);

        setActor(currentView);
    }

    public UpgradablePanel getCurrentView() {
        return currentView;
    }
}
