package app.items;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;

import app.assets.AssetRepository;
import app.assets.Assets;
import app.hud.PanelOptions;
import app.item.ItemProto;

import database2.UpgradeProto.Attributes;

import data.ItemData;

/**
 * Grid of item slots, one per container index. A tap selects a slot (with the selectable option
 * several), a double tap reports onSwap, and a drag dropped on a slot of this panel or of a
 * linked panel reports onChange to this panel's listener.
 */
public class UpgradablePanel extends Table {
    private final PanelOptions options;
    private final AssetRepository repository;
    private final ItemData itemData;
    private final Assets assets;
    private final PanelListener listener;
    private final Array<ItemSlotActor> slots = new Array<>();
    private final Array<ItemSlotActor> selectedSlots = new Array<>();
    private final Array<UpgradablePanel> linkedPanels = new Array<>();

    public UpgradablePanel(PanelOptions options, AssetRepository repository, ItemData itemData, Assets assets,
                           PanelListener listener) {
        this.options = options;
        this.repository = repository;
        this.itemData = itemData;
        this.assets = assets;
        this.listener = listener;
        setItems(new IntMap<>(), new IntSet(), new IntIntMap(), new IntMap<>());
    }

    /**
     * Rebuilds every slot from the items keyed by slot index. Slots that stay filled keep their
     * selection. Items whose id is in unusableIds are marked unusable, highlighted indexes get the
     * highlight frame and empty slots show their empty image.
     */
    public void setItems(IntMap<Attributes> items, IntSet unusableIds, IntIntMap highlights,
                         IntMap<TextureRegion> emptyImages) {
        IntSet selectedIndexes = new IntSet();
        for (ItemSlotActor slot : selectedSlots) {
            selectedIndexes.add(slot.getIndex());
        }
        clearChildren();
        slots.clear();
        selectedSlots.clear();
        float pad = options.isCompact() ? 0 : 1;
        for (int index = 0; index < options.getSlotCount(); index++) {
            Attributes item = items.get(index);
            ItemSlotActor slot = new ItemSlotActor(item, index);
            Actor actor = slot.buildActor(assets, repository, itemData, emptyImages.get(index), true);
            slots.add(slot);
            if (item != null) {
                if (highlights.containsKey(index)) {
                    slot.highlight(Color.WHITE);
                }
                // ItemSlotActor shows its invalid frame when given false.
                slot.setUsable(!unusableIds.contains(item.getLevel()));
                if (!options.isShowLabels()) {
                    ((Group) actor).findActor("countLabel").setVisible(false);
                }
                if (selectedIndexes.contains(index)) {
                    slot.setSelected(true);
                    selectedSlots.add(slot);
                }
                addListeners(slot);
            }
            add(actor).pad(pad);
            if ((index + 1) % options.getColumns() == 0) {
                row();
            }
        }
        refreshItems();
    }

    private void addListeners(ItemSlotActor slot) {
        slot.getActor().addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (getTapCount() == 2) {
                    listener.onSwap(slot);
                } else {
                    toggle(slot);
                }
            }
        });
        slot.getActor().addListener(new DragListener() {
            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                drop(slot, event.getStageX(), event.getStageY());
            }
        });
    }

    private void toggle(ItemSlotActor slot) {
        boolean selected = !slot.isSelected();
        if (selected && !options.isSelectable()) {
            for (ItemSlotActor other : selectedSlots) {
                other.setSelected(false);
            }
            selectedSlots.clear();
        }
        slot.setSelected(selected);
        if (selected) {
            selectedSlots.add(slot);
        } else {
            selectedSlots.removeValue(slot, true);
        }
        listener.onReset();
    }

    private void drop(ItemSlotActor source, float stageX, float stageY) {
        Actor hit = getStage().hit(stageX, stageY, true);
        ItemSlotActor target = findSlot(hit);
        if (target != null) {
            listener.onChange(source, target, this);
            return;
        }
        for (UpgradablePanel panel : linkedPanels) {
            target = panel.findSlot(hit);
            if (target != null) {
                listener.onChange(source, target, panel);
                return;
            }
        }
    }

    private ItemSlotActor findSlot(Actor hit) {
        for (; hit != null; hit = hit.getParent()) {
            for (ItemSlotActor slot : slots) {
                if (slot.getActor() == hit) {
                    return slot;
                }
            }
        }
        return null;
    }

    /**
     * Lets slots of this panel be dropped on the other panel. Linking twice is harmless.
     */
    public void link(UpgradablePanel panel) {
        if (!linkedPanels.contains(panel, true)) {
            linkedPanels.add(panel);
        }
    }

    /**
     * With a {@link LegendaryFilter} turned on, the items that are not legendary are tinted.
     */
    public void refreshItems() {
        if (!(options instanceof LegendaryFilter)) {
            return;
        }
        LegendaryFilter filter = (LegendaryFilter) options;
        for (ItemSlotActor slot : slots) {
            if (slot.getItem() == null) {
                continue;
            }
            boolean legendary = itemData.getItem(slot.getItem().getLevel()).getRarity()
                    == ItemProto.RarityInfo.Rarity.LEGENDARY;
            slot.getActor().setColor(filter.isEnabled() && !legendary ? filter.getColor() : Color.WHITE);
        }
    }

    /**
     * Selects the slot at the index, as a tap would.
     */
    public void select(int index) {
        if (index < slots.size && slots.get(index).getItem() != null && !slots.get(index).isSelected()) {
            toggle(slots.get(index));
        }
    }

    public void clearSelection() {
        for (ItemSlotActor slot : selectedSlots) {
            slot.setSelected(false);
        }
        selectedSlots.clear();
    }

    /**
     * The first selected slot, or null.
     */
    public ItemSlotActor getSelectedSlot() {
        return selectedSlots.isEmpty() ? null : selectedSlots.first();
    }

    public Array<ItemSlotActor> getSelectedSlots() {
        return selectedSlots;
    }

    /**
     * Every slot, filled or empty, in index order; slot i's actor is child i.
     */
    public Array<ItemSlotActor> getItems() {
        return slots;
    }
}
