/*
 * Turns inventory gestures into ActionRequest messages: placing a held item on a slot, placing
 * several items at once, splitting a stack, and combining or swapping two items. Each public
 * method returns null after showing an error chat message when the gesture is refused. Every
 * public method refuses when the subclass's isBlocked returns true. Moves are also checked against
 * the house-vault restriction and the container capacity from StorageCapacities, and ItemRules
 * merges attributes or plans placements using the item settings from the app context. The private
 * build helpers return null without messaging, so combineStacks can try a move, fall back to a
 * swap, and report a single failure.
 */
package app.game.ui;

import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.hud.StorageCapacities;
import app.items.ItemRules;
import app.stage.GameSession;
import app.state2.AppContext;
import data.ItemData;
import database2.UpgradeProto.ActionRequest;
import database2.UpgradeProto.Attributes;
import game.ContainerType;
import game.InventoryOps;
import game.LocalizedText;

/**
 * Abstract base class for item operations that translates user actions
 * (moving, splitting, combining) into ActionRequest proto messages.
 */
public abstract class AbstractItemOperations {
    /**
     * Used only to build the "Status" LocalizedText for chat messages.
     */
    private final Assets context;
    /**
     * Receives the chat messages and supplies the container contents and capacities.
     */
    private final GameSession player;
    /**
     * Source of the item settings passed to every ItemRules call.
     */
    private final AppContext gameState;

    protected AbstractItemOperations(Assets context, GameSession player, AppContext gameState) {
        this.context = context;
        this.player = player;
        this.gameState = gameState;
    }

    /**
     * Whether the item may be placed in the given container; items restricted
     * from the vault cannot be put into the house vault.
     */
    private boolean isAllowedInVault(Attributes itemDetails, ContainerType locationType) {
        // An item is refused only when it carries the restricted flag and the target is
        // HOUSE_VAULT; restricted items may go into any other container.
        if (itemDetails.getAttributes().getRestrictedFromVault() && locationType == ContainerType.HOUSE_VAULT) {
            return false;
        }
        return true;
    }

    /**
     * A move needs three things: the vault rule, ItemRules.canStack for the held and target items,
     * and a slot index strictly below the capacity. With a capacity of 20, index 19 passes and
     * index 20 fails.
     */
    private boolean canMoveItem(Attributes heldItem, Attributes targetSlotItem, int targetSlotIndex, ContainerType locationType) {
        if (!isAllowedInVault(heldItem, locationType)) {
            return false;
        }

        ItemData conf = gameState.getSettings().getItems();
        int capacity = StorageCapacities.getCapacity(player, locationType, gameState);

        return ItemRules.canStack(heldItem, targetSlotItem, conf) && targetSlotIndex < capacity;
    }

    private boolean canSwapItems(Attributes heldItem, Attributes targetSlotItem, ContainerType locationType) {
        int capacity = StorageCapacities.getCapacity(player, locationType, gameState);
        // An empty target slot never swaps. Both items' rarity values must also be below the
        // container capacity.
        return (targetSlotItem != null) && heldItem.getRarity() < capacity && targetSlotItem.getRarity() < capacity;
    }

    /**
     * Runs the same checks as moveSingle but stays silent. The merged item is sent as a Range
     * whose start is the merged attributes and whose length is the slot index.
     */
    private ActionRequest buildMove(Attributes heldItem, Attributes targetSlotItem, int targetSlotIndex, ContainerType locationType) {
        if (!canMoveItem(heldItem, targetSlotItem, targetSlotIndex, locationType)) {
            return null;
        }

        ItemData conf = gameState.getSettings().getItems();
        Attributes mergedItem = ItemRules.mergeAttributes(heldItem, targetSlotItem, conf);
        return ActionRequest.newBuilder().setRange(ActionRequest.Range.newBuilder()
                .setStart(mergedItem).setLength(targetSlotIndex)).build();
    }

    /**
     * The held item goes in the Timing's start and the target item in its end.
     */
    private ActionRequest buildSwap(Attributes heldItem, Attributes targetSlotItem, ContainerType locationType) {
        if (!canSwapItems(heldItem, targetSlotItem, locationType)) {
            return null;
        }

        return ActionRequest.newBuilder().setTiming(ActionRequest.Timing.newBuilder()
                .setStartTime(heldItem).setEndTime(targetSlotItem)).build();
    }

    protected abstract boolean isBlocked();

