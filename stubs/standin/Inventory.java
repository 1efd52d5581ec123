// Part of the stand-in for the game's server (see GameServerStandIn): the character's backpack, equipment and loot.
package standin;

import app.item.ItemProto.EquipSlotInfo.EquipSlot;
import database2.CharacterDb;
import database2.GameProto;
import database2.ItemEquipmentProto;
import database2.RequestProto;
import database2.StorageProto;
import database2.UpgradeProto;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A hero's items: each stack is an UpgradeProto.Attributes with the item id as its level, the count as its type
 * and the slot as its rarity (as the client keeps them). The backpack, the loot (what the hero's kills left, until
 * it is picked up or trashed), the bank and the worn equipment are the hero's (World.Unit); each request is checked
 * against them and changes them as the client changes its own copy on the answer.
 */
class Inventory implements World.Area {
	/** game.Durations.BACKPACK_CAPACITY */
	static final int BACKPACK = 70;
	/** game.Durations.LOOT_CAPACITY, BANK_CAPACITY */
	static final int LOOT = 60, BANK = 200;

	private final World world;

	Inventory (World world) {
		this.world = world;
	}

	@Override
	public boolean receive (World.Unit hero, GameProto.Request request) {
		StorageProto.ActionRequest action = request.getAction();
		CharacterDb.Action2.Builder answer = CharacterDb.Action2.newBuilder();
		if (action.hasContainerMessage()) {
			answer.setHeader(equip(hero, action.getContainerMessage()));
		} else if (action.hasInventoryContainer() && container(hero, action.getInventoryContainer().getFromContainer()) != null
			&& container(hero, action.getInventoryContainer().getToContainer()) != null) {
			answer.setBlob(CharacterDb.Settings.newBuilder().setSetting(move(hero, action.getInventoryContainer())));
		} else if (action.hasDropItem()) {
			// Dropped on the floor, where the stand-in keeps nothing: it leaves the loot.
			UpgradeProto.Attributes item = action.getDropItem().getItem();
			if (holds(hero.loot, item)) remove(hero.loot, item, item.getType());
			answer.setChunk(CharacterDb.Outcome.newBuilder().setStatus(CharacterDb.Outcome.Status.SUCCESSFUL));
		} else if (action.hasCollectAllLoot()) {
			answer.setBackpackClear(collectAll(hero));
		} else if (action.hasDeleteAllLoot()) {
			hero.loot.clear();
			answer.setClearPending(StorageProto.Empty.getDefaultInstance());
		} else if (action.hasSortContainer() && container(hero, sortedKind(action.getSortContainer().getType())) != null) {
			answer.setFooter(sort(container(hero, sortedKind(action.getSortContainer().getType())),
				action.getSortContainer().getCriterion()));
		} else {
			return false;
		}
		hero.channel.send(GameProto.Response.newBuilder().setInventory(answer).build());
		return true;
	}

	/**
	 * The stamp that the client puts on what the hero wears (its session's end time, ServerMessageHandler.applyFlags)
	 * is the hero's id, which ItemDetailsBuilder reads as the hero's own item. The Twitch drops claimed for the
	 * character (Social) go into the bank's free slots.
	 */
	@Override
	public void login (World.Unit hero, RequestProto.EmptyMessage4.Builder answer) {
		answer.setEndTime(hero.id);
		synchronized (world.accounts) {
			List<UpgradeProto.Attributes> drops = hero.account.drops.getOrDefault(hero.entry, new ArrayList<>());
			for (int slot = freeBankSlot(hero); slot < BANK && !drops.isEmpty(); slot = freeBankSlot(hero)) {
				hero.bank.put(slot, drops.remove(0).toBuilder().setRarity(slot).build());
				answer.getExtraUpgradesBuilder().addItems(hero.bank.get(slot));
			}
		}
	}

	/** The bank's first free slot. */
	static int freeBankSlot (World.Unit hero) {
		int slot = 0;
		while (hero.bank.containsKey(slot))
			slot++;
		return slot;
	}

