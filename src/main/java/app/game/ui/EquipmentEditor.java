/*
 * Returns copies of a clothing set with the addon on one layer replaced or removed, keeping the
 * addons ordered by layer. Each addon's layer is looked up by addon id through the profile's
 * settings.
 */
package app.game.ui;

import app.layer.LayerProto.LayerType;
import database2.AppearanceProto.Outfit.ClothingSet;
import database2.AppearanceProto.Outfit.ClothingSet.ClothingItem;
import database2.AppearanceProto.Outfit.ClothingSetOrBuilder;
import app.state2.AppContext;
import game.Palette;

public class EquipmentEditor {
    private final AppContext profile;

    public EquipmentEditor(AppContext profile) {
        this.profile = profile;
    }

    private int indexOfItem(LayerType itemId, ClothingSet clothing) {
        for (int i = 0; i < clothing.getAddonCount(); i++) {
            ClothingItem entry = clothing.getAddon(i);
            if (profile.getSettings().getAddons().get(entry.getId()).getLayer() == itemId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Finds the first addon whose layer sorts after the given one. With layers A and C present,
     * inserting B gives index 1, and an addon on the last layer goes at the end.
     */
    private int insertionIndex(LayerType itemId, ClothingSetOrBuilder clothing) {
        for (int i = 0; i < clothing.getAddonCount(); i++) {
            ClothingItem entry = clothing.getAddon(i);
            if (profile.getSettings().getAddons().get(entry.getId()).getLayer().compareTo(itemId) > 0) {
                return i;
            }
        }
        return clothing.getAddonCount();
    }

    public ClothingSet withItemSlot(ClothingSet clothing, LayerType itemId, int slotId, int value) {
        int oldIndex = indexOfItem(itemId, clothing);
        ClothingSet.Builder builder = clothing.toBuilder();
        if (oldIndex != -1) {
            // An existing addon's color index wins, so the passed value applies only when the
            // layer had no addon.
            value = clothing.getAddon(oldIndex).getColorIndex();
            builder.removeAddon(oldIndex);
        }
        if (slotId != Palette.NONE.getId()) {
            builder.addAddon(insertionIndex(itemId, builder),
                    ClothingItem.newBuilder().setId(slotId).setColorIndex(value).build());
        }
        return builder.build();
    }
}
