/*
 * Refills an UpgradablePanel only when what it would show has changed. For each panel it keeps a
 * private copy of the items and highlights it last pushed, compares every new request against
 * them, and skips the refill unless one differs or force is set. On a refill it uses ItemRules to
 * work out which item ids the current player's level and kind cannot use. It hands the panel those
 * ids plus the empty-slot pictures from the supplier, which getEquipmentImages or
 * getBackpackImages can provide.
 */
package app.items;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.ObjectMap;

import app.assets.Assets;
import app.item.ItemProto.EquipSlotInfo.EquipSlot;
import app.stage.GameSession;
import app.state2.AppContext;

import database2.UpgradeProto.Attributes;

import game.SlotIndexes;
import game.UserSettings;
import game.ValueSupplier;

import data.ItemData;

/**
 * Refills an {@link UpgradablePanel} from its container when the container changed since the last
 * refill of that panel, or when forced.
 */
public class UpdateChecker {
    private final Assets assets;
    private final AppContext context;
    private final GameSession session;
    private final ObjectMap<UpgradablePanel, IntMap<Attributes>> shownItems = new ObjectMap<>();
    private final ObjectMap<UpgradablePanel, IntIntMap> shownHighlights = new ObjectMap<>();

    public UpdateChecker(Assets assets, AppContext context, GameSession session, UserSettings settings) {
        this.assets = assets;
        this.context = context;
        this.session = session;
    }

    public boolean refresh(IntMap<Attributes> items, UpgradablePanel panel,
                           ValueSupplier<IntMap<TextureRegion>> emptyImages, boolean force) {
        // Each call supplies a fresh empty highlight map, which equals the stored empty one, so
        // only the items decide.
        return refresh(items, panel, IntIntMap::new, emptyImages, force);
    }

    /**
     * Returns whether the panel was refilled.
     */
    public boolean refresh(IntMap<Attributes> items, UpgradablePanel panel, ValueSupplier<IntIntMap> highlights,
                           ValueSupplier<IntMap<TextureRegion>> emptyImages, boolean force) {
        IntIntMap highlighted = highlights.get();
        // A panel not refilled yet has no stored entry, so equals(null) is false and its first
        // call always refills.
        if (!force && items.equals(shownItems.get(panel)) && highlighted.equals(shownHighlights.get(panel))) {
            return false;
        }
        // Copies are stored so that later edits to the caller's maps still count as differences;
        // keeping the same instance would always compare equal.
        IntMap<Attributes> copy = new IntMap<>();
        copy.putAll(items);
        shownItems.put(panel, copy);
        IntIntMap highlightCopy = new IntIntMap();
        highlightCopy.putAll(highlighted);
        shownHighlights.put(panel, highlightCopy);
        panel.setItems(items, createIdSet(items.values()), highlighted, emptyImages.get());
        return true;
    }

    /**
     * The ids of the items the player cannot use.
     */
    protected IntSet createIdSet(Iterable<Attributes> items) {
        ItemData itemData = context.getSettings().getItems();
        IntSet ids = new IntSet();
        for (Attributes item : items) {
            // getLevel() serves as the item id here; duplicate ids collapse in the set.
            if (!ItemRules.canUse(itemData.getItem(item.getLevel()), session.getPlayer().getLevel(),
                    session.getPlayer().getKind())) {
                ids.add(item.getLevel());
            }
        }
        return ids;
    }

    /**
     * The picture of each empty equipment slot: the skin's "equipment" regions, by slot index.
     */
    public IntMap<TextureRegion> getEquipmentImages() {
        // Regions are picked by slot index, so the skin needs more "equipment" regions than the
        // largest index, or get throws.
        Array<TextureRegion> regions = assets.getSkin().getRegions("equipment");
        IntMap<TextureRegion> images = new IntMap<>();
        for (EquipSlot slot : EquipSlot.values()) {
            if (slot != EquipSlot.UNKNOWN_SLOT) {
                int index = SlotIndexes.indexOf(slot);
                images.put(index, regions.get(index));
            }
        }
        return images;
    }

    /**
     * Empty backpack (and other container) slots show nothing.
     */
    public IntMap<TextureRegion> getBackpackImages() {
        return new IntMap<>();
    }
}
