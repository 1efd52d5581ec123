package game;

import database2.UpgradeProto;
import database2.UpgradeProto.Upgrade.FoodAttributes;

import app.game2.AttackSettings;

public class ProtoUtils {

    /**
     * All four counters must match, including duration.
     */
    public static boolean sameCounters(FoodAttributes first, FoodAttributes second) {
        return first.getHealth() == second.getHealth() &&
                first.getMana() == second.getMana() &&
                first.getStamina() == second.getStamina() &&
                first.getDuration() == second.getDuration();
    }

    public static boolean sameAsProto(AttackSettings.BindingEntry.Counters local, FoodAttributes proto) {
        return local.getHealth() == proto.getHealth() &&
                local.getMana() == proto.getMana() &&
                local.getStamina() == proto.getStamina() &&
                local.getDuration() == proto.getDuration();
    }

    /**
     * Every counter must be at least the other's, so this is not a total order. Neither of health
     * 5/mana 1 and health 1/mana 5 is greater or equal to the other.
     */
    public static boolean greaterOrEqualCounters(FoodAttributes first, FoodAttributes second) {
        return first.getHealth() >= second.getHealth() &&
                first.getMana() >= second.getMana() &&
                first.getStamina() >= second.getStamina() &&
                first.getDuration() >= second.getDuration();
    }

    public static FoodAttributes toProtoCounters(AttackSettings.BindingEntry.Counters local) {
        return FoodAttributes.newBuilder()
                .setMana(local.getMana())
                .setHealth(local.getHealth())
                .setStamina(local.getStamina())
                .setDuration(local.getDuration())
                .build();
    }

    /**
     * Duration is not checked, so counters that only have a duration count as having no value.
     */
    public static boolean hasAnyValue(FoodAttributes counters) {
        return counters.getMana() > 0 ||
                counters.getHealth() > 0 ||
                counters.getStamina() > 0;
    }

    public static void clearIfEmpty(UpgradeProto.Attributes.Builder builder) {
        // Obtaining this nested builder marks the food attributes as present. An all-zero result
        // is therefore cleared so that the field stays unset.
        FoodAttributes.Builder counters = builder.getUpgradeBuilder().getFoodAttributesBuilder();
        int total = counters.getHealth() + counters.getMana() + counters.getStamina() + counters.getDuration();
        if (total == 0) {
            builder.getUpgradeBuilder().clearFoodAttributes();
        }
    }

    public static AttackSettings.BindingEntry.Counters toLocalCounters(FoodAttributes proto) {
        return AttackSettings.BindingEntry.Counters.newBuilder()
                .setMana(proto.getMana())
                .setHealth(proto.getHealth())
                .setStamina(proto.getStamina())
                .setDuration(proto.getDuration())
                .build();
    }
}
