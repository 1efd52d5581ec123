// Part of the stand-in for the game's server (see GameServerStandIn): the character's backpack, equipment and loot.
package standin;

import database2.GameProto;
import database2.UpgradeProto;

/**
 * A hero's items: each stack is an UpgradeProto.Attributes with the item id as its level, the count as its type
 * and the slot as its rarity (as the client keeps them).
 */
class Inventory implements World.Area {
	/** game.Durations.BACKPACK_CAPACITY */
	static final int BACKPACK = 70;

	private final World world;

	Inventory (World world) {
		this.world = world;
	}

	@Override
	public boolean receive (World.Unit hero, GameProto.Request request) {
		return false;
	}

	/**
	 * Puts the items into the backpack, onto a stack of the same item with room (app.items.ItemRules.canStack), else
	 * into the first free slot; false,
	 * and nothing put, when there is no room.
	 */
	boolean give (World.Unit hero, int itemId, int count) {
		int slot = -1;
		for (UpgradeProto.Attributes stack : hero.backpack.values())
			if (stack.getLevel() == itemId && !stack.hasAttributes()
				&& stack.getType() + count <= world.items.getItem(itemId).getMaxStack()) slot = stack.getRarity();
		for (int free = 0; slot < 0 && free < BACKPACK; free++)
			if (!hero.backpack.containsKey(free)) slot = free;
		if (slot < 0) return false;
		UpgradeProto.Attributes stack = hero.backpack.get(slot);
		hero.backpack.put(slot, UpgradeProto.Attributes.newBuilder().setLevel(itemId).setRarity(slot)
			.setType((stack == null ? 0 : stack.getType()) + count).build());
		return true;
	}

	/**
	 * Takes the items out of the backpack; false, and nothing taken, when it holds fewer.
	 */
	boolean take (World.Unit hero, int itemId, int count) {
		int held = 0;
		for (UpgradeProto.Attributes stack : hero.backpack.values())
			if (stack.getLevel() == itemId) held += stack.getType();
		if (held < count) return false;
		for (UpgradeProto.Attributes stack : hero.backpack.values().toArray(new UpgradeProto.Attributes[0])) {
			if (stack.getLevel() != itemId || count == 0) continue;
			int taken = Math.min(count, stack.getType());
			count -= taken;
			if (taken < stack.getType()) hero.backpack.put(stack.getRarity(), stack.toBuilder().setType(stack.getType() - taken).build());
			else hero.backpack.remove(stack.getRarity());
		}
		return true;
	}
}
