/*
 * Converts and compares four counters, attack, armor, magic and bless, between the FoodAttributes
 * protobuf message and AttackSettings.BindingEntry.EquipmentAttributes. The converters copy just
 * these four fields in either direction, and the comparisons look only at them.
 */
package game;

import database2.UpgradeProto;
import database2.UpgradeProto.Upgrade.FoodAttributes;

import app.game2.AttackSettings;

public class ProtoUtils {

    public static boolean sameCounters(FoodAttributes first, FoodAttributes second) {
        return first.getAttack() == second.getAttack() &&
                first.getArmor() == second.getArmor() &&
                first.getMagic() == second.getMagic() &&
                first.getBless() == second.getBless();
    }

    public static boolean sameAsProto(AttackSettings.BindingEntry.EquipmentAttributes local, FoodAttributes proto) {
        return local.getAttack() == proto.getAttack() &&
                local.getArmor() == proto.getArmor() &&
                local.getMagic() == proto.getMagic() &&
                local.getBless() == proto.getBless();
    }

    /**
     * Holds only if every counter of first is at least second's; (2, 2, 2, 2) against (1, 3, 0, 0)
     * fails on armor.
     */
    public static boolean greaterOrEqualCounters(FoodAttributes first, FoodAttributes second) {
        return first.getAttack() >= second.getAttack() &&
                first.getArmor() >= second.getArmor() &&
                first.getMagic() >= second.getMagic() &&
                first.getBless() >= second.getBless();
    }

    public static FoodAttributes toProtoCounters(AttackSettings.BindingEntry.EquipmentAttributes local) {
        return FoodAttributes.newBuilder()
                .setArmor(local.getArmor())
                .setAttack(local.getAttack())
                .setMagic(local.getMagic())
                .setBless(local.getBless())
                .build();
    }

    /**
     * Only armor, attack and magic are tested, each strictly above 0, so counters with only bless
     * set, or with only negative values, give false.
     */
    public static boolean hasAnyValue(FoodAttributes counters) {
        return counters.getArmor() > 0 ||
                counters.getAttack() > 0 ||
                counters.getMagic() > 0;
    }

    /**
     * Removes the food attributes from the nested attributes builder when the four counters sum to
     * 0. getAttributesBuilder returns the nested builder for that field, so the call edits builder
     * in place.
     */
    public static void clearIfEmpty(UpgradeProto.Attributes.Builder builder) {
        FoodAttributes.Builder counters = builder.getAttributesBuilder().getFoodAttributesBuilder();
        int total = counters.getAttack() + counters.getArmor() + counters.getMagic() + counters.getBless();
        if (total == 0) {
            builder.getAttributesBuilder().clearFoodAttributes();
        }
    }

    public static AttackSettings.BindingEntry.EquipmentAttributes toLocalCounters(FoodAttributes proto) {
        return AttackSettings.BindingEntry.EquipmentAttributes.newBuilder()
                .setArmor(proto.getArmor())
                .setAttack(proto.getAttack())
                .setMagic(proto.getMagic())
                .setBless(proto.getBless())
                .build();
    }
}