    /**
     * Build a batch request that places the merged item at the given slot.
     */
    public ActionRequest moveSingle(Attributes heldItem, Attributes targetSlotItem, int targetSlotIndex, ContainerType locationType) {
        // A blocked state and a failed move produce the same "notPossible" error.
        if (isBlocked() || !canMoveItem(heldItem, targetSlotItem, targetSlotIndex, locationType)) {
            LocalizedText statusText = new LocalizedText(context, "Status");
            player.showMessage(new ChatMessage(statusText.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return null;
        }

        ItemData conf = gameState.getSettings().getItems();
        Attributes mergedItem = ItemRules.mergeAttributes(heldItem, targetSlotItem, conf);
        // Sends one batch entry whose count field carries the target slot index.
        return ActionRequest.newBuilder().setBatch(ActionRequest.Batch2.newBuilder()
                .addItems(ActionRequest.Batch2.Item.newBuilder().setAttributes(mergedItem)
                        .setCount(targetSlotIndex))).build();
    }

    /**
     * Build a batch request that places as many of the given items as fit into the container.
     */
    public ActionRequest moveMany(Array<Attributes> items, ContainerType locationType) {
        // The blocked check runs before the vault scan, so a blocked state never reaches the
        // per-item checks.
        if (isBlocked()) {
            LocalizedText statusText = new LocalizedText(context, "Status");
            player.showMessage(new ChatMessage(statusText.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return null;
        }

        // check if any item is restricted from vault
        for (Attributes itemDetails : items) {
            // A single vault-restricted item rejects the whole batch, so nothing is placed.
            if (!isAllowedInVault(itemDetails, locationType)) {
                LocalizedText statusText = new LocalizedText(context, "Status");
                player.showMessage(new ChatMessage(statusText.get("notPossible"), ChatMessage.MessageLevel.ERROR));
                return null;
            }
        }

        ItemData conf = gameState.getSettings().getItems();
        int capacity = StorageCapacities.getCapacity(player, locationType, gameState);
        // Plans placements from the container's current contents and its capacity; the result
        // holds only the entries that fit.
        Array<ActionRequest.Batch2.Item> subtrees = ItemRules.buildPlacements(InventoryOps.containerContents(player, locationType), capacity, items, conf);

        // An empty plan means nothing fits. This message uses the one-argument ChatMessage
        // constructor, not the ERROR level.
        if (subtrees.isEmpty()) {
            LocalizedText statusText = new LocalizedText(context, "Status");
            player.showMessage(new ChatMessage(statusText.get("containerIsFull")));
            return null;
        }

        return ActionRequest.newBuilder().setBatch(ActionRequest.Batch2.newBuilder().addAllItems(subtrees)).build();
    }

    /**
     * Split the stack in half and put the larger half into the first free slot.
     */
    public ActionRequest splitStack(Attributes heldItem, ContainerType locationType) {
        // The stack size is read from the type field.
        int amount = heldItem.getType();
        // Returns -1 when the container has no free slot below its capacity.
        int newIndex = ItemRules.findFreeIndex(InventoryOps.containerContents(player, locationType),
                StorageCapacities.getCapacity(player, locationType, gameState));

        // A stack of one cannot be split. Unlike the other methods, the free slot is computed
        // before the blocked check.
        if (isBlocked() || amount == 1 || newIndex == -1) {
            LocalizedText statusText = new LocalizedText(context, "Status");
            player.showMessage(new ChatMessage(statusText.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return null;
        }

        ItemData conf = gameState.getSettings().getItems();
        // The new slot gets the rounded-up half. Amount 7 gives 7/2 + 7%2 = 3 + 1 = 4; amount 6
        // gives 3. A null target merges the item with nothing.
        Attributes mergedItem = ItemRules.mergeAttributes(heldItem.toBuilder().setType(amount / 2 + amount % 2).build(), null, conf);

        // Uses the same Range shape as buildMove, with the free index as the length.
        return ActionRequest.newBuilder().setRange(ActionRequest.Range.newBuilder()
                .setStart(mergedItem).setLength(newIndex)).build();
    }

    /**
     * Try to move the held item onto the target slot, falling back to swapping both items.
     */
    public ActionRequest combineStacks(Attributes heldItem, Attributes targetSlotItem, int targetSlotIndex, ContainerType locationType) {
        if (isBlocked()) {
            LocalizedText statusText = new LocalizedText(context, "Status");
            player.showMessage(new ChatMessage(statusText.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return null;
        }

        ActionRequest optionB;
        // The move is tried first.
        ActionRequest optionA = buildMove(heldItem, targetSlotItem, targetSlotIndex, locationType);
        // A swap is tried only when the move fails and the slot holds an item. Otherwise the move
        // result, possibly null, is used as it is.
        if (optionA == null && targetSlotItem != null) {
            optionB = buildSwap(heldItem, targetSlotItem, locationType);
        } else {
            optionB = optionA;
        }

        // The error is shown here, and null still falls through to the return.
        if (optionB == null) {
            LocalizedText statusText = new LocalizedText(context, "Status");
            player.showMessage(new ChatMessage(statusText.get("notPossible"), ChatMessage.MessageLevel.ERROR));
        }

        return optionB;
    }
}
