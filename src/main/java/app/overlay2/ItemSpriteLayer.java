package app.overlay2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.StringBuilder;

import app.assets.SizeRect;
import app.effects.Projectile;
import app.render.RenderContext;
import game.CreatureRenderer;

/**
 * Draws projectile sprites at their current world position, rotated by
 * their angle.
 * <p>
 * The projectile's index selects the sprite; when {@link Projectile#getTeam()}
 * is non-zero, the {@code _variant{N-1}} variant is used.
 */
public class ItemSpriteLayer extends BaseRenderer
{
    /**
     * Shared by every instance. All projectiles are placed as 32×32, whatever the sprite size.
     */
    private static final SizeRect itemSize = SizeRect.of(32F, 32F);
    private final Vector2 position = new Vector2();
    private final StringBuilder nameBuilder = new StringBuilder();


    public ItemSpriteLayer(final RenderContext context)
    {
        super(context);
    }

    private void drawItem(Projectile item)
    {
        // The origin is the anchor tile; x/y are the offset from it
        CreatureRenderer.placeAt(
                item.getOrigin(),
                itemSize,
                item.getX(),
                item.getY(),
                this.context.getState(),
                this.context.getWorld(),
                this.position
        );

        // Sprite name: plain for team == 0, _variant{N-1} otherwise
        this.nameBuilder.clear();
        // Index 7 with team 2 builds "7_variant1".
        this.nameBuilder.append(item.getIndex());

        if (item.getTeam() != 0) {
            this.nameBuilder.append("_variant").append(item.getTeam() - 1);
        }

        final TextureRegion sprite
                = this.context.getPalette()
                              .getData()
                              .getTwentySixth()
                              .getRegion(this.nameBuilder);

        this.drawRegionRotated(sprite, this.position.x, this.position.y, item.getAngle());
    }

    public void draw()
    {
        // Projectiles are drawn in list order, with no depth sorting.
        for (final Projectile item : this.context.getState().getProjectiles()) {
            this.drawItem(item);
        }
    }
}
