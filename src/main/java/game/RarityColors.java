/*
 * Maps an item rarity to its display color: four rarities take ActorColors entries, and every
 * other value falls back to white.
 */
package game;

import com.badlogic.gdx.graphics.Color;

import app.item.ItemProto;

public class RarityColors
{
    public static Color rarityColor(ItemProto.RarityInfo.Rarity rarity)
    {
        switch (rarity)
        {
            default:
                return Color.WHITE;
            case RARE:
                return ActorColors.YELLOW;
            case RELIC:
                return ActorColors.PINK;
            case LEGENDARY:
                return ActorColors.RED;
            case UNCOMMON:
                return ActorColors.CYAN;
        }
    }
}