	/**
	 * The container the client names, or null for one this area doesn't keep (the house vault); the trash is
	 * a new map each time.
	 */
	static Map<Integer, UpgradeProto.Attributes> container (World.Unit hero, UpgradeProto.Inventory.Category kind) {
		switch (kind) {
		case BACKPACK:
			return hero.backpack;
		case LOOT:
			return hero.loot;
		case BANK:
			return hero.bank;
		case TRASH:
			return new HashMap<>();
		default:
			return null;
		}
	}

	static UpgradeProto.Inventory.Category sortedKind (StorageProto.SortContainerRequest.ContainerType type) {
		return type == StorageProto.SortContainerRequest.ContainerType.HOUSE_VAULT ? UpgradeProto.Inventory.Category.HOUSE_VAULT
			: UpgradeProto.Inventory.Category.forNumber(type.getNumber());
	}

	static int capacity (UpgradeProto.Inventory.Category kind) {
		return kind == UpgradeProto.Inventory.Category.LOOT ? LOOT : kind == UpgradeProto.Inventory.Category.BANK ? BANK : BACKPACK;
	}

	/**
	 * True when the slot that the item names (its rarity) holds at least its count of that item.
	 */
	static boolean holds (Map<Integer, UpgradeProto.Attributes> container, UpgradeProto.Attributes item) {
		UpgradeProto.Attributes stack = container.get(item.getRarity());
		return stack != null && stack.getLevel() == item.getLevel() && stack.getType() >= item.getType();
	}

	static void remove (Map<Integer, UpgradeProto.Attributes> container, UpgradeProto.Attributes item, int count) {
		UpgradeProto.Attributes stack = container.get(item.getRarity());
		if (stack.getType() > count) container.put(item.getRarity(), stack.toBuilder().setType(stack.getType() - count).build());
		else container.remove(item.getRarity());
	}

	/**
	 * Puts count of the item into the slot: onto a stack of the same item, else into the free slot.
	 */
	static void add (Map<Integer, UpgradeProto.Attributes> container, UpgradeProto.Attributes item, int count, int slot) {
		UpgradeProto.Attributes stack = container.get(slot);
		container.put(slot, (stack != null ? stack : item).toBuilder().setRarity(slot)
			.setType((stack != null ? stack.getType() : 0) + count).build());
	}

	/**
	 * Whether count of the item fits into the slot: a free slot below the capacity, or a stack of the same
	 * item with room (app.items.ItemRules.canStack).
	 */
	boolean fits (Map<Integer, UpgradeProto.Attributes> container, int capacity, UpgradeProto.Attributes item, int count, int slot) {
		UpgradeProto.Attributes stack = container.get(slot);
		return slot >= 0 && slot < capacity && (stack == null || stack.getLevel() == item.getLevel()
			&& stack.getAttributes().equals(item.getAttributes())
			&& stack.getType() + count <= world.items.getItem(item.getLevel()).getMaxStack());
	}

	/**
	 * A move between or inside containers (InventoryScreen, InventoryPanel; app.game.ui.AbstractItemOperations
	 * builds it): a batch moves each item out of its slot (the item's rarity) of the source container into the
	 * slot its count names in the target, a range moves (or splits off) the item to the slot its length names
	 * inside the target, a timing swaps two slots, a list request lists the target; an item sent onto a stack
	 * joins it. An item that isn't where the request says, or a slot without room, is refused.
	 */
	UpgradeProto.OperationResult.Builder move (World.Unit hero, StorageProto.InventoryContainerRequest request) {
		UpgradeProto.Inventory.Category toKind = request.getToContainer();
		Map<Integer, UpgradeProto.Attributes> to = container(hero, toKind), from = container(hero, request.getFromContainer());
		UpgradeProto.ActionRequest action = request.getAction();
		UpgradeProto.OperationResult.Builder result = UpgradeProto.OperationResult.newBuilder()
			.setStatus(UpgradeProto.OperationResult.OperationResultStatus.OK);
		List<UpgradeProto.ActionRequest.Batch2.Item> moves = new ArrayList<>();
		if (action.hasListRequest()) {
			return result.setContents(UpgradeProto.Item.newBuilder().addAllItems(to.values()));
		} else if (action.hasTiming()) {
			UpgradeProto.Attributes one = action.getTiming().getStartTime(), other = action.getTiming().getEndTime();
			if (!holds(to, one) || !holds(to, other) || one.getRarity() == other.getRarity()) return result.setStatus(error());
			UpgradeProto.Attributes first = to.get(one.getRarity()), second = to.get(other.getRarity());
			to.put(one.getRarity(), second.toBuilder().setRarity(one.getRarity()).build());
			to.put(other.getRarity(), first.toBuilder().setRarity(other.getRarity()).build());
			return result;
		} else if (action.hasRange()) {
			from = to;
			moves.add(UpgradeProto.ActionRequest.Batch2.Item.newBuilder().setAttributes(action.getRange().getStart())
				.setCount(action.getRange().getLength()).build());
		} else {
			moves.addAll(action.getBatch().getItemsList());
		}
		Map<Integer, UpgradeProto.Attributes> after = new HashMap<>(to);
		Map<Integer, UpgradeProto.Attributes> left = from == to ? after : new HashMap<>(from);
		for (UpgradeProto.ActionRequest.Batch2.Item moved : moves) {
			UpgradeProto.Attributes item = moved.getAttributes();
			int count = item.getType();
			if (count <= 0 || !holds(left, item) || moved.getCount() == item.getRarity() && from == to) return result.setStatus(error());
			remove(left, item, count);
			if (toKind != UpgradeProto.Inventory.Category.TRASH && !fits(after, capacity(toKind), item, count, moved.getCount()))
				return result.setStatus(error());
			add(after, item, count, moved.getCount());
		}
		if (from != to) {
			from.clear();
			from.putAll(left);
		}
		to.clear();
		to.putAll(after);
		return result;
	}

