/*
 * Turns the player's item actions into requests sent over the DeadlineChannel. Each action first
 * runs client-side checks, and a blocked action shows a localized "Status" error message and
 * returns false. Equip works out which equipped item the new one would displace, finds backpack
 * room for it and sends a ContainerMessage, which it stores as the pending container. Consume,
 * activate and useItem send a use request, which is stored as the pending use item. While that
 * request is pending, all three refuse further use.
 */
package app.game.ui;

import static app.effects.ChatMessage.MessageLevel.ERROR;

import game.ConditionHelper;
import game.LocalizedText;
import game.Durations;

import app.assets.Assets;
import app.network.DeadlineChannel;
import app.stage.GameSession;

import database2.GameProto.Request;
import database2.StorageProto.ActionRequest;
import database2.StorageProto.ContainerMessage;
import database2.StorageProto.UseItemRequest;
import database2.ItemEquipmentProto.ItemSlot;
import database2.UpgradeProto.Attributes;
import app.proto2.AnnotationsProto.Effect.Condition;
import app.item.ItemProto.EquipSlotInfo.EquipSlot;
import database2.ItemData.Item;
import data.ItemData;
import app.effects.ChatMessage;
import app.effects.TimedItem;
import app.items.ItemRules;

public class ItemActionHandler {
	private final GameSession player;
	private final DeadlineChannel sender;
	private final LocalizedText messages;

	public ItemActionHandler(Assets assets, GameSession player, DeadlineChannel sender) {
		this.player = player;
		this.sender = sender;
		messages = new LocalizedText(assets, "Status");
	}

	/**
	 * Returns false only for a two-handed item when both the off-hand and the weapon slots are
	 * filled.
	 */
	private static boolean canUseWeaponSlot(Item item, GameSession player) {
		boolean twoHanded = item.getEquipment().getWeapon().getHands() == 2;
		if (!twoHanded) {
			return true;
		}
		TimedItem offhand = player.getEquipment().get(EquipSlot.OFF_HAND);
		TimedItem weapon = player.getEquipment().get(EquipSlot.WEAPON);
		return offhand == null || weapon == null;
	}

	/**
	 * Returns the item an equip would displace, or null when nothing would be displaced. For an
	 * off-hand item with a weapon equipped, a two-handed weapon fills both hands and is the one
	 * displaced; otherwise the current off-hand item is. A two-handed weapon going into an empty
	 * weapon slot displaces the off-hand item.
	 */
	private static TimedItem getEquippedItem(GameSession player, ItemData data, Item item) {
		EquipSlot slot = item.getEquipment().getSlot();
		if (slot == EquipSlot.OFF_HAND) {
			TimedItem offhand = player.getEquipment().get(EquipSlot.OFF_HAND);
			TimedItem weapon = player.getEquipment().get(EquipSlot.WEAPON);
			if (weapon == null) {
				return offhand;
			}
			return data.get(weapon.getAmount()).getEquipment().getWeapon().getHands() == 2
					? weapon : offhand;
		}
		if (slot == EquipSlot.WEAPON) {
			TimedItem weapon = player.getEquipment().get(EquipSlot.WEAPON);
			if (item.getEquipment().getWeapon().getHands() == 2 && weapon == null) {
				return player.getEquipment().get(EquipSlot.OFF_HAND);
			}
			return weapon;
		}
		return player.getEquipment().get(slot);
	}

	/**
	 * Builds a probe Attributes with level 1 and the given value as rarity, then asks ItemRules
	 * for a free slot within the backpack capacity; equip treats -1 as full.
	 */
	private static int findBackpackSlot(int slot, GameSession player, ItemData data) {
		int capacity = Durations.getBackpackCapacity(player);
		Attributes item = Attributes.newBuilder()
				.setLevel(1)
				.setRarity(slot)
				.build();
		return ItemRules.findFreeSlot(player.getBackpack(), capacity, item, data);
	}

	private static boolean canUnequip(Item item, GameSession player) {
		if (item.getEquipment().getSlot() == EquipSlot.WEAPON) {
			return canUseWeaponSlot(item, player);
		}
		return true;
	}

