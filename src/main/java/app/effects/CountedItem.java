package app.effects;

import database2.ItemData.ItemStack;

/**
 * Keeps the count apart from the stack; neither value is checked here.
 */
public class CountedItem {
	/**
	 * The item to count
	 */
	private final ItemStack item;
	
	/**
	 * The number of items
	 */
	private final int count;
	
	/**
	 * Constructor function
	 * 
	 * @param item     Item 
	 * @param count    Item count
	 */
	public CountedItem(ItemStack item, int count) {
		this.item = item;
		this.count = count;
	}
	
	/**
	 * @return The number of items
	 */
	public int getCount() {
		return count;
	}
	
	/**
	 * @return The item to count
	 */
	public ItemStack getItem() {
		return item;
	}
}
