/*
 * Decides whether a cosmetic add-on can be used by the session's player, and which equipped
 * add-ons to draw for a given facing. getUnavailableReason and getStaticReason each return the
 * message key of the first check that fails, or null; isUsable is built on the first, while canUse
 * tests only the vocation. splitAllowed and splitBlocked sort a clothing set's add-ons into
 * parallel output arrays using isFilteredByDirection, and collectIds gathers the layer numbers of
 * an add-on list. The class keeps no state.
 */
package game;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import app.layer.LayerProto.LayerType;
import app.proto4.CosmeticLoader;
import app.proto4.CosmeticLoader.CosmeticRegistry;
import data.AddonData;
import app.model.ParameterProto;
import app.stage.GameSession;
import database2.AppearanceProto;

public class AddonChecks
{
    /**
     * Fixed set of add-on layers that get no "none" entry.
     */
    public static final Array<LayerType> NONE_EXEMPT_LAYERS = Array.with(new LayerType[]{LayerType.FACE, LayerType.WEAPON, LayerType.CLOTHING});

    /**
     * Tests the vocation only; unlike isUsable, it ignores premium status and ownership.
     */
    public static boolean canUse(CosmeticRegistry addon, GameSession gameState)
    {
        return matchesVocation(addon, gameState);
    }

    /**
     * True exactly when getUnavailableReason finds no failing check.
     */
    public static boolean isUsable(CosmeticLoader.CosmeticRegistry addon, GameSession gameState)
    {
        return getUnavailableReason(addon, gameState) == null;
    }

    /**
     * Only weapon add-ons are ever filtered. They are always filtered facing north, and facing
     * west only when the weapon is not drawn after the body facing west.
     */
    private static boolean isFilteredByDirection(CosmeticLoader.CosmeticRegistry addon, ParameterProto.CompassMessage.Direction facing)
    {
        boolean rtn;

        if (addon.getLayer() != LayerType.WEAPON)
        {
            rtn = false;
        }
        else if (facing == ParameterProto.CompassMessage.Direction.NORTH)
        {
            rtn = true;
        }
        else if (facing == ParameterProto.CompassMessage.Direction.WEST)
        {
            rtn = !addon.getWeaponSpec().getDrawAfterBodyIfFacingWest();
        }
        else
        {
            rtn = false;
        }

        return rtn;
    }

    /**
     * Checks run in this order: premium, vocation, ownership. Only the first failure is reported,
     * or null when all three pass. For example, a premium-only add-on meant for another vocation
     * reports addonPremiumOnly while getPlayer().hasWeapon() is false, and addonNoVocation once it
     * is true.
     */
    public static String getUnavailableReason(CosmeticLoader.CosmeticRegistry addon, GameSession game)
    {
        String rtn;

        if (addon.getPremiumOnly() && !game.getPlayer().hasWeapon())
        {
            rtn = "addonPremiumOnly";
        }
        else if (!matchesVocation(addon, game))
        {
            rtn = "addonNoVocation";
        }
        else if (!game.getLayoutSets().getCosmeticIds().contains(addon.getId()))
        {
            rtn = "addonNotOwned";
        }
        else
        {
            rtn = null;
        }

        return rtn;
    }

    /**
     * Judges the add-on alone, with no session. Premium-only takes precedence over
     * vocation-specific, and null means neither restriction applies.
     */
    public static String getStaticReason(CosmeticRegistry addon)
    {
        String rtn;

        if (addon.getPremiumOnly())
        {
            rtn = "addonPremiumOnly";
        }
        else if (addon.getVocationCount() != 0)
        {
            rtn = "addonVocationSpecific";
        }
        else
        {
            rtn = null;
        }

        return rtn;
    }

    /**
     * Fills both outputs index-aligned: entry i of usableAddons is the registry record for entry i
     * of activeClothing. Both are cleared first, so arrays can be reused across calls. With the
     * same inputs, splitBlocked collects exactly the entries left out here.
     */
    public static void splitAllowed(AppearanceProto.Outfit.ClothingSet clothing, ParameterProto.CompassMessage.Direction facing, AddonData addonData,
                                    Array<CosmeticRegistry> usableAddons, Array<AppearanceProto.Outfit.ClothingSet.ClothingItem> activeClothing)
    {
        usableAddons.clear();
        activeClothing.clear();

        for (int i = 0; i < clothing.getAddonCount(); i++)
        {
            AppearanceProto.Outfit.ClothingSet.ClothingItem equipped = clothing.getAddon(i);
            // addonData must have a record for every equipped id, because the result is passed
            // straight to isFilteredByDirection, which reads its layer.
            CosmeticRegistry addon = addonData.getAddon(equipped.getId());

            if (!isFilteredByDirection(addon, facing))
            {
                usableAddons.add(addon);
                activeClothing.add(equipped);
            }
        }
    }

    public static void splitBlocked(AppearanceProto.Outfit.ClothingSet clothing, ParameterProto.CompassMessage.Direction facing, AddonData addonData,
                                    Array<CosmeticRegistry> filteredAddons, Array<AppearanceProto.Outfit.ClothingSet.ClothingItem> deactivatedClothing)
    {
        filteredAddons.clear();
        deactivatedClothing.clear();

        for (int i = 0; i < clothing.getAddonCount(); i++)
        {
            AppearanceProto.Outfit.ClothingSet.ClothingItem equipped = clothing.getAddon(i);
            CosmeticRegistry addon = addonData.getAddon(equipped.getId());

            if (isFilteredByDirection(addon, facing))
            {
                filteredAddons.add(addon);
                deactivatedClothing.add(equipped);
            }
        }
    }

    public static IntSet collectIds(Array<CosmeticRegistry> usableAddons)
    {
        IntSet rtn = new IntSet();
        collectIdsInto(usableAddons, rtn);
        return rtn;
    }

    /**
     * Clears dstSet, then adds the number of every layer each add-on contains, so a layer shared
     * by several add-ons appears once. Returns dstSet itself, which lets collectIds hand back its
     * fresh set.
     */
    public static IntSet collectIdsInto(Array<CosmeticRegistry> addons, IntSet dstSet)
    {
        dstSet.clear();

        for (CosmeticLoader.CosmeticRegistry addon : addons)
        {
            for (int i = 0; i < addon.getContainedLayerCount(); i++)
            {
                dstSet.add(addon.getContainedLayer(i).getNumber());
            }
        }

        return dstSet;
    }

    /**
     * An add-on with an empty vocation list suits every player; otherwise the player's kind must
     * appear in that list.
     */
    public static boolean matchesVocation(CosmeticRegistry addon, GameSession gameState)
    {
        return addon.getVocationCount() == 0 || addon.getVocationList().contains(gameState.getPlayer().getKind());
    }
}
