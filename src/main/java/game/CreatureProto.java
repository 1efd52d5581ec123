package game;

import app.game2.AttackSettings;
import database2.UpgradeProto;

public class CreatureProto
{
    /**
     * Copies the entry's position into the food builder's primary and secondary values and its
     * food counters into the equipment field. A part the entry lacks stays unset.
     */
    private static UpgradeProto.Upgrade toLookProto(AttackSettings.BindingEntry.EntryOrBuilder entry)
    {
        UpgradeProto.Upgrade.Builder builder = UpgradeProto.Upgrade.newBuilder();

        if (entry.hasPosition())
        {
            builder
                    .setEquipmentAttributes(
                            UpgradeProto.Upgrade.EquipmentAttributes.newBuilder()
                                    .setHealth(entry.getPosition().getX())
                                    .setMana(entry.getPosition().getY()));
        }

        if (entry.hasFood())
        {
            builder.setFoodAttributes(ProtoUtils.toProtoCounters(entry.getFood()));
        }

        return builder.build();
    }

    /**
     * The type comes from the caller and the level from the entry. Attributes are set only when
     * the entry has them.
     */
    public static UpgradeProto.Attributes buildCreature(AttackSettings.BindingEntry entry, int creatureType)
    {
        UpgradeProto.Attributes.Builder builder = UpgradeProto.Attributes.newBuilder()
                .setType(creatureType)
                .setLevel(entry.getLevel());

        if (entry.hasAttributes())
        {
            builder.setAttributes(toLookProto(entry.getAttributes()));
        }

        return builder.build();
    }

    /**
     * True only when the level equals itemId, the item is not unused, and both the position and
     * the counters match the entry.
     */
    public static boolean matchesLook(UpgradeProto.Attributes equip, int itemId, AttackSettings.BindingEntry.EntryOrBuilder entry)
    {
        if (equip.getLevel() != itemId)
        {
            return false;
        }

        if (EquipmentComparator.isUnusedItem(equip))
        {
            return false;
        }

        AttackSettings.BindingEntry.Position availableSlots = entry.getPosition();
        UpgradeProto.Upgrade.EquipmentAttributes equippedSlots = equip.getAttributes().getEquipmentAttributes();

        boolean matchesPosition = availableSlots.getX() == equippedSlots.getHealth() && availableSlots.getY() == equippedSlots.getMana();
        boolean matchesCounters = ProtoUtils.sameAsProto(entry.getFood(), equip.getAttributes().getFoodAttributes());

        return matchesPosition && matchesCounters;
    }

    /**
     * Each part is copied only when the look carries it. Both helpers write through
     * getOrCreateBuilder into the same nested builder.
     */
    public static AttackSettings.BindingEntry encodeLook(int itemId, UpgradeProto.Upgrade look)
    {
        AttackSettings.BindingEntry.BindingEntryBuilder builder = AttackSettings.BindingEntry.newBuilder().setLookId(itemId);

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
     * Each of these factories sets exactly one field and leaves the rest at their defaults.
     */
    public static AttackSettings.BindingEntry lookFromId(int itemId)
    {
        return AttackSettings.BindingEntry.newBuilder().setIdValue(itemId).build();
    }

    public static AttackSettings.BindingEntry lookFromMount(int itemId)
    {
        return AttackSettings.BindingEntry.newBuilder().setMountValue(itemId).build();
    }

    public static AttackSettings.BindingEntry lookFromEffect(int effectId)
    {
        return AttackSettings.BindingEntry.newBuilder().setEffectValue(effectId).build();
    }

    private static void applyMount(AttackSettings.BindingEntry.BindingEntryBuilder spec, UpgradeProto.Upgrade look)
    {
        UpgradeProto.Upgrade.FoodAttributes backpack = look.getFoodAttributes();
        spec.getOrCreateBuilder().setCounters(ProtoUtils.toLocalCounters(backpack));
    }

    private static void applyAddOns(AttackSettings.BindingEntry.BindingEntryBuilder spec, UpgradeProto.Upgrade look)
    {
        UpgradeProto.Upgrade.EquipmentAttributes eq = look.getEquipmentAttributes();
        spec.getOrCreateBuilder().setPosition(AttackSettings.BindingEntry.Position.newBuilder()
                .setX(eq.getHealth())
                .setY(eq.getMana()));
    }
}
