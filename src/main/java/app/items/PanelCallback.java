/*
 * Receives the resets and stack changes that an InventoryPanel forwards instead of handling
 * itself.
 */
package app.items;

public interface PanelCallback {
    void onReset();

    void onChange(ItemSlotActor itemActorA, ItemSlotActor itemActorB, UpgradablePanel panel);
}
