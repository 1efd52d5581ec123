/*
 * Converts item looks between AttackSettings.BindingEntry records and UpgradeProto messages, in
 * both directions. The attribute groups cross over. The payload's food attributes (health and
 * mana) become the upgrade's equipment attributes. The payload's equipment attributes become the
 * upgrade's food attributes through ProtoUtils counters. buildCreature and encodeLook apply this
 * mapping in opposite directions, and matchesLook compares values under it.
 */
package game;

import app.game2.AttackSettings;
import database2.UpgradeProto;

public class CreatureProto
{
    /**
     * Each upgrade group is set only when the payload has its counterpart, so an empty payload
     * yields an upgrade with neither group.
     */
    private static UpgradeProto.Upgrade toLookProto(AttackSettings.BindingEntry.ItemPayload entry)
    {
        UpgradeProto.Upgrade.Builder builder = UpgradeProto.Upgrade.newBuilder();

        if (entry.hasFoodAttributes())
        {
            builder
                    .setEquipmentAttributes(
                            UpgradeProto.Upgrade.EquipmentAttributes.newBuilder()
                                    .setHealth(entry.getFoodAttributes().getHealth())
                                    .setMana(entry.getFoodAttributes().getMana()));
        }

        if (entry.hasEquipmentAttributes())
        {
            builder.setFoodAttributes(ProtoUtils.toProtoCounters(entry.getEquipmentAttributes()));
        }

        return builder.build();
    }

    /**
     * The entry's item id is stored as the level, and the upgrade is attached only when the entry
     * carries an item payload.
     */
    public static UpgradeProto.Attributes buildCreature(AttackSettings.BindingEntry entry, int creatureType)
    {
        UpgradeProto.Attributes.Builder builder = UpgradeProto.Attributes.newBuilder()
                .setType(creatureType)
                .setLevel(entry.getItemId());

        if (entry.hasItemPayload())
        {
            builder.setAttributes(toLookProto(entry.getItemPayload()));
        }

        return builder.build();
    }

    /**
     * Fails when the level differs from itemId or EquipmentComparator marks the item unused.
     * Otherwise both health and mana must match, and the counter groups must match under the
     * crossed mapping.
     */
    public static boolean matchesLook(UpgradeProto.Attributes equip, int itemId, AttackSettings.BindingEntry.ItemPayload entry)
    {
        if (equip.getLevel() != itemId)
        {
            return false;
        }

        if (EquipmentComparator.isUnusedItem(equip))
        {
            return false;
        }

        AttackSettings.BindingEntry.Stat availableSlots = entry.getFoodAttributes();
        UpgradeProto.Upgrade.EquipmentAttributes equippedSlots = equip.getAttributes().getEquipmentAttributes();

        boolean matchesPosition = availableSlots.getHealth() == equippedSlots.getHealth() && availableSlots.getMana() == equippedSlots.getMana();
        boolean matchesCounters = ProtoUtils.sameAsProto(entry.getEquipmentAttributes(), equip.getAttributes().getFoodAttributes());

        return matchesPosition && matchesCounters;
    }

    /**
     * Each part is copied only when the look carries it. Both helpers write through
     * getItemPayloadBuilder into the same nested builder.
     */
    public static AttackSettings.BindingEntry encodeLook(int itemId, UpgradeProto.Upgrade look)
    {
        AttackSettings.BindingEntry.BindingEntryBuilder builder = AttackSettings.BindingEntry.newBuilder().setItemId(itemId);

        if (look.hasEquipmentAttributes())
        {
            applyAddOns(builder, look);
        }
        if (look.hasFoodAttributes())
        {
            applyMount(builder, look);
        }

        return builder.build();
    }

    /**
     * Builds an entry that carries only the item id; lookFromMount and lookFromEffect likewise set
     * only the mount id or the spell id.
     */
    public static AttackSettings.BindingEntry lookFromId(int itemId)
    {
        return AttackSettings.BindingEntry.newBuilder().setItemId(itemId).build();
    }

    public static AttackSettings.BindingEntry lookFromMount(int itemId)
    {
        return AttackSettings.BindingEntry.newBuilder().setMountId(itemId).build();
    }

    public static AttackSettings.BindingEntry lookFromEffect(int effectId)
    {
        return AttackSettings.BindingEntry.newBuilder().setSpellId(effectId).build();
    }

    /**
     * Writes the look's food attributes into the payload's equipment attributes, the reverse of
     * what toLookProto does.
     */
    private static void applyMount(AttackSettings.BindingEntry.BindingEntryBuilder spec, UpgradeProto.Upgrade look)
    {
        UpgradeProto.Upgrade.FoodAttributes backpack = look.getFoodAttributes();
        spec.getItemPayloadBuilder().setEquipmentAttributes(ProtoUtils.toLocalCounters(backpack));
    }

    /**
     * Copies health and mana from the look's equipment attributes into the payload's food
     * attributes.
     */
    private static void applyAddOns(AttackSettings.BindingEntry.BindingEntryBuilder spec, UpgradeProto.Upgrade look)
    {
        UpgradeProto.Upgrade.EquipmentAttributes eq = look.getEquipmentAttributes();
        spec.getItemPayloadBuilder().setFoodAttributes(AttackSettings.BindingEntry.Stat.newBuilder()
                .setHealth(eq.getHealth())
                .setMana(eq.getMana()));
    }
}