	static UpgradeProto.OperationResult.OperationResultStatus error () {
		return UpgradeProto.OperationResult.OperationResultStatus.ERROR;
	}

	/**
	 * Wears an item of the backpack (the range: its backpack slot, the item and the equipment slot) and/or
	 * takes off what the position's equipment slot wears into the position's free backpack slot; the answer's
	 * detail is what was taken off, as the backpack now holds it. Refused when the item isn't in the backpack,
	 * isn't worn there, or the backpack slot is taken. A worn item's energy is bound to the hero (count2: its id),
	 * and breaks (flagged) when another had bound it, as the client marks it (ServerMessageHandler.applyFlags).
	 */
	CharacterDb.Result.Builder equip (World.Unit hero, StorageProto.ContainerMessage request) {
		CharacterDb.Result.Builder result = CharacterDb.Result.newBuilder().setStatus(CharacterDb.Result.Status.SUCCESSFUL);
		ItemEquipmentProto.ItemSlot worn = hero.equipment.get(request.getPosition().getSlot());
		UpgradeProto.Attributes wearing = request.hasRange() ? UpgradeProto.Attributes.newBuilder()
			.setLevel(request.getRange().getBounds().getItemId()).setRarity(request.getRange().getStart()).setType(1).build() : null;
		database2.ItemData.Item item = wearing == null ? null : world.items.getItem(wearing.getLevel());
		if (wearing != null && (!holds(hero.backpack, wearing) || item == null
			|| item.getEquipment().getSlot() != request.getRange().getBounds().getSlot())
			|| request.hasPosition() && (worn == null || worn.getItemId() != request.getPosition().getY()
				|| hero.backpack.containsKey(request.getPosition().getIndex()) || request.getPosition().getIndex() >= BACKPACK)) {
			return result.setStatus(CharacterDb.Result.Status.ERROR);
		}
		if (request.hasPosition()) {
			EquipSlot slot = request.getPosition().getSlot();
			hero.equipment.remove(slot);
			UpgradeProto.Attributes off = UpgradeProto.Attributes.newBuilder().setLevel(worn.getItemId()).setType(1)
				.setRarity(request.getPosition().getIndex()).setAttributes(worn.getAttributes()).build();
			hero.backpack.put(off.getRarity(), off);
			result.setDetail(off);
		}
		if (wearing != null) {
			remove(hero.backpack, wearing, 1);
			ItemEquipmentProto.ItemSlot.Builder bound = request.getRange().getBounds().toBuilder();
			UpgradeProto.Upgrade.Builder energy = bound.getAttributesBuilder();
			if (energy.getCount2() != hero.id) energy.setFlagged(energy.getFlagged() || energy.getCount2() != 0).setCount2(hero.id);
			hero.equipment.put(item.getEquipment().getSlot(), bound.build());
		}
		return result;
	}

