package game;

import com.badlogic.gdx.utils.ObjectMap;

import data.ItemData;

import app.effects.TimedItem;
import app.item.ItemProto;

public class AchievementUtils {

    /**
     * Returns the category of the first passive item whose capabilities define one, or null.
     */
    public static ItemProto.Category findMatchingCategory(ObjectMap<ItemProto.EquipSlotInfo.EquipSlot, TimedItem> passive,
                                                          ItemData items) {
        // "First" follows the ObjectMap's iteration order.
        for (TimedItem binding : passive.values()) {
            database2.ItemData.Item item = items.getDefinition(binding.getItemId());
            if (item.getEquipment().getCapabilities().hasCategory()) {
                return item.getEquipment().getCapabilities().getCategory();
            }
        }
        return null;
    }

    /**
     * Returns true when every capability field set in capabilities is also set on at least one
     * passive item. With no passive items, it is true only if capabilities is already empty.
     * Fields other than the six cleared here always remain and make the result false.
     */
    public static boolean isEmptyAfterClearing(ItemProto.ItemCapabilities capabilities,
                                               ObjectMap<ItemProto.EquipSlotInfo.EquipSlot, TimedItem> passive,
                                               ItemData items) {
        // Only this builder copy is changed, and the passed capabilities message stays as it was.
        ItemProto.ItemCapabilities.Builder completed = capabilities.toBuilder();
        for (TimedItem binding : passive.values()) {
            ItemProto.ItemCapabilities progress = items.getDefinition(binding.getItemId()).getEquippable().getCapabilities();
            if (progress.hasAttack()) {
                completed.clearAttack();
            }
            if (progress.hasDefense()) {
                completed.clearDefense();
            }
            if (progress.hasLight()) {
                completed.clearLight();
            }
            if (progress.hasSpeed()) {
                completed.clearSpeed();
            }
            if (progress.hasRegeneration()) {
                completed.clearRegeneration();
            }
            if (progress.hasCategory()) {
                completed.clearCategory();
            }
        }
        return completed.build().equals(ItemProto.ItemCapabilities.getDefaultInstance());
    }
}
