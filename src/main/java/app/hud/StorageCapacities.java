/*
 * Gives the item capacity for each container type. Backpack, bank and loot capacities come from
 * Durations, trash has a fixed size of 32767, and the house vault size comes from ItemStats using
 * the owned house id.
 */
package app.hud;

import app.stage.GameSession;
import app.state2.AppContext;

import game.ContainerType;
import game.Durations;

public class StorageCapacities {

    private static int getVaultLimit(AppContext ctx, GameSession data)
    {
        // The owned house; ItemStats prices a house that is not on this map as one slot.
        return data.getJob().getOwnerHouseId();
    }

    public static int getCapacity(GameSession data,
            ContainerType n, AppContext ctx)
    {
        switch (n) {
            case BACKPACK:
                return Durations.getBackpackCapacity(data);
            case BANK:
                return Durations.getBankCapacity(data);
            case LOOT:
                return Durations.getLootCapacity(data);
            case TRASH:
                return 32767;
            case HOUSE_VAULT:
                int vaultRentCost = getVaultLimit(ctx, data);
                // The owned house id is passed to ItemStats.getItemValue, and the value it returns
                // becomes the capacity.
                return ItemStats.getItemValue(vaultRentCost, data, ctx);
        }

        // Any container type without a case gets a capacity of 0.
        return 0;
    }


}
