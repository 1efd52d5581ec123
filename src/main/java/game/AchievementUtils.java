/*
 * Answers two questions about the items in passive equipment slots. Each slot's TimedItem is
 * resolved through ItemData by its getAmount() value, and the definition's equipment capabilities
 * are read. One method returns fishing rod stats from the first item that has them. The other
 * reports whether a set of capabilities is wholly covered by flags those items provide.
 */
package game;

import com.badlogic.gdx.utils.ObjectMap;

import data.ItemData;

import app.effects.TimedItem;
import app.item.ItemProto;

public class AchievementUtils {

    /**
     * Returns the fishing rod stats of the first passive item whose capabilities define them, or null.
     */
    public static ItemProto.ToolStats findMatchingCategory(ObjectMap<ItemProto.EquipSlotInfo.EquipSlot, TimedItem> passive,
                                                          ItemData items) {
        // Which item counts as first follows the ObjectMap's iteration order over values, not slot
        // order.
        for (TimedItem binding : passive.values()) {
            database2.ItemData.Item item = items.getDefinition(binding.getAmount());
            if (item.getEquipment().getCapabilities().hasFishingRod()) {
                return item.getEquipment().getCapabilities().getFishingRod();
            }
        }
        return null;
    }

    public static boolean isEmptyAfterClearing(ItemProto.ItemCapabilities capabilities,
                                               ObjectMap<ItemProto.EquipSlotInfo.EquipSlot, TimedItem> passive,
                                               ItemData items) {
        // Works on a builder copy, so the caller's capabilities stay unchanged. Each of six flags
        // that any passive item also has is cleared. Equality with the default instance then means
        // nothing else was set, so an empty passive map gives true only for default capabilities.
        ItemProto.ItemCapabilities.Builder completed = capabilities.toBuilder();
        for (TimedItem binding : passive.values()) {
            ItemProto.ItemCapabilities progress = items.getDefinition(binding.getAmount()).getEquipment().getCapabilities();
            if (progress.hasIsPickaxe()) {
                completed.clearIsPickaxe();
            }
            if (progress.hasIsCutter()) {
                completed.clearIsCutter();
            }
            if (progress.hasIsBuilder()) {
                completed.clearIsBuilder();
            }
            if (progress.hasIsShovel()) {
                completed.clearIsShovel();
            }
            if (progress.hasAllowsUnderwaterBreathing()) {
                completed.clearAllowsUnderwaterBreathing();
            }
            if (progress.hasFishingRod()) {
                completed.clearFishingRod();
            }
        }
        return completed.build().equals(ItemProto.ItemCapabilities.getDefaultInstance());
    }
}
