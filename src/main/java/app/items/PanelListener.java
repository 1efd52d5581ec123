package app.items;

/**
 * Listener of an {@link UpgradablePanel}: the selection changed (onReset), a slot was dropped on
 * another (onChange) or a slot was tapped twice (onSwap).
 */
public interface PanelListener extends PanelCallback {
    void onSwap(ItemSlotActor slot);
}