	/**
	 * All of the loot into the backpack (stacks join stacks of the same item); the answer lists what the
	 * backpack took, where. Refused as a whole (BACKPACK_IS_FULL) when it doesn't all fit.
	 */
	CharacterDb.AddItemResponse2.Builder collectAll (World.Unit hero) {
		Map<Integer, UpgradeProto.Attributes> before = new HashMap<>(hero.backpack);
		CharacterDb.AddItemResponse2.Builder result = CharacterDb.AddItemResponse2.newBuilder();
		for (UpgradeProto.Attributes stack : hero.loot.values()) {
			if (!give(hero, stack.getLevel(), stack.getType())) {
				hero.backpack.clear();
				hero.backpack.putAll(before);
				return result.setStatus(CharacterDb.AddItemResponse2.Status.BACKPACK_IS_FULL);
			}
		}
		UpgradeProto.Item.Builder taken = result.getItemBuilder();
		for (UpgradeProto.Attributes stack : hero.backpack.values()) {
			UpgradeProto.Attributes was = before.get(stack.getRarity());
			int count = stack.getType() - (was == null ? 0 : was.getType());
			if (count > 0) taken.addItems(stack.toBuilder().setType(count));
		}
		hero.loot.clear();
		return result.setStatus(CharacterDb.AddItemResponse2.Status.SUCCESSFUL);
	}

	/**
	 * The container's stacks in the asked order (by item id, or by count, most first), in slots from 0 on.
	 */
	static CharacterDb.StatusResponse.Builder sort (Map<Integer, UpgradeProto.Attributes> container, UpgradeProto.Criterion.Type by) {
		List<UpgradeProto.Attributes> stacks = new ArrayList<>(container.values());
		stacks.sort(by == UpgradeProto.Criterion.Type.AMOUNT ? Comparator.comparingInt(UpgradeProto.Attributes::getType).reversed()
			: Comparator.comparingInt(UpgradeProto.Attributes::getLevel));
		container.clear();
		for (UpgradeProto.Attributes stack : stacks)
			container.put(container.size(), stack.toBuilder().setRarity(container.size()).build());
		return CharacterDb.StatusResponse.newBuilder().setStatus(CharacterDb.StatusResponse.Status.SUCCESSFUL)
			.setDetail(UpgradeProto.Item.newBuilder().addAllItems(container.values()));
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
	 * Puts the items into the loot, onto a stack of the same item with room, else into the first free slot;
	 * the stack as it is now, or null (nothing put) when there is no room.
	 */
	UpgradeProto.Attributes putInLoot (World.Unit hero, int itemId, int count) {
		UpgradeProto.Attributes item = UpgradeProto.Attributes.newBuilder().setLevel(itemId).setType(count).build();
		int slot = -1;
		for (UpgradeProto.Attributes stack : hero.loot.values())
			if (fits(hero.loot, LOOT, item, count, stack.getRarity())) slot = stack.getRarity();
		for (int free = 0; slot < 0 && free < LOOT; free++)
			if (!hero.loot.containsKey(free)) slot = free;
		if (slot < 0) return null;
		add(hero.loot, item, count, slot);
		return hero.loot.get(slot);
	}

	/**
	 * Takes the items out of the backpack; false, and nothing taken, when it holds fewer.
	 */
	boolean take (World.Unit hero, int itemId, int count) {
		return take(hero.backpack, itemId, count);
	}

	/**
	 * Takes the items out of the container's stacks of the item; false, and nothing taken, when it holds fewer.
	 */
	static boolean take (Map<Integer, UpgradeProto.Attributes> container, int itemId, int count) {
		int held = 0;
		for (UpgradeProto.Attributes stack : container.values())
			if (stack.getLevel() == itemId) held += stack.getType();
		if (held < count) return false;
		for (UpgradeProto.Attributes stack : container.values().toArray(new UpgradeProto.Attributes[0])) {
			if (stack.getLevel() != itemId || count == 0) continue;
			int taken = Math.min(count, stack.getType());
			count -= taken;
			if (taken < stack.getType()) container.put(stack.getRarity(), stack.toBuilder().setType(stack.getType() - taken).build());
			else container.remove(stack.getRarity());
		}
		return true;
	}
}
