/*
 * Static predicates and comparators for item lists, driven by integer dropdown indexes where index
 * 0 always means no filtering. Price comparison uses two currency groups, gold and shop coins, and
 * the selected group sorts first. Entries without the selected currency follow, ordered by the
 * other currency. Entries with no price at all compare as equal and sort last.
 */
package app.game.ui;

import com.badlogic.gdx.utils.IntSet;

import app.item.ItemProto.RarityInfo.Rarity;
import app.settings.CharacterClasses.ClassDef.Category;
import app.settings.SceneProto.Scene.Mode;
import database2.ItemData.ItemStack;
import database2.ItemData.Item;

import java.util.List;

public class ItemFilters {
    public static boolean matchesFilter(int filterIndex, Item item, IntSet trackedIds, IntSet wishlistIds) {
        if (filterIndex == 0) {
            return true;
        }
        if (filterIndex == 1) {
            return trackedIds.contains(item.getId());
        }
        if (filterIndex == 2) {
            return wishlistIds.contains(item.getId());
        }
        // Any index other than 0, 1 and 2 matches nothing.
        return false;
    }

    /**
     * The flag picks which currency group sorts first: true puts gold entries ahead, false puts
     * coin entries ahead. ascending flips only the order within a group.
     */
    public static int compareEntries(ItemStack entry1, ItemStack entry2, boolean flag, boolean ascending) {
        return flag ? compareByGold(entry1, entry2, ascending) : compareByCoins(entry1, entry2, ascending);
    }

    private static int compareByCoins(ItemStack entry1, ItemStack entry2, boolean ascending) {
        if (!entry1.hasShopCoinsPrice() && !entry2.hasShopCoinsPrice()) {
            return compareByGold(entry1, entry2, ascending);
        }
        if (entry1.hasShopCoinsPrice() && !entry2.hasShopCoinsPrice()) {
            return -1;
        }
        if (!entry1.hasShopCoinsPrice()) {
            return 1;
        }
        // Both are coin entries. With ascending false the result is descending, so 5 vs 9 gives 1; with
        // ascending true the same pair gives -1.
        return (ascending ? 1 : -1) * Long.compare(entry1.getShopCoinsPrice(), entry2.getShopCoinsPrice());
    }

    private static int compareByGold(ItemStack entry1, ItemStack entry2, boolean ascending) {
        if (!entry1.hasGoldPrice() && !entry2.hasGoldPrice()) {
            // The call back into compareByCoins only happens when one side has a shop-coin price,
            // which skips its first branch, so the two methods cannot recurse endlessly.
            return entry1.hasShopCoinsPrice() || entry2.hasShopCoinsPrice() ? compareByCoins(entry1, entry2, ascending) : 0;
        }
        if (entry1.hasGoldPrice() && !entry2.hasGoldPrice()) {
            return -1;
        }
        if (!entry1.hasGoldPrice()) {
            return 1;
        }
        return (ascending ? 1 : -1) * Long.compare(entry1.getGoldPrice(), entry2.getGoldPrice());
    }

    public static boolean matchesRarity(int filterIndex, Item item) {
        if (filterIndex == 0) {
            return true;
        }
        if (!item.hasClassDef()) {
            return false;
        }
        // Index 1 maps to mode number 0. An index with no matching mode gives null from forNumber,
        // and no item's mode equals null.
        Mode classMode = Mode.forNumber(filterIndex - 1);
        return item.getClassDef().getMode() == classMode;
    }

    public static boolean matchesType(int filterIndex, Item item) {
        if (filterIndex == 0) {
            return true;
        }
        // Unlike matchesRarity, the index maps to the rarity number directly, with no offset.
        Rarity category = Rarity.forNumber(filterIndex);
        return item.getRarity() == category;
    }

    public static boolean matchesTags(int filterIndex, Item item) {
        if (filterIndex == 0) {
            return true;
        }
        if (item.hasClassDef()) {
            Category tag = Category.forNumber(filterIndex);
            List<Category> classCategories = item.getClassDef().getCategoriesList();
            // A class with an empty category list matches every tag, and items without a class def
            // always pass.
            return classCategories.isEmpty() || classCategories.contains(tag);
        }
        return true;
    }

    public static int getStackCount(Item item) {
        // Checks class def first, then tool, then stack, so an item with several of these takes
        // the first one found; an item with none gives 0.
        if (item.hasClassDef()) {
            return item.getClassDef().getRequiredLevel();
        } else if (item.hasTool()) {
            return item.getTool().getDurability();
        } else if (item.hasStack()) {
            return item.getStack().getAmount();
        } else {
            return 0;
        }
    }
}
