package game;

import database2.UpgradeProto;

/**
 * The item containers of a character. Numbers are those of the protobuf twin,
 * UpgradeProto.Inventory.Category, which requests and server messages carry.
 */
public enum ContainerType {
    BACKPACK(0),
    LOOT(1),
    BANK(2),
    HOUSE_VAULT(3),
    TRASH(4);

    private final int number;

    ContainerType(int number) {
        this.number = number;
    }

    /** Null for a number no container has. */
    public static ContainerType forNumber(int number) {
        for (ContainerType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }

    public static ContainerType fromCategory(UpgradeProto.Inventory.Category category) {
        return forNumber(category.getNumber());
    }

    public UpgradeProto.Inventory.Category toProto() {
        return UpgradeProto.Inventory.Category.forNumber(number);
    }
}
