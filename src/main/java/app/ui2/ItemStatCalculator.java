/*
 * Sums fire, ice or energy damage over every equipped slot. Each compute method starts from
 * IdentityTable.lookup of the base damage and adds each slot's amount from the matching
 * DamageCalculator call. It then returns what Punishments.halveIfDoomed gives for the level and
 * that total. The three paths differ only in which DamageCalculator method they call.
 */
package app.ui2;

import app.game.ui.IdentityTable;
import data.ItemData;
import database2.FileDescriptorInitializerF.Overlay.Level;
import database2.ItemEquipmentProto.Equipment;
import database2.ItemEquipmentProto.ItemSlot;
import database2.UpgradeProto.Upgrade.FoodAttributes;
import game.DamageCalculator;
import game.EquipmentComparator;
import game.Punishments;

public class ItemStatCalculator {
    public static int computeFireDamage(int baseDamage, Level level, Equipment equipment, ItemData itemData) {
        int totalDamage = IdentityTable.lookup(baseDamage);
        for (ItemSlot slot : equipment.getEquipmentList()) {
            totalDamage += fireDamageOf(slot, itemData, baseDamage);
        }
        return Punishments.halveIfDoomed(level, totalDamage);
    }

    public static int computeIceDamage(int baseDamage, Level level, Equipment equipment, ItemData itemData) {
        int totalDamage = IdentityTable.lookup(baseDamage);
        for (ItemSlot slot : equipment.getEquipmentList()) {
            totalDamage += iceDamageOf(slot, itemData, baseDamage);
        }
        return Punishments.halveIfDoomed(level, totalDamage);
    }

    private static int fireDamageOf(ItemSlot slot, ItemData itemData, int baseDamage) {
        // A slot that EquipmentComparator.isUnusedStack reports adds 0 and is never passed to
        // DamageCalculator, so its attributes are not read.
        if (EquipmentComparator.isUnusedStack(slot)) {
            return 0;
        }

        // The slot's food attributes, its item id, the shared item data and the same base damage
        // go to DamageCalculator, so the base damage feeds both the starting value and every
        // slot's share.
        FoodAttributes attributes = slot.getAttributes().getFoodAttributes();
        return DamageCalculator.calcDamageFire(slot.getItemId(), attributes, itemData, baseDamage);
    }

    private static int iceDamageOf(ItemSlot slot, ItemData itemData, int baseDamage) {
        if (EquipmentComparator.isUnusedStack(slot)) {
            return 0;
        }

        FoodAttributes attributes = slot.getAttributes().getFoodAttributes();
        return DamageCalculator.calcDamageIce(slot.getItemId(), attributes, itemData, baseDamage);
    }

    /**
     * Same shape as fireDamageOf and iceDamageOf; only computeEnergyDamage calls it.
     */
    private static int energyDamageOf(ItemSlot slot, ItemData itemData, int baseDamage) {
        if (EquipmentComparator.isUnusedStack(slot)) {
            return 0;
        }

        FoodAttributes attributes = slot.getAttributes().getFoodAttributes();
        return DamageCalculator.calcDamageEnergy(slot.getItemId(), attributes, itemData, baseDamage);
    }

    public static int computeEnergyDamage(int baseDamage, Level level, Equipment equipment, ItemData itemData) {
        int totalDamage = IdentityTable.lookup(baseDamage);
        for (ItemSlot slot : equipment.getEquipmentList()) {
            totalDamage += energyDamageOf(slot, itemData, baseDamage);
        }
        return Punishments.halveIfDoomed(level, totalDamage);
    }
}
