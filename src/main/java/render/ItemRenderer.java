/*
 * Draws each projectile's light, found in the item settings at the projectile's index, at its
 * origin offset by its current x and y.
 */
package render;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import app.effects.Projectile;
import app.render.CameraView;
import app.settings.LightProto.Light;
import app.stage.GameSession;
import app.state2.AppContext;

import database2.ItemData.Item;

public class ItemRenderer extends BaseRenderer {
    public ItemRenderer(
            GameSession game,
            AppContext context,
            CameraView layer,
            SpriteBatch batch
    ) {
        super(game, context, layer, batch);
    }

    private void drawEntity(Projectile item) {
        Light texture = resolveTexture(item.getIndex());
        drawItem(texture, item.getOrigin(), item.getX(), item.getY());
    }

    /**
     * Returns null for items that have no light, which drawItem treats as nothing to draw.
     */
    private Light resolveTexture(int index) {
        Item objectDef = context.getSettings().getItems().get(index);
        return objectDef.hasLight() ? objectDef.getLight() : null;
    }

    public void drawAll() {
        for (Projectile item : game.getProjectiles()) drawEntity(item);
    }
}