	private static void sendItemUpdate(Attributes item, GameSession player, DeadlineChannel sender) {
		// The sent copy always has count 1. The request is kept as the pending use after sending.
		var request = UseItemRequest.newBuilder()
				.setValue(item.toBuilder().setType(1))
				.build();
		sender.send(Request.newBuilder()
				.setAction(ActionRequest.newBuilder().setUseItem(request))
				.build());
		// The request is recorded only after it is sent; consume, activate and useItem all refuse
		// while it is set.
		player.setPendingUseItem(request);
	}

	/**
	 * Checks run in a fixed order: a pending sale, then GEAR_LOCK, then backpack room for a
	 * displaced item. Each failure shows its own message and sends nothing.
	 */
	public boolean equip(Attributes item, ItemData data) {
		if (player.getPendingSold() != null) {
			player.showMessage(new ChatMessage(messages.get("notPossible"), ERROR));
			return false;
		}
		if (player.getConditions().containsKey(Condition.GEAR_LOCK)) {
			player.showMessage(new ChatMessage(messages.get("gearLocked"), ERROR));
			return false;
		}
		Item definition = data.get(item.getLevel());
		EquipSlot slot = definition.getEquipment().getSlot();
		TimedItem equipped = getEquippedItem(player, data, definition);
		boolean replace = equipped != null;
		// Position 0 is a placeholder when nothing is displaced; it is never read, because the
		// Position part is only set when replace is true.
		int position = replace ? findBackpackSlot(equipped.getAmount(), player, data) : 0;
		if (replace && position == -1) {
			player.showMessage(new ChatMessage(messages.get("backpackIsFull"), ERROR));
			return false;
		}

		boolean unlocked = canUnequip(definition, player);
		// When canUnequip fails, the Range part is omitted and only the move of the displaced item
		// goes out. The blocked flag on the player records that case.
		player.setTwoHandedBlocked(!unlocked);
		ContainerMessage.Builder request = ContainerMessage.newBuilder();
		if (unlocked) {
			// The item's rarity is sent as the range start and its level as the item id, together
			// with the target slot and attributes.
			request.setRange(ContainerMessage.PageRange.newBuilder()
					.setStart(item.getRarity())
					.setBounds(ItemSlot.newBuilder()
							.setItemId(item.getLevel())
							.setSlot(slot)
							.setAttributes(item.getAttributes())));
		}
		if (replace) {
			// The index is the free backpack slot, y is the displaced entry's amount and the slot
			// is its type.
			request.setPosition(ContainerMessage.Position.newBuilder()
					.setIndex(position).setY(equipped.getAmount())
					.setSlot(equipped.getType()));
		}
		ContainerMessage message = request.build();
		sender.send(Request.newBuilder()
				.setAction(ActionRequest.newBuilder().setContainerMessage(message))
				.build());
		player.setPendingContainer(message);
		return true;
	}

	public boolean consume(Attributes item) {
		if (player.getPendingUseItem() != null) {
			player.showMessage(new ChatMessage(messages.get("notPossible"), ERROR));
			return false;
		}
		sendItemUpdate(item, player, sender);
		return true;
	}

	/**
	 * Activation adds two checks before the pending-use check: a running main animation reports
	 * "exhausted", and a positive healing cooldown refuses. A successful send sets the cooldown to
	 * .5f, so further activations are refused while it stays above zero.
	 */
	public boolean activate(Attributes item) {
		if (player.getMainAnimation() != null) {
			player.showMessage(new ChatMessage(messages.get("exhausted"), ERROR));
			return false;
		}
		if (player.getHealingCooldown() > 0) {
			player.showMessage(new ChatMessage(messages.get("notPossible"), ERROR));
			return false;
		}
		if (player.getPendingUseItem() != null) {
			player.showMessage(new ChatMessage(messages.get("notPossible"), ERROR));
			return false;
		}
		sendItemUpdate(item, player, sender);
		player.setHealingCooldown(.5f);
		return true;
	}

	public boolean useItem(Attributes item) {
		// Unlike consume, useItem also refuses while any battle condition is active.
		if (player.getPendingUseItem() != null || ConditionHelper.hasBattleCondition(player.getConditions())) {
			player.showMessage(new ChatMessage(messages.get("notPossible"), ERROR));
			return false;
		}
		sendItemUpdate(item, player, sender);
		return true;
	}
}
