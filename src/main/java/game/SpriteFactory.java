/*
 * Builds AnimatedImage sprites from a texture keyed by the item level. The key gains a "_worn"
 * suffix for creature equipment that EquipmentComparator marks as unused.
 */
package game;

import app.assets.AssetRepository;
import app.ui.AnimatedImage;
import database2.UpgradeProto;

public class SpriteFactory
{
    public static AnimatedImage createSprite(AssetRepository assets, int level)
    {
        return buildSprite(assets, level, false);
    }

    private static AnimatedImage buildSprite(AssetRepository assets, int level, boolean onTile)
    {
        // The key is the level in decimal digits; for example, level 42 gives "42" or "42_worn".
        com.badlogic.gdx.utils.StringBuilder player = new com.badlogic.gdx.utils.StringBuilder();
        player.append(level);
        if (onTile)
        {
            player.append("_worn");
        }
        AnimatedImage sprite = new AnimatedImage(assets.getTexture(player));
        return sprite;
    }

    public static AnimatedImage createCreatureSprite(AssetRepository assets, UpgradeProto.Attributes equip)
    {
        return buildSprite(assets, equip.getLevel(), EquipmentComparator.isUnusedItem(equip));
    }
}
