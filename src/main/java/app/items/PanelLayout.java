/*
 * Holds a panel's slot options and inventory category, both set through chained setters.
 */
package app.items;

import app.hud.PanelOptions;

import database2.UpgradeProto;

import game.ContainerType;

public class PanelLayout {
    private UpgradeProto.Inventory.Category slotType;
    private PanelOptions layout;

    public PanelOptions getLayout() {
        return layout;
    }

    /**
     * The stored category is converted on every call, so the result always reflects the last
     * setSlotType.
     */
    public ContainerType getSlotCategory() {
        return ContainerType.fromCategory(slotType);
    }

    public PanelLayout setLayout(PanelOptions layout) {
        this.layout = layout;
        return this;
    }

    public PanelLayout setSlotType(UpgradeProto.Inventory.Category slotType) {
        this.slotType = slotType;
        return this;
    }
}
